/*
 * Converts KusOptionalDate fields between ISO 8601 text and epoch milliseconds, with readDate
 * doing the reading for both the nullable and the primitive Long.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.utils.helpers.DateUtil
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Dates marked KusOptionalDate: null stays null both ways.
 */
internal class KusOptionalDateJsonAdapter {
    @FromJson
    @KusOptionalDate
    fun fromJson(reader: JsonReader): Long? = readDate(reader)

    @ToJson
    fun toJson(writer: JsonWriter, @KusOptionalDate value: Long?) {
        if (value == null) writer.nullValue() else writer.value(DateUtil.formatIsoDate(value))
    }

    /**
     * For a non-null Long, JSON null or a blank string reads as 0.
     */
    @FromJson
    @KusOptionalDate
    fun fromJsonPrimitive(reader: JsonReader): Long = readDate(reader) ?: 0L

    @ToJson
    fun toJsonPrimitive(writer: JsonWriter, @KusOptionalDate value: Long) {
        writer.value(DateUtil.formatIsoDate(value))
    }
}
