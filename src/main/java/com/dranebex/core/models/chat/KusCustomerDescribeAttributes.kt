/*
 * Moshi-parsed lists of emails, phones and socials, plus a free-form custom map, each null when
 * absent from the JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCustomerDescribeAttributes(
    val emails: List<KusEmail>? = null,
    val phones: List<KusPhone>? = null,
    val socials: List<KusSocial>? = null,
    var custom: Map<String, Any>? = null

)
