package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * An optional date: ISO 8601 text or null in JSON, epoch milliseconds or null in the model.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusOptionalDate
