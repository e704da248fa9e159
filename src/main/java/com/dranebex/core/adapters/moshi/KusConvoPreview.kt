package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * A conversation preview: a text string, or {"type": "attachment", "direction": "in"|"out"}.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusConvoPreview
