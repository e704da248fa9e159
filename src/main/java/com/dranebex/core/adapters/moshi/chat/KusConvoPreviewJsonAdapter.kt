/*
 * Converts KusConvoPreview values: a JSON string is a text preview, and an object typed attachment
 * is an attachment preview, with direction out meaning agent and in meaning customer.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class KusConvoPreviewJsonAdapter {
    @FromJson
    @KusConvoPreview
    fun fromJson(reader: JsonReader): KusConversationPreview? {
        return when (val value = reader.readJsonValue()) {
            null -> null
            is String -> TextPreview(value)
            is Map<*, *> -> if (value["type"] == "attachment") {
                AttachmentPreview(
                    if (value["direction"] == "out") KusChatMessageDirection.AGENT else KusChatMessageDirection.CUSTOMER
                )
            } else {
                // Any other object keeps only its text field, or empty text without one; other
                // scalars become their string form.
                TextPreview(value["text"] as? String ?: "")
            }
            else -> TextPreview(value.toString())
        }
    }

    /**
     * Text is written as a bare string and an attachment as the two-field object, which reads back
     * to the same preview.
     */
    @ToJson
    fun toJson(writer: JsonWriter, @KusConvoPreview value: KusConversationPreview?) {
        when (value) {
            null -> writer.nullValue()
            is TextPreview -> writer.value(value.text)
            is AttachmentPreview -> {
                writer.beginObject()
                writer.name("type").value("attachment")
                writer.name("direction").value(if (value.direction == KusChatMessageDirection.AGENT) "out" else "in")
                writer.endObject()
            }
        }
    }
}
