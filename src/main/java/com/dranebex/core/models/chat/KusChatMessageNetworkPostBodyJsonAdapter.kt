/*
 * Converts between JSON objects and KusChatMessageNetworkPostBody with Moshi. fromJson matches
 * each key to its index in options, reads the value with the adapter for that type, and records in
 * a bit mask which defaulted fields were present. It then builds the object directly, or through a
 * cached reflective default-arguments constructor. toJson writes the five fields back in a fixed
 * order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusChatMessageNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatMessageNetworkPostBody>() {

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; keys not in the list give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("session", "body", "payload", "lastDeflection", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "session")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableKusKbLastDeflectionDataAdapter: JsonAdapter<KusKbLastDeflectionData?> =
        moshi.adapter(
            KusKbLastDeflectionData::class.java,
            emptySet(),
            "lastDeflection"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "attachments"
        )

    /**
     * Looked up only when an object lacks a defaulted field, then reused; Volatile publishes it
     * across threads, and concurrent first calls just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatMessageNetworkPostBody>? = null

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("KusChatMessageNetworkPostBody")
            append(')')
        }

    override fun fromJson(reader: JsonReader): KusChatMessageNetworkPostBody {
        var session: String? = null
        var body: String? = null
        var payload: String? = null
        var lastDeflection: KusKbLastDeflectionData? = null
        var attachments: List<String>? = null
        // All bits start set, and a set bit tells the default-arguments constructor to use that
        // parameter's default; only bit 3 (lastDeflection) and bit 4 (attachments) are ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for session fails here; a missing key fails later through
                    // missingProperty.
                    session = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "session",
                            "session",
                            reader
                        )
                }
                1 -> {
                    // body and payload clear no bit, so when they are absent they are passed as
                    // null rather than defaulted.
                    body = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    payload = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    lastDeflection = nullableKusKbLastDeflectionDataAdapter.fromJson(reader)
                    // Clears bit 3 (0x8) even if the value read is null, so an explicit null
                    // replaces the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    attachments = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra input fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 means bits 3 and 4 were both cleared, so every argument is known. Example:
        // input with only session and attachments leaves 0xffffffef, so lastDeflection takes its
        // default through the reflective path.
        if (mask0 == 0xffffffe7.toInt()) {
            return KusChatMessageNetworkPostBody(
                session = session ?: throw Util.missingProperty("session", "session", reader),
                body = body,
                payload = payload,
                lastDeflection = lastDeflection,
                attachments = attachments
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<KusChatMessageNetworkPostBody> =
                this.constructorRef ?: KusChatMessageNetworkPostBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    KusKbLastDeflectionData::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            val result = localConstructor.newInstance(
                session ?: throw Util.missingProperty("session", "session", reader),
                body,
                payload,
                lastDeflection,
                attachments,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Writes all five names in a fixed order and passes nulls to the nullable adapters; whether a
     * null field appears depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: KusChatMessageNetworkPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("session")
        stringAdapter.toJson(writer, value.session)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value.payload)
        writer.name("lastDeflection")
        nullableKusKbLastDeflectionDataAdapter.toJson(writer, value.lastDeflection)
        writer.name("attachments")
        nullableListOfStringAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
