/*
 * Gives typed access to the item_feature_big layout: a MaterialCardView root wrapping a
 * ConstraintLayout, leading and trailing ImageViews, and title and description MaterialTextViews.
 * The inflate overloads create the tree and hand its root to bind. bind looks up content_layout,
 * leading_icon, trailing_icon, title_text and description_text in that order and builds the
 * binding only when all exist. bind fills cardView with the root itself rather than a child, so in
 * a bound instance cardView and rootView are one view.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dashboard.R;

public final class ItemFeatureBigBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not looked up: bind sets it to the root card, while the constructor takes whatever card it is
   * given.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView descriptionText;

  public ItemFeatureBigBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView descriptionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies LayoutParams; the addView below
    // attaches it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup is made because the root is the card. A root of another type throws
      // ClassCastException here, after content_layout but before the icon checks.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ItemFeatureBigBinding((MaterialCardView) rootView, contentLayout, cardView,
          leadingIcon, trailingIcon, titleText, descriptionText);
    }
    // For example, with content_layout and leading_icon present but trailing_icon absent, id still
    // holds trailing_icon, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
