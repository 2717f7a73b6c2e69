/*
 * Implements an annotation container that works in one of two modes, chosen by the constructor: a
 * wrapped list of annotations, or a single fq name that queries are matched against. The kind
 * field set at construction decides how every member behaves. List mode hands lookups to
 * AnnotationLookup. Name mode reports itself as non-empty, yet its iterator yields nothing, and it
 * only finds MatchedAnnotation for an equal name.
 */
package app.annotations

import app.codec.AnnotationLookup
import app.enhancement.MatchedAnnotation
import app.names.FqName

internal class AnnotationSet : Annotations {
    // 0: wraps a list of annotations, 1: matches a single fq name
    private val kind: Int

    /**
     * Holds a List<Annotation2> for kind 0 or an FqName for kind 1; the cast in each member relies
     * on kind matching what was stored.
     */
    private val value: Any


    override val isEmpty: Boolean
        get() {
            when (this.kind) {
                0 -> {
                    val list = value as List<*>
                    return list.isEmpty()
                }

                else -> return false
            }
        }

    override fun iterator(): Iterator<Annotation2> {
        when (this.kind) {
            0 -> {
                val list = value as List<Annotation2>
                return list.iterator()
            }

            else -> return emptyList<Annotation2>().iterator()
        }
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        when (this.kind) {
            0 -> return AnnotationLookup.hasAnnotation(this, fqName)

            else -> return AnnotationLookup.hasAnnotation(this, fqName)
        }
    }

    override fun findAnnotation(fqName: FqName): Annotation2? {
        when (this.kind) {
            0 -> return AnnotationLookup.findAnnotation(this, fqName)

            else -> if ((fqName == value)) {
                return MatchedAnnotation
            }
            else {
                return null
            }
        }
    }

    override fun toString(): String {
        when (this.kind) {
            0 -> {
                val list = value as List<*>
                return list.toString()
            }

            else -> return super.toString()
        }
    }

    constructor(fqNameToMatch: FqName) {
        kind = 1
        value = fqNameToMatch
    }

    constructor(annotations: List<Annotation2>) {
        kind = 0
        value = annotations
    }
}
