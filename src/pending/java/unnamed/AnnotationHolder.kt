/*
 * Wraps an AnnotationData so that two holders are equal exactly when their delegates are equal,
 * and hashes as the delegate's hash times 31.
 */
package unnamed

class AnnotationHolder(@JvmField val delegate: AnnotationData) : AnnotationContainer {
    override fun equals(other: Any?): Boolean {
        if (other is AnnotationHolder) {
            if (delegate == other.delegate) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31
    }
}
