package com.dranebex.core.adapters.moshi

import com.dranebex.core.utils.helpers.DateUtil
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Dates marked KusDate. Both the primitive and the boxed Long are registered, since a non-null
 * Kotlin Long is a primitive long to Moshi.
 */
internal class KusDateJsonAdapter {
    /**
     * JSON null and blank strings become 0.
     */
    @FromJson
    @KusDate
    fun fromJson(reader: JsonReader): Long = readDate(reader) ?: 0L

    @ToJson
    fun toJson(writer: JsonWriter, @KusDate value: Long) {
        writer.value(DateUtil.formatIsoDate(value))
    }

    /**
     * The boxed form also turns null into 0, so it never returns null.
     */
    @FromJson
    @KusDate
    fun fromJsonBoxed(reader: JsonReader): Long? = readDate(reader) ?: 0L

    @ToJson
    fun toJsonBoxed(writer: JsonWriter, @KusDate value: Long?) {
        // Null is written as the date of epoch millisecond 0.
        writer.value(DateUtil.formatIsoDate(value ?: 0L))
    }
}

/**
 * Reads an ISO 8601 string or a number of epoch milliseconds; null for JSON null.
 */
internal fun readDate(reader: JsonReader): Long? = when (reader.peek()) {
    // nextNull consumes the null token.
    JsonReader.Token.NULL -> reader.nextNull<Long>()
    // Numbers are taken as epoch milliseconds as they are.
    JsonReader.Token.NUMBER -> reader.nextLong()
    else -> {
        val text = reader.nextString()
        // A blank string counts as null. Unparseable text throws with the JSON path.
        if (text.isBlank()) null
        else DateUtil.parseIsoDate(text) ?: throw JsonDataException("Unreadable date '$text' at ${reader.path}")
    }
}
