/*
 * Reads and writes KusMessageAction as a JSON object with the keys displayText, value and
 * valueType, and rejects an explicit null for any of them. fromJson collects the fields into
 * locals and uses a bit mask to track whether the one defaulted parameter appeared. When valueType
 * is present it calls the primary constructor; otherwise it calls the reflective default-applying
 * constructor cached in constructorRef. Unknown keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class KusMessageActionJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageAction>() {
    /**
     * The index order here is what selectName returns, so it must match the cases 0, 1 and 2
     * below; -1 means an unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayText", "value", "valueType"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayText")

    @Volatile
    private var constructorRef: Constructor<KusMessageAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusMessageAction)"

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): KusMessageAction {
        var displayText: String? = null
        var value_: String? = null
        var valueType: String? = null
        // Each cleared bit marks a parameter with a default that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayText = stringAdapter.fromJson(reader)
                    if (displayText == null) {
                        throw Util.unexpectedNull("displayText", "displayText", reader)
                    }
                }

                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                2 -> {
                    valueType = stringAdapter.fromJson(reader)
                    if (valueType == null) {
                        throw Util.unexpectedNull("valueType", "valueType", reader)
                    }
                    // Clears bit 2, which belongs to the third parameter valueType, so mask0 goes
                    // from -1 to -5 once valueType has been read.
                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask0 of -5 means the only defaulted parameter was supplied, so the primary
        // constructor can be used. For example, {"displayText":"Yes","value":"y"} leaves mask0 at
        // -1 and falls through to the defaulting path, which yields valueType "text".
        if (mask0 == -5) {
            if (displayText == null) {
                throw Util.missingProperty("displayText", "displayText", reader)
            }
            if (value_ == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            if (valueType == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            }
            return KusMessageAction(displayText, value_, valueType)
        }

        // Missing defaulted values: go through the synthetic constructor that applies the defaults
        var localConstructor: Constructor<KusMessageAction>? = this.constructorRef
        if (localConstructor == null) {
            // The lookup matches the three String parameters plus the Int mask and marker that
            // Kotlin emits for constructors with default values. The result is cached in
            // constructorRef so later calls skip the lookup.
            localConstructor = KusMessageAction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Bit 2, still set in mask0, tells that constructor to replace the null valueType with its
        // default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
            value_ ?: throw Util.missingProperty("value__", "value", reader),
            valueType,
            mask0,
            null
        )
    }

    /**
     * Always writes all three keys, including a defaulted valueType, so reading the output back
     * yields an equal object.
     */
    override fun toJson(writer: JsonWriter, value_: KusMessageAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayText")
        stringAdapter.toJson(writer, value_.displayText)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }
}
