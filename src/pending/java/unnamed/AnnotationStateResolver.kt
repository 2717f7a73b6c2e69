package unnamed

/**
 * Returns null when neither the target key nor its direct parent appears in the annotations map.
 */
class AnnotationStateResolver(private val annotations: Map<AnnotationKey, Any?>) : AnnotationProvider {
    // Matches the target key itself or its direct parent and keeps the value with the shortest relative name
    private val resolver = FlowBuilder("Java nullability annotation states").cachedFunction { target: AnnotationKey ->
        annotations.filterTo(mutableMapOf()) { entry ->
            target == entry.key || (!target.isRoot() && target.parent() == entry.key)
        }.entries.minByOrNull {
            // The shorter name after prefixing with the target wins, so one of the two matches is
            // chosen.
            it.key.ensurePrefix(target).asString().length
        }?.value
    }
}
