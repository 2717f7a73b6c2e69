/*
 * Ends the host transition when an animation finishes, then removes itself from that animator so
 * it is not called again for it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final TransitionBase host;

    public AnimatorEndListener(TransitionBase transitionBase) {
        this.host = transitionBase;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.end();
        animator.removeListener(this);
    }
}
