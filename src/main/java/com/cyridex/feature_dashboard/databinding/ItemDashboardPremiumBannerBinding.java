/*
 * Binds the premium banner item layout, whose root is itself a PremiumBannerView. rootView and
 * premiumBannerView are the same instance, so bind needs no child lookup and only casts the root.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyridex.feature_dashboard.R;
import com.cyridex.feature_premium_banner.presentation.PremiumBannerView;

public final class ItemDashboardPremiumBannerBinding implements ViewBinding {
  @NonNull
  public final PremiumBannerView rootView;

  @NonNull
  public final PremiumBannerView premiumBannerView;

  public ItemDashboardPremiumBannerBinding(@NonNull PremiumBannerView rootView,
      @NonNull PremiumBannerView premiumBannerView) {
    this.rootView = rootView;
    this.premiumBannerView = premiumBannerView;
  }

  @Override
  @NonNull
  public PremiumBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPremiumBannerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView, even though the
    // parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException. The second cast below is of
    // the same object and cannot fail once this one succeeds.
    PremiumBannerView premiumBannerView = (PremiumBannerView) rootView;

    return new ItemDashboardPremiumBannerBinding((PremiumBannerView) rootView, premiumBannerView);
  }
}
