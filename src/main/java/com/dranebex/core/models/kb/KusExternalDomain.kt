/*
 * Moshi JSON model carrying one nullable domain name, via generated adapter.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusExternalDomain(
        val domainName: String?
)
