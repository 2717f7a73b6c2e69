/*
 * Declares a sealed, string-valued SerializedValue whose toString returns the value, serialized
 * through SerializedStringValueSerializer, which the companion exposes.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SerializedStringValueSerializer::class)
sealed class SerializedStringValue
private constructor() : SerializedValue() {
    abstract val value: String

    override fun toString(): String = value

    companion object Companion {
        fun serializer(): KSerializer<SerializedStringValue> = SerializedStringValueSerializer
    }
}
