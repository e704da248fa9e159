/*
 * The answers part of a KusSatisfaction; answers stays null when the JSON omits it.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class KusSatisfactionResponse(
    val answers: List<KusCsatAnswer>? = null,
) : Parcelable
