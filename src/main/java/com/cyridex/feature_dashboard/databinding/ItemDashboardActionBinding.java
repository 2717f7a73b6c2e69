/*
 * Binds the dashboard action item layout: a ConstraintLayout root with two MaterialTextView
 * children, messageText and headlineText. The two inflate overloads build the view and delegate to
 * bind, which finds both children by id and throws a NullPointerException naming the first absent
 * one. Callers therefore receive either a complete binding or an exception.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDashboardActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView headlineText;

  public ItemDashboardActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView headlineText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attachment happens only through the addView below. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // messageText is checked before headlineText, so if both are absent the message names
      // messageText.
      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      MaterialTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      return new ItemDashboardActionBinding((ConstraintLayout) rootView, messageText, headlineText);
    }
    // id holds the last id assigned before the break, which is the one that failed. Resolving its
    // name gives a readable message, such as one ending in id/headlineText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
