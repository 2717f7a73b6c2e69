/*
 * Animator listener that, on each frame, blends two colors by the animated fraction and applies
 * the result as the fill of tintTarget. When the layout's color attribute matches, it also tints
 * b1. It then hands the fraction to every callback in the layout's collection. It keeps no state
 * between frames, and each update reads the layout fields afresh.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Blends the app bar color as the animation runs and passes the progress on to the callbacks.
 */
public final class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList defaultTint;
    public final ElevationHost tintTarget;
    public final Integer colorAttr;

    public AppBarColorListener(AppBarLayout appBarLayout, ColorStateList defaultTint, ElevationHost tintTarget, Integer colorAttr) {
        this.appBarLayout = appBarLayout;
        this.defaultTint = defaultTint;
        this.tintTarget = tintTarget;
        this.colorAttr = colorAttr;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AbstractCollection callbacks = appBarLayout.W0;
        ArrayList listeners = appBarLayout.V0;

        // The animated value must be a Float. ColorMixer.mix blends appBarLayout.a1 with the
        // default color of defaultTint by this fraction.
        float percent = (Float) animator.getAnimatedValue();
        // Intermediate color for the appbar background.
        int updatedBarColor = ColorMixer.mix(percent, appBarLayout.a1, defaultTint.getDefaultColor());
        tintTarget.setFillColor(ColorStateList.valueOf(updatedBarColor));
        if (appBarLayout.b1 != null) {
            Integer topDrawableEntriesColorAttr = appBarLayout.c1;
            // equals compares Integer values, so a null c1 or a different attribute leaves b1
            // untinted.
            if (topDrawableEntriesColorAttr != null && topDrawableEntriesColorAttr.equals(colorAttr)) {
                appBarLayout.b1.setTint(updatedBarColor);
            }
        }
        if (!listeners.isEmpty()) {
            for (Object listener : listeners) {
                if (listener == null) {
                    if (tintTarget.state.fillColor != null) {
                        throw null;
                    }
                    continue;
                }
                ListenerChecks.check();
            }
        }
        // Callbacks run after the fill is set, so each one sees the updated color.
        if (!callbacks.isEmpty()) {
            for (AppBarLayout.e callback : (AbstractCollection<AppBarLayout.e>) callbacks) {
                callback.a(percent);
            }
        }
    }
}
