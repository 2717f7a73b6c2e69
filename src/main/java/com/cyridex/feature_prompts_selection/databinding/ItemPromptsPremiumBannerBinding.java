/*
 * Wraps a premium banner item layout whose root view is itself a PremiumBannerView, so the binding
 * holds only that one view. inflate builds the view from the layout resource and hands it to bind,
 * which casts it and stores it as the root that getRoot returns.
 */
package com.cyridex.feature_prompts_selection.databinding;

import prompts.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_premium_banner.presentation.PremiumBannerView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

public final class ItemPromptsPremiumBannerBinding implements ViewBinding {

    @NonNull
    public final PremiumBannerView rootView;

    public ItemPromptsPremiumBannerBinding(@NonNull PremiumBannerView premiumBannerView) {
        this.rootView = premiumBannerView;
    }

    @NonNull
    public static ItemPromptsPremiumBannerBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup happens here, because the root is the only view kept; the cast throws
        // ClassCastException if the given view is not a PremiumBannerView.
        return new ItemPromptsPremiumBannerBinding((PremiumBannerView) view);
    }

    @NonNull
    public static ItemPromptsPremiumBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPromptsPremiumBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToParent false, so a parent only supplies layout params;
        // attaching is done afterwards by addView, which means attachToParent true needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_prompts_premium_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @NonNull
    public PremiumBannerView getRoot() {
        return this.rootView;
    }
}
