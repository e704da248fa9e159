/*
 * Holds a ttl, one shared key set and a list of organisation key sets, and Moshi generates its
 * adapter.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubAuth (val ttl: Double, var sharedKeyset: KusKeysetToken, var orgKeysets: List<KusKeysetToken>)
