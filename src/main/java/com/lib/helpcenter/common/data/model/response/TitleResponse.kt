/*
 * Models a title response that arrives either as a car-name object or as a list of details, with a
 * custom serializer picking the subtype. Encoding hands each value to its concrete serializer, so
 * only that subtype's fields are written. Decoding reads the whole JSON element first, then
 * decodes it with this serializer's own Json configuration.
 */
package com.lib.helpcenter.common.data.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.modules.SerializersModule

/**
 * Routes every TitleResponse, including nested fields of this type, through Serializer instead of
 * the default polymorphic handling.
 */
@Serializable(TitleResponse.Serializer::class)
internal sealed interface TitleResponse {
    val title: String

    @Serializable
    data class StringTitle(
        val carName: String
    ) : TitleResponse {
        /**
         * A getter with no backing field, so title is neither written on encode nor read on
         * decode.
         */
        override val title: String
            get() = "CAR"

        fun asDomainModel(){

        }
    }

    @Serializable
    data class ArrayTitle(
        val list: List<Detail>
    ) : TitleResponse {
        override val title: String
            get() = "PERSON"

        fun asDomainModel(){

        }
    }

    object Serializer : KSerializer<TitleResponse> {
        /**
         * Because deserialize passes concrete serializers, the title discriminator and polymorphic
         * registrations play no part in those calls, while ignoreUnknownKeys lets extra input keys
         * such as title pass.
         */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            prettyPrint = true
            coerceInputValues = true
            classDiscriminator = "title"
            serializersModule = SerializersModule {
                polymorphic(TitleResponse::class, StringTitle::class, StringTitle.serializer())
                polymorphic(TitleResponse::class, ArrayTitle::class, ArrayTitle.serializer())
            }
        }

        override val descriptor: SerialDescriptor
            get() = PolymorphicSerializer(TitleResponse::class).descriptor

        override fun serialize(encoder: Encoder, value: TitleResponse) {
            when (value) {
                is StringTitle -> encoder.encodeSerializableValue(StringTitle.serializer(), value)
                is ArrayTitle -> encoder.encodeSerializableValue(ArrayTitle.serializer(), value)
            }
        }

        // Incoming payloads holding a car name are read as the car form; all others as the list form.
        override fun deserialize(decoder: Decoder): TitleResponse {
            // The cast limits this serializer to the Json format and throws for any other decoder.
            val element = (decoder as JsonDecoder).decodeJsonElement()
            // The subtype is chosen by the fields present, and the title discriminator is not
            // used for deserialization.
            if (element is JsonObject && element.containsKey("carName")) {
                // For example, {"carName":"X"} becomes StringTitle.
                return json.decodeFromJsonElement(StringTitle.serializer(), element)
            }
            // For example, {"list":[...]} becomes ArrayTitle, while an object with neither key
            // fails because list has no default.
            return json.decodeFromJsonElement(ArrayTitle.serializer(), element)
        }
    }
}
