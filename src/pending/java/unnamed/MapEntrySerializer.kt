/*
 * Serializes a single Map.Entry by supplying key and value accessors and an entry factory to the
 * shared MapLikeSerializer logic. Decoded pairs come back as the nested MapEntry data class.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class MapEntrySerializer<K, V>(
    private val keySerializer: KSerializer<K>,
    private val valueSerializer: KSerializer<V>,
) : MapLikeSerializer<K, V, Map.Entry<K, V>, MapEntrySerializer.MapEntry<K, V>>(keySerializer, valueSerializer) {
    
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlin.collections.Map.Entry", StructureKind.MAP) {
            element("key", keySerializer.descriptor)
            element("value", valueSerializer.descriptor)
        }
    
    override fun Map.Entry<K, V>.keyOf(): K = key
    
    override fun Map.Entry<K, V>.valueOf(): V = value
    
    override fun buildEntry(k: K, v: V): MapEntry<K, V> = MapEntry(k, v)

    /**
     * Being a data class gives decoded entries equals and hashCode based on key and value.
     */
    data class MapEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
}
