package unnamed

/**
 * Data class equality compares both the key and the transition.
 */
internal data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: TriFunction<*, *, *, *>,
)
