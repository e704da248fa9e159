package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * A required date: ISO 8601 text in JSON, epoch milliseconds in the model (0 when null).
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusDate
