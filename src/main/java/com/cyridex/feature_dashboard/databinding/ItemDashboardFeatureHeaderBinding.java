/*
 * Gives typed access to the item_dashboard_feature_header layout: a ConstraintLayout root holding
 * a title TextView and a MaterialButton. The inflate overloads create the tree and delegate to
 * bind, which resolves header_title before header_button and builds the binding only when both
 * exist. If header_title is absent, the error names it even when header_button is also absent,
 * because the search stops at the first miss.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dashboard.R;

public final class ItemDashboardFeatureHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the header_title id.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Bound to the header_button id.
   */
  @NonNull
  public final MaterialButton actionButton;

  public ItemDashboardFeatureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent, when given, only shapes the LayoutParams; the optional
    // addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_dashboard_feature_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFeatureHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.header_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemDashboardFeatureHeaderBinding((ConstraintLayout) rootView, titleView,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
