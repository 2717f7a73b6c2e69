/*
 * Binds the item_gpt_model layout: a ConstraintLayout root with two ImageViews, two TextViews, a
 * FrameLayout and a MaterialButton. Both inflate overloads inflate the layout resource and pass
 * the root to bind. bind looks up the six children by id in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first child it could
 * not find.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.button.MaterialButton;

public final class ItemGptModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MaterialButton modelButton;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final TextView titleText;

  public ItemGptModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView descriptionText, @NonNull FrameLayout frameContainer,
      @NonNull MaterialButton modelButton, @NonNull ImageView endImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.frameContainer = frameContainer;
    this.modelButton = modelButton;
    this.endImage = endImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGptModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGptModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and calling addView afterward keeps a single attach path.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gpt_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGptModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // frameContainer is required like the other children. A layout that drops it fails here,
      // even if the button and images checked later are present.
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.modelButton;
      MaterialButton modelButton = ViewBindings.findChildViewById(rootView, id);
      if (modelButton == null) {
        break missingId;
      }

      // The lookups follow the order of the constructor parameters, so a layout missing both
      // endImage and titleText reports endImage.
      id = R.id.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type raises ClassCastException only
      // after all six lookups have succeeded.
      return new ItemGptModelBinding((ConstraintLayout) rootView, iconImage, descriptionText,
          frameContainer, modelButton, endImage, titleText);
    }
    // id names the child whose lookup returned null, and the message joins the fixed prefix with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
