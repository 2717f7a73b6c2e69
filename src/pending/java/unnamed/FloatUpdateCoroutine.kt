/*
 * Animates the owner's animatable to size with linear or fallback easing; does nothing when
 * animatable is null.
 */
package unnamed

class FloatUpdateCoroutine(private val owner: AnimatedOwner, private val size: Float) {

    suspend fun run() {
        owner.animatable?.runAnimation(
            size,
            if (owner.useLinear) linear else owner.fallbackEasing,
        )
    }
}
