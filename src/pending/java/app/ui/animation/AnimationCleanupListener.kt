/*
 * Reacts to animator start and end events with one of four behaviours chosen by kind, casting
 * target and extra to the types that behaviour expects. Kind 0 adds a starting animator to the
 * view model's currentAnimators and removes it from both lists on end; kind 1 hides an overlay and
 * then invokes a callback; kind 2 returns a view group to rest; any other kind completes a fade
 * state and dispatches its end.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.collections.Callback
import com.cyridex.lib_design.view.ExclusiveDimOverlayView
import collection.AnimatorList
import views.ViewFadeState
import views.ViewUtils

/**
 * Animator listener shared by several animations; [kind] selects what is done when an
 * animation starts or ends.
 */
class AnimationCleanupListener
/**
 * Callers must pass a target and extra of the types the chosen kind casts to, or a
 * ClassCastException is thrown when the animation fires.
 */
constructor(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : AnimatorListenerAdapter() {

    // Builds a kind 0 listener, so the list becomes target and the view model becomes extra.
    constructor(viewModel: PromptsViewModel, list: AnimatorList) : this(0, list, viewModel)

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                (target as AnimatorList).remove(animation)
                (extra as PromptsViewModel).currentAnimators.remove(animation)
            }

            1 -> {
                val view = target as ExclusiveDimOverlayView
                val callback = extra as Callback
                // Errors while hiding the overlay are swallowed.
                runCatching {
                    super.onAnimationEnd(animation)
                    view.clearAnimation()
                    view.setVisibility(View.GONE)
                    // The callback runs last inside runCatching, so an exception in an earlier
                    // step means it is not invoked.
                    callback.invoke()
                }
            }

            2 -> {
                // Animates translation back to zero and alpha to 1 over the platform's long
                // animation time, and clears any listener on the view's animator.
                super.onAnimationEnd(animation)
                (target as ViewGroup).animate().translationX(0f).translationY(0f).alpha(1f)
                    .setDuration((extra as Application).getResources().getInteger(android.R.integer.config_longAnimTime).toLong())
                    .setListener(null)
            }

            else -> {
                val state = target as ViewFadeState
                // A fraction of 1.0 puts the fade in its finished state before the end is
                // dispatched to the view.
                state.impl.setFraction(1.0f)
                ViewUtils.dispatchOnEnd(extra as View, state)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Other kinds call the adapter's default, which does nothing.
            0 -> (extra as PromptsViewModel).currentAnimators.add(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}
