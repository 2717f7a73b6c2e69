/*
 * When the animation it listens to ends, starts a second animation that shrinks the holder's view
 * from its current height down to 1 over the holder's animationDuration. Both added listeners
 * receive the same LayoutParams object; SwipeEndListener also gets the starting height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class CollapseAnimationListener extends AnimatorListenerAdapter {

    public final SwipeDismissTouchListener holder;

    public CollapseAnimationListener(SwipeDismissTouchListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final SwipeDismissTouchListener listener = holder;
        final ViewGroup.LayoutParams lp = listener.view.getLayoutParams();
        // The height is read when the first animation ends, so a 120-pixel row animates from 120
        // down to 1.
        final int originalHeight = listener.view.getHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(originalHeight, 1).setDuration(listener.animationDuration);
        valueAnimator.addListener(new SwipeEndListener(listener, lp, originalHeight));
        valueAnimator.addUpdateListener(new SwipeUpdateListener(listener, lp));
        valueAnimator.start();
    }
}
