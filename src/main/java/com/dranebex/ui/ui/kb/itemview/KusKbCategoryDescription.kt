/*
 * Holds a single description string as a value-compared data class.
 */
package com.dranebex.ui.ui.kb.itemview

internal data class KusKbCategoryDescription (val description: String)
