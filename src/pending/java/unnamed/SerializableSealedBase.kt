/*
 * Sealed root serialized by JsonElementListSerializer rather than a generated serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = JsonElementListSerializer::class)
sealed class SerializableSealedBase
