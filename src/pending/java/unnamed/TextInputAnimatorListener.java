package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Feeds each animated value into the layout's collapsing text helper as its expansion fraction.
 * The animator must produce Float values, or the cast fails.
 */
public class TextInputAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextInputLayout layout;

    public TextInputAnimatorListener(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        layout.collapsingTextHelper.setExpansionFraction((Float) animator.getAnimatedValue());
    }
}
