/*
 * Converts KusKnowledgeBaseConfig to and from a JSON object whose only recognised key is "domain".
 * The nested value is handed to the adapter Moshi supplies for KusExternalDomain. Any other key is
 * skipped on read.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusKnowledgeBaseConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKnowledgeBaseConfig>() {
    /**
     * Position 0 here is what selectName returns for "domain". Adding names changes the indices
     * the when branches match.
     */
    private val options = JsonReader.Options.of("domain")

    private val nullableKusExternalDomainAdapter: JsonAdapter<KusExternalDomain?> =
            moshi.adapter(KusExternalDomain::class.java, emptySet(), "domain")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusKnowledgeBaseConfig").append(')') }

    override fun fromJson(reader: JsonReader): KusKnowledgeBaseConfig {
        // This stays null when the key is absent or holds JSON null, so the result then has a null
        // domain.
        var domain: KusExternalDomain? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> domain = nullableKusExternalDomainAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusKnowledgeBaseConfig(
                domain = domain)
    }

    /**
     * A null config throws instead of being written. Only a non-null config reaches the
     * beginObject call below.
     */
    override fun toJson(writer: JsonWriter, value_: KusKnowledgeBaseConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        nullableKusExternalDomainAdapter.toJson(writer, value_.domain)
        writer.endObject()
    }
}
