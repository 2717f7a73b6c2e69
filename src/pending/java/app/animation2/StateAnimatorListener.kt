/*
 * Routes Android animator callbacks to one of several unrelated targets, chosen by an integer type
 * fixed at construction. Each callback switches on type, casts target to the class that type
 * expects and updates it. The updates include notifying a transition holder, resetting views or
 * behaviors, fanning out to a paragraph's listeners, or chaining the onboarding step's follow-up
 * animations. Type and target must agree, because a mismatched pair only fails at the cast when a
 * callback fires. In onAnimationCancel and onAnimationStart, types without a case fall back to the
 * adapter's empty defaults, while onAnimationEnd treats every unlisted type as a
 * BottomSheetBehavior.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.onboarding.animation.StarAnimatorListener
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import drawers.DrawerController
import items.ItemListener
import motion.SlideTransition
import nodes.ParagraphNode
import transitions.ViewTransitionHolder
import java.lang.ref.Reference

class StateAnimatorListener : AnimatorListenerAdapter {

    // Selects which kind of target this listener serves and how it reacts.
    @JvmField
    val type: Int

    /**
     * Cast by type: 0 ListenerTarget, 1 SlideTransition, 2 ParagraphNode, 3 ViewTransitionHolder,
     * 4 SideSheetBehavior, 5 DrawerController, 6 ActionBarOverlayLayout, 7 Step1Fragment, 8
     * HideBottomViewOnScrollBehavior, and any other value BottomSheetBehavior.
     */
    @JvmField
    val target: Any?

    constructor(holder: ViewTransitionHolder, view: View?) : this(3, holder)

    /**
     * Stores the pair without checking it; a target that doesn't match type throws
     * ClassCastException only inside a callback.
     */
    constructor(type: Int, target: Any?) : super() {
        this.type = type
        this.target = target
    }

    /**
     * Only types 3 and 6 react to a cancel; every other type ignores it here.
     */
    override fun onAnimationCancel(animator: Animator) {
        when (this.type) {
            3 -> (this.target as ViewTransitionHolder).notifyCancel()
            6 -> {
                val actionBarOverlayLayout = this.target as ActionBarOverlayLayout
                // Same reset as in onAnimationEnd, so b0 and G_3 are cleared whether the animation
                // finishes or is cut short.
                actionBarOverlayLayout.b0 = null
                actionBarOverlayLayout.G_3 = false
            }
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (this.type) {
            0 -> {
                (this.target as ListenerTarget).onFinished()
                // Detaching after onFinished limits the callback to one run; a later start of the
                // same animator no longer reaches this target.
                animator.removeListener(this)
            }
            1 -> {
                val slideTransition = this.target as SlideTransition
                // Zeroes both the view's vertical translation and the transition's own offset, so
                // the two agree once the slide ends.
                slideTransition.target.setTranslationY(0.0f)
                slideTransition.setOffset(0.0f)
            }
            2 -> {
                val paragraphNode = this.target as ParagraphNode
                // Iterates a copy, so a listener that adds or removes listeners during onItemEnd
                // doesn't change this pass.
                val list = ArrayList(paragraphNode.listeners)
                val size = list.size
                for (i in 0 until size) {
                    (list[i] as ItemListener).onItemEnd(paragraphNode)
                }
            }
            3 -> (this.target as ViewTransitionHolder).notifyEnd()
            4 -> {
                val sideSheetBehavior = this.target as SideSheetBehavior<*>
                sideSheetBehavior.x(5)
                val reference: Reference<*>? = sideSheetBehavior.p
                // The reference may be missing or already cleared; layout is requested only while
                // the referenced View is still reachable.
                if (reference != null && reference.get() != null) {
                    (sideSheetBehavior.p.get() as View).requestLayout()
                }
            }
            5 -> {
                val drawerController = this.target as DrawerController
                // finishOpening runs before the controller's animator starts, so that follow-up
                // animation begins only after opening completes.
                drawerController.finishOpening()
                drawerController.animator.start()
            }
            6 -> {
                val actionBarOverlayLayout = this.target as ActionBarOverlayLayout
                actionBarOverlayLayout.b0 = null
                actionBarOverlayLayout.G_3 = false
            }
            7 -> {
                val step1Fragment = this.target as Step1Fragment
                // Skips the whole sequence if the fragment is no longer attached when the
                // preceding animation ends, since every step reads its binding.
                if (step1Fragment.isAdded()) {
                    // Timeline from this callback: the label and happy-users text fade in over
                    // 0–250 ms, and the olives grow over 250–500 ms.
                    step1Fragment.usersCountLabelAnimator = step1Fragment.binding.usersCountLabel.animate().alpha(1.0f).setDuration(250L)
                    step1Fragment.usersCountLabelAnimator.start()
                    step1Fragment.happyUsersAnimator = step1Fragment.binding.happyUsers.animate().alpha(1.0f).setDuration(250L)
                    step1Fragment.happyUsersAnimator.start()
                    step1Fragment.leftOliveAnimator = step1Fragment.binding.leftOlive.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(250L).setDuration(250L)
                    step1Fragment.leftOliveAnimator.start()
                    step1Fragment.rightOliveAnimator = step1Fragment.binding.rightOlive.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(250L).setDuration(250L)
                    step1Fragment.rightOliveAnimator.start()
                    // Each star starts 150 ms after the previous one and lasts 150 ms, at 500,
                    // 650, 800, 950 and 1100 ms, so star 5 ends at 1250 ms.
                    step1Fragment.star1Animator = step1Fragment.binding.star1.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(500L).setDuration(150L).setListener(StarAnimatorListener(1, step1Fragment))
                    step1Fragment.star1Animator.start()
                    step1Fragment.star2Animator = step1Fragment.binding.star2.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(650L).setDuration(150L).setListener(StarAnimatorListener(3, step1Fragment))
                    step1Fragment.star2Animator.start()
                    step1Fragment.star3Animator = step1Fragment.binding.star3.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(800L).setDuration(150L).setListener(StarAnimatorListener(5, step1Fragment))
                    step1Fragment.star3Animator.start()
                    step1Fragment.star4Animator = step1Fragment.binding.star4.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(950L).setDuration(150L).setListener(StarAnimatorListener(7, step1Fragment))
                    step1Fragment.star4Animator.start()
                    step1Fragment.star5Animator = step1Fragment.binding.star5.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(1100L).setDuration(150L).setListener(StarAnimatorListener(9, step1Fragment))
                    step1Fragment.star5Animator.start()
                }
            }
            8 -> (this.target as HideBottomViewOnScrollBehavior<*>).h = null
            else -> {
                // Fallback for every type not listed above, cast to BottomSheetBehavior; a target
                // of any other class throws here.
                val bottomSheetBehavior = this.target as BottomSheetBehavior<*>
                bottomSheetBehavior.J(5)
                val reference: Reference<*>? = bottomSheetBehavior.U
                if (reference != null && reference.get() != null) {
                    (bottomSheetBehavior.U.get() as View).requestLayout()
                }
            }
        }
    }

    /**
     * Only types 2 and 3 react to a start; type 2 again iterates a snapshot of the listeners.
     */
    override fun onAnimationStart(animator: Animator) {
        when (this.type) {
            2 -> {
                val paragraphNode = this.target as ParagraphNode
                val list = ArrayList(paragraphNode.listeners)
                val size = list.size
                for (i in 0 until size) {
                    (list[i] as ItemListener).onItemStart(paragraphNode)
                }
            }
            3 -> (this.target as ViewTransitionHolder).notifyStart()
            else -> super.onAnimationStart(animator)
        }
    }
}
