/*
 * Wraps an annotation key with no classifiers and no annotations; two wrappers are equal exactly
 * when their keys are equal.
 */
package unnamed

class ReferenceWrapper(val reference: AnnotationKey) : AbstractLbaHandler(), AnnotationOwner {
    override fun findClassifier(name: AnnotationKey): AnnotationEntry? = null

    override fun getAnnotations(): Collection<Any> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (other is ReferenceWrapper) {
            return reference == other.reference
        }
        return false
    }

    override fun hashCode(): Int = reference.hashCode()

    /**
     * Output is the class's fully qualified name, then a colon and the reference.
     */
    override fun toString(): String = ReferenceWrapper::class.java.getName() + ": " + reference
}
