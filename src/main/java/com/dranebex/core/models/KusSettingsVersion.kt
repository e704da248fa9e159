/*
 * Moshi-parsed wrapper around one nullable, mutable settingsVersion string.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusSettingsVersion(
    var settingsVersion: String?,
)
