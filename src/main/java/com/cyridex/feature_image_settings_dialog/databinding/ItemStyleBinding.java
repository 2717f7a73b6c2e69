/*
 * Binds the item_style layout, exposing a label, an indicator view and a ShapeableImageView
 * beneath the root ConstraintLayout. Both inflate overloads delegate to bind, which verifies each
 * child in a fixed order and throws naming the first one missing, so a returned binding has every
 * field set.
 */
package com.cyridex.feature_image_settings_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_image_settings_dialog.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView labelText;

  /**
   * Set from the child whose id is selectStyle.
   */
  @NonNull
  public final View indicatorView;

  /**
   * Set from the child whose id is styleImageView.
   */
  @NonNull
  public final ShapeableImageView imageView;

  public ItemStyleBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView labelText,
      @NonNull View indicatorView, @NonNull ShapeableImageView imageView) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.indicatorView = indicatorView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by addView only if attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The indicator comes from the selectStyle id, so a layout that renames that view makes bind
      // throw here.
      id = R.id.selectStyle;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.styleImageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemStyleBinding((ConstraintLayout) rootView, labelText, indicatorView, imageView);
    }
    // id holds the first missing id, checked in the order labelText, selectStyle, styleImageView;
    // with styleImageView alone absent, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
