/*
 * Chains star pulse animations on a Step1Fragment, with kind choosing the star and the step. Kinds
 * 0–1 drive star1, 2–3 star2, 4–5 star3, 6–7 star4 and 8–9 star5. On an odd kind, the star grows
 * to 1.2 after a 600 ms delay and the paired even-kind listener is attached. On an even kind, the
 * star shrinks back to 1 after a 200 ms delay, with no new listener set. Any other kind treats the
 * target as a function and calls it.
 */
package app.onboarding.animation

import android.animation.Animator
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment

class StarAnimatorListener(
    val kind: Int,
    val target: Any,
) : Animator.AnimatorListener {
    /**
     * Only the end of an animation drives the chain; cancel, repeat and start do nothing.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val fragment = target as Step1Fragment
                // Returning when the fragment is no longer added keeps the chain from touching its
                // binding after it has been detached.
                if (!fragment.isAdded) return
                // The animator is stored on the fragment before it starts, replacing the one that
                // just finished.
                fragment.star1Animator =
                    fragment.binding.star1View
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(START_DELAY)
                        .setDuration(MOVE_DURATION)
                fragment.star1Animator.start()
                return
            }
            // Worked timing for an odd step: 600 ms wait plus 100 ms growth, then the even step's
            // 200 ms wait plus 100 ms shrink, so one pulse takes 1000 ms from this callback until
            // the star is back at scale 1.
            1 -> {
                val fragment = target as Step1Fragment
                if (!fragment.isAdded) return
                // The attached listener has kind one lower, so the end of this growth starts the
                // shrink for the same star.
                fragment.star1Animator =
                    fragment.binding.star1View
                        .animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setStartDelay(600L)
                        .setDuration(MOVE_DURATION)
                        .setListener(
                            StarAnimatorListener(0, fragment),
                        )
                fragment.star1Animator.start()
                return
            }
            2 -> {
                val fragment2 = target as Step1Fragment
                if (!fragment2.isAdded) return
                fragment2.star2Animator =
                    fragment2.binding.star2View
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(START_DELAY)
                        .setDuration(MOVE_DURATION)
                fragment2.star2Animator.start()
                return
            }
            3 -> {
                val fragment2 = target as Step1Fragment
                if (!fragment2.isAdded) return
                fragment2.star2Animator =
                    fragment2.binding.star2View
                        .animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setStartDelay(600L)
                        .setDuration(MOVE_DURATION)
                        .setListener(
                            StarAnimatorListener(2, fragment2),
                        )
                fragment2.star2Animator.start()
                return
            }
            4 -> {
                val fragment3 = target as Step1Fragment
                if (!fragment3.isAdded) return
                fragment3.star3Animator =
                    fragment3.binding.star3View
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(START_DELAY)
                        .setDuration(MOVE_DURATION)
                fragment3.star3Animator.start()
                return
            }
            5 -> {
                val fragment3 = target as Step1Fragment
                if (!fragment3.isAdded) return
                fragment3.star3Animator =
                    fragment3.binding.star3View
                        .animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setStartDelay(600L)
                        .setDuration(MOVE_DURATION)
                        .setListener(
                            StarAnimatorListener(4, fragment3),
                        )
                fragment3.star3Animator.start()
                return
            }
            6 -> {
                val fragment4 = target as Step1Fragment
                if (!fragment4.isAdded) return
                fragment4.star4Animator =
                    fragment4.binding.star4View
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(START_DELAY)
                        .setDuration(MOVE_DURATION)
                fragment4.star4Animator.start()
                return
            }
            7 -> {
                val fragment4 = target as Step1Fragment
                if (!fragment4.isAdded) return
                fragment4.star4Animator =
                    fragment4.binding.star4View
                        .animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setStartDelay(600L)
                        .setDuration(MOVE_DURATION)
                        .setListener(
                            StarAnimatorListener(6, fragment4),
                        )
                fragment4.star4Animator.start()
                return
            }
            8 -> {
                val fragment5 = target as Step1Fragment
                if (!fragment5.isAdded) return
                fragment5.star5Animator =
                    fragment5.binding.star5View
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(START_DELAY)
                        .setDuration(MOVE_DURATION)
                fragment5.star5Animator.start()
                return
            }
            9 -> {
                val fragment5 = target as Step1Fragment
                if (!fragment5.isAdded) return
                fragment5.star5Animator =
                    fragment5.binding.star5View
                        .animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setStartDelay(600L)
                        .setDuration(MOVE_DURATION)
                        .setListener(
                            StarAnimatorListener(8, fragment5),
                        )
                fragment5.star5Animator.start()
                return
            }
            else -> {
                // The cast to a zero-argument function throws a ClassCastException when the target
                // is not such a function.
                @Suppress("UNCHECKED_CAST")
                val fn = target as () -> Unit
                fn()
                return
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    companion object {
        /**
         * The delay before a star shrinks back to scale 1; the growth step uses a fixed 600 ms
         * delay instead.
         */
        const val START_DELAY = 200L

        /**
         * Every grow and shrink step lasts this many milliseconds.
         */
        const val MOVE_DURATION = 100L
    }
}
