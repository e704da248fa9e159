/*
 * A conversation preview variant that carries just a text string.
 */
package com.dranebex.core.models.chat

data class TextPreview constructor(
    val text: String
) : KusConversationPreview()
