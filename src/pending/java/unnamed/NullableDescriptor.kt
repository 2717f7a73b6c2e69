/*
 * Wraps a serial descriptor to describe its nullable form. isNullable is fixed to true and the
 * serial name gets a trailing "?", while element queries, kind, annotations and the inline flag
 * pass straight through to original.
 */
package unnamed

/**
 * Nullable view of [original]: same elements, with "?" appended to the serial name.
 */
class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor, CachedNames {
    override val serialName: String = "${original.serialName}?"

    /**
     * The name set is read once from original when this wrapper is built.
     */
    override val serialNames: Set<String> = original.cachedSerialNames()

    override val isNullable: Boolean
        get() = true

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val kind: SerialKind
        get() = original.kind

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override val isInline: Boolean
        get() = original.isInline

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    /**
     * Equality depends only on original, so two wrappers around equal descriptors are equal, and
     * the hash is original's hash times 31 to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}
