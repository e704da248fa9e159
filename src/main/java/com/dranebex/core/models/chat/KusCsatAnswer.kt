package com.dranebex.core.models.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The customer's answer to one follow-up question: text or radio answers fill answer, checkbox
 * answers fill selections; the raw forms are the untranslated option values.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class KusCsatAnswer(
    val id: String,
    val questionPrompt: String,
    val answer: String? = null,
    val answerRaw: String? = null,
    val selections: List<String>? = null,
    val selectionsRaw: List<String>? = null,
) : Parcelable
