/*
 * Shared annotation container with no entries: it is always empty, iterates nothing, finds nothing
 * and prints as EMPTY, while hasAnnotation still goes through AnnotationLookup.
 */
package app.annotations

import app.codec.AnnotationLookup
import app.names.FqName

internal object EmptyAnnotations : Annotations {
    override val isEmpty = true
    override operator fun iterator(): Iterator<Annotation2> {
        return emptyList<Annotation2>().iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return AnnotationLookup.hasAnnotation(this, fqName)
    }

    override fun findAnnotation(fqName: FqName): Annotation2? {
        return null
    }

    override fun toString(): String {
        return "EMPTY"
    }
}
