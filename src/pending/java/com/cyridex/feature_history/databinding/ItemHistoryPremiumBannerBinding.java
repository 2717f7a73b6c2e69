/*
 * Binds the item_history_premium_banner layout, whose root is itself a PremiumBannerView. The
 * binding therefore holds just that one view and does no child lookups. Both inflate overloads
 * build the layout and hand its root to bind.
 */
package com.cyridex.feature_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyridex.feature_premium_banner.presentation.PremiumBannerView;

import history.R;

public final class ItemHistoryPremiumBannerBinding implements ViewBinding {

    @NonNull
    public final PremiumBannerView rootView;

    public ItemHistoryPremiumBannerBinding(@NonNull PremiumBannerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemHistoryPremiumBannerBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly with a NullPointerException naming the argument. A root of
        // any other type fails the cast with ClassCastException.
        if (rootView != null) {
            PremiumBannerView banner = (PremiumBannerView) rootView;
            return new ItemHistoryPremiumBannerBinding(banner);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemHistoryPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attachment waits for addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_history_premium_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PremiumBannerView getRoot() {
        return this.rootView;
    }
}
