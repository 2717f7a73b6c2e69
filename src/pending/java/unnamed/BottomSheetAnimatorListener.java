/*
 * Pushes each frame of a ValueAnimator into the sheet shape drawable held by a
 * BottomSheetBehavior, so the sheet's shape follows the animation's progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        // The drawable can be absent, and then the frame is dropped; the animator must produce
        // Float values or the cast above throws.
        SheetShapeDrawable shapeDrawable = this.behavior.w;
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(value);
        }

    }
}
