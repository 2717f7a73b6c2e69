/*
 * Forwards each animation frame to the view held by a FadeScaleAnimator. Mode 0 applies the
 * animated float as alpha, and every other mode applies it as an equal X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FadeScaleAnimator target;

    public AnimationUpdateListener(FadeScaleAnimator target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        ViewAnimatorBase base = this.target;
        switch (i) {
            case 0:
                // The animator must produce Float values; any other value type makes this cast
                // throw ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                base.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = base.view;
                // Writing the same value to both axes keeps the view's proportions while it
                // scales.
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                return;
        }
    }
}
