/*
 * Follows one show-or-hide animation of a floating action button and keeps its controller's state
 * in step with it. On start it shows the view, marks the controller as animating and records the
 * running animator. On end it clears that record and, unless the animation was cancelled, sets the
 * final visibility and notifies the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FabVisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel and cleared again by onAnimationStart, so it only describes the
     * current run.
     */
    public boolean cancelled;
    public final VisibilityChangeCallback callback;
    public final FabController fab;
    public final boolean visible;

    public FabVisibilityAnimatorListener(FabController controller, boolean z, VisibilityChangeCallback visibilityCallback) {
        this.fab = controller;
        this.visible = z;
        this.callback = visibilityCallback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        FabController controller = this.fab;
        controller.animState = 0;
        controller.currentAnimator = null;
        // A cancelled run still clears the controller's animation state above, but it leaves the
        // view's visibility and the callback untouched.
        if (this.cancelled) {
            return;
        }
        VisibilityImageButton visibilityImageButton = controller.view;
        boolean z = this.visible;
        // When the flag is true the view ends GONE (8), otherwise INVISIBLE (4), and the flag is
        // passed along as the second argument.
        visibilityImageButton.setVisibilityInternal(z ? 8 : 4, z);
        VisibilityChangeCallback visibilityCallback = this.callback;
        if (visibilityCallback != null) {
            // The callback must be the material library's implementation, because any other type
            // throws ClassCastException here.
            com.google.android.material.floatingactionbutton.b bVar = (com.google.android.material.floatingactionbutton.b) visibilityCallback;
            bVar.a.a(bVar.b);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        FabController controller = this.fab;
        controller.view.setVisibilityInternal(0, this.visible);
        controller.animState = 1;
        controller.currentAnimator = animator;
        // Resetting here keeps a cancel from an earlier run of a reused listener from suppressing
        // this run's end handling.
        this.cancelled = false;
    }
}
