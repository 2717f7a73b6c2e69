/*
 * Animator listener bound to an ExpandableTransformationBehavior that sets the behavior's field b
 * to null once an animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public class BehaviorAnimationListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public BehaviorAnimationListener(ExpandableTransformationBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // Animator.cancel also leads to onAnimationEnd, so the field is cleared whether the
        // animation completes or is cancelled.
        this.behavior.b = null;
    }
}
