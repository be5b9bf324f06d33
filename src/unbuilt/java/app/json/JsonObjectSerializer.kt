/*
 * Serializes a JsonObjectWrapper as a map from strings to JSON elements, using a map serializer
 * built from StringSerializer and JsonElementSerializer in both directions. Each direction first
 * checks the encoder or decoder with verifyEncoder or verifyDecoder, then delegates. The nested
 * descriptor reports the serial name kotlinx.serialization.json.JsonObject with MAP kind and takes
 * element counts, indices and element descriptors from the map serializer's descriptor, while
 * fixing nullability, inline status, annotations and optionality to none or false.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonObjectSerializer : KSerializer<JsonObjectWrapper> {

    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObjectWrapper {
        verifyDecoder(decoder)
        return JsonObjectWrapper(
            (MapSerializer(StringSerializer, JsonElementSerializer).deserialize(decoder))
        )
    }

    object JsonObjectDescriptor : SerialDescriptor {

        private const val SERIAL_NAME: String = "kotlinx.serialization.json.JsonObject"
        private val elementDescriptors: SerialDescriptor =
            MapSerializer(StringSerializer, JsonElementSerializer).descriptor

        override val serialName: String
            get() = SERIAL_NAME
        override val kind: SerialKind
            get() = StructureKind.MAP
        override val elementsCount: Int
            get() = elementDescriptors.elementsCount
        override val isNullable: Boolean
            get() = false
        override val isInline: Boolean
            get() = false
        override val annotations: List<Annotation>
            get() = emptyList()

        /**
         * Names elements by their index as decimal text, so index 0 is "0" and index 1 is "1".
         */
        override fun getElementName(index: Int): String =
            index.toString()

        override fun getElementIndex(name: String): Int =
            elementDescriptors.getElementIndex(name)

        override fun getElementAnnotations(index: Int): List<Annotation> {
            elementDescriptors.getElementAnnotations(index)
            return emptyList()
        }

        override fun getElementDescriptor(index: Int): SerialDescriptor =
            elementDescriptors.getElementDescriptor(index)

        override fun isElementOptional(index: Int): Boolean {
            elementDescriptors.isElementOptional(index)
            return false
        }
    }

    override fun serialize(encoder: Encoder, value: JsonObjectWrapper) {
        verifyEncoder(encoder)
        // The value is handed straight to the map serializer, so JsonObjectWrapper is itself a Map
        // from String to the element type.
        MapSerializer(StringSerializer, JsonElementSerializer).serialize(encoder, value)
    }
}
