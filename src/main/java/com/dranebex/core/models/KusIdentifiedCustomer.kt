package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The customer the server matched to a login JWT, with the tracking token now tied to them.
 */
@JsonClass(generateAdapter = true)
data class KusIdentifiedCustomer(
    var id: String? = null,
    val token: String? = null,
    val verified: Boolean = false,
    val email: String? = null,
    val externalId: String? = null,
    var customerId: String? = null,
    val trackingId: String? = null,
)
