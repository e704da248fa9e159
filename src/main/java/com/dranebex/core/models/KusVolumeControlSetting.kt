package com.dranebex.core.models

import com.squareup.moshi.JsonClass

// For Volume Control
@JsonClass(generateAdapter = true)
internal data class KusVolumeControlSetting(
    val customWaitMessage: String?,
)
