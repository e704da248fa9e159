/*
 * This request body carries two flags, and each is false unless the caller sets it.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubNubAuthBody (
        val authOrgKeysets: Boolean = false,
        val authVerified: Boolean = false
)
