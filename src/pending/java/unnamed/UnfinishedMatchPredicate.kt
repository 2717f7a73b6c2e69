/*
 * Accepts an annotation key only when it is not root and its parent equals target.
 */
package unnamed

class UnfinishedMatchPredicate(
    private val target: AnnotationKey,
) : Function1<AnnotationKey, Boolean> {

    override operator fun invoke(annotation: AnnotationKey): Boolean =
        !annotation.isRoot() && annotation.parent() == target
}
