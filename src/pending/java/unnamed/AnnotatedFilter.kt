/*
 * Exposes an owner's annotation entries as a collection of h20 values. Each of the owner's own
 * annotations goes through a mapper that is built once per instance, and an inherited entry, if
 * one resolves, is added after them.
 */
package unnamed

internal class AnnotatedFilter(
    private val environment: AnnotationEnvironment,
    private val annotationOwner: AnnotationOwner,
    private val includeInherited: Boolean = false,
) : z20 {

    private val mapper = environment
        .flowOwner
        .lazyCache
        .create { AnnotationResolver.resolveIncluded(environment, it, includeInherited) }

    /**
     * Tries the owner's own entry first. If there is none, or the mapper returns null, it falls
     * back to resolving the key through AnnotationResolver.
     */
    override fun j(key: AnnotationKey<*>): h20? =
        annotationOwner.findEntry(key)?.let(mapper)
            ?: AnnotationResolver.resolveEntry(key, annotationOwner, environment)

    /**
     * True only when the iterator yields no entry, own or inherited.
     */
    override fun isEmpty(): Boolean =
        !iterator().hasNext()

    override fun iterator(): Iterator<h20> {
        val children = annotationOwner.annotations.asSequence().map(mapper)
        val inherited = AnnotationResolver.resolveEntry(KnownAnnotations.Keys.inherited, annotationOwner, environment)
        // Null results from either source are dropped, so a missing inherited entry adds nothing.
        return sequenceOf(children, sequenceOf(inherited))
            .flatten()
            .filterNotNull()
            .iterator()
    }
}
