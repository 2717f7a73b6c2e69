/*
 * Slides the two subtitle texts of a Step1Fragment in from opposite sides once layout has given
 * them widths. It reacts only to the first layout change and builds one decelerating animator per
 * subtitle. It then hands both animators, with the fragment's lifecycle scope, to a_2.f.
 */
package com.cyridex.feature_onboarding.presentation.step1;

import app.animation2.StateAnimatorListener;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SubtitleAnimationListener implements View.OnLayoutChangeListener {
    public final Step1Fragment fragment;

    public SubtitleAnimationListener(Step1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7,
                               int i8) {
        // Unregisters right away so the setup runs only once, not on every later relayout.
        v.removeOnLayoutChangeListener(this);
        Step1Fragment fragment = this.fragment;
        // Once the widths are known, slide the two subtitles in from opposite sides.
        float f = fragment.getBinding().firstSubtitleText.getWidth();
        // For a width of 200 the text is first placed at -400, and its animator runs from -200 to
        // 0 over 500 ms. The second subtitle mirrors this with positive values.
        fragment.getBinding().firstSubtitleText.setTranslationX((-f) * 2.0f);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(fragment.getBinding().firstSubtitleText, "translationX", -f, 0.0f);
        ofFloat.setDuration(500);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        float f2 = fragment.getBinding().secondSubtitleText.getWidth();
        fragment.getBinding().secondSubtitleText.setTranslationX(2.0f * f2);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(fragment.getBinding().secondSubtitleText, "translationX", f2, 0.0f);
        ofFloat2.setDuration(500);
        ofFloat2.setInterpolator(new DecelerateInterpolator());
        ofFloat2.addListener(new StateAnimatorListener(7, fragment));
        kotlinx.coroutines.a_2.f(LifecycleOwnerKt.getLifecycleScope(fragment), null, new Step1Fragment$animateSubtitles$1$1(ofFloat, ofFloat2, null), 3);
    }
}
