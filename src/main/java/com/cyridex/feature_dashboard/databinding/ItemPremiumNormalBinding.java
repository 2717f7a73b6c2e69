/*
 * Binds the normal premium item layout: a MaterialCardView root containing a ConstraintLayout, an
 * ImageView and two MaterialTextViews. Both inflate overloads inflate the layout and pass the root
 * to bind. bind collects the four children by id in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. The root is exposed twice, as rootView and as
 * cardView, and both refer to the same object.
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

import com.cyridex.feature_dashboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPremiumNormalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView headlineText;

  public ItemPremiumNormalBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull ImageView premiumImage, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView headlineText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.premiumImage = premiumImage;
    this.subtitleText = subtitleText;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; an attachToParent of true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_premium_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // cardView is the root itself, taken by a cast instead of a lookup, so it has no id to
      // check. Placing it between the lookups does not change which id is reported.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      // Because the lookups run in this order, a layout missing both subtitleText and headlineText
      // reports subtitleText.
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      MaterialTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      return new ItemPremiumNormalBinding((MaterialCardView) rootView, contentLayout, cardView,
          premiumImage, subtitleText, headlineText);
    }
    // This line is reached only through a break, and id then names the lookup that returned null.
    // For example, it holds R.id.premiumImage if the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
