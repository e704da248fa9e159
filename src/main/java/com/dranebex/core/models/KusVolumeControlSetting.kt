package com.dranebex.core.models

import com.squareup.moshi.JsonClass

// For Volume Control
@JsonClass(generateAdapter = true)
data class KusVolumeControlSetting(
    val customWaitMessage: String?,
)
