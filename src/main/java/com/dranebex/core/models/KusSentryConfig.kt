/*
 * Moshi-parsed config holding a single nullable string under the android key.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSentryConfig(
    val android: String?
)
