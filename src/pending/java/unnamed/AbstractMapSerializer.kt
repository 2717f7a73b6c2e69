/*
 * Base for map serializers that read and write a map as a flat run of alternating key and value
 * elements, using the given key and value serializers.
 */
package unnamed

public sealed class AbstractMapSerializer<K, V, C, B : MutableMap<K, V>>(
    public val keySerializer: KSerializer<K>,
    public val valueSerializer: KSerializer<V>,
) : BaseCollectionSerializer<Map.Entry<K, V>, C, B>() {
    /**
     * Reads the key at index and requires its value at index + 1. For a key already present whose
     * value serializer is not primitive, the stored value is passed as the previous value; the
     * decoded value then replaces it.
     */
    override fun readElement(decoder: StructureDecoder, index: Int, checkIndex: B) {
        val key = decoder.decodeElement(descriptor, index, keySerializer, null)
        val valueIndex = decoder.nextElementIndex(descriptor)
        require(valueIndex == index + 1) { "Value must follow key in a map, index for key: $index, returned index for value: $valueIndex" }

        val value: V = if (checkIndex.containsKey(key) && valueSerializer.descriptor.kind !is PrimitiveKind) {
            decoder.decodeElement(descriptor, valueIndex, valueSerializer, checkIndex.getValue(key))
        } else {
            decoder.decodeElement(descriptor, valueIndex, valueSerializer, null)
        }
        checkIndex[key] = value
    }

    override fun serialize(encoder: ValueEncoder, value: C) {
        val size = elementCount(value)
        val descriptor = descriptor
        val composite = encoder.beginCollection(descriptor, size)
        val iterator = elementIterator(value)
        var index = 0
        // Each entry takes two indices: the first entry fills 0 and 1, the second 2 and 3.
        while (iterator.hasNext()) {
            iterator.next().let { (k, v) ->
                composite.encodeElement(descriptor, index++, keySerializer, k)
                composite.encodeElement(descriptor, index++, valueSerializer, v)
            }
        }
        composite.endStructure(descriptor)
    }
}
