/*
 * Binds the item_aspect_video layout, holding its root ConstraintLayout, an indicator view and a
 * label. inflate feeds the inflated root to bind, and bind returns a binding only after every
 * required child is found, otherwise throwing with the missing id's name.
 */
package com.cyridex.feature_image_settings_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_image_settings_dialog.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAspectVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set from the child whose id is backgroundView.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final MaterialTextView labelText;

  public ItemAspectVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View indicatorView, @NonNull MaterialTextView labelText) {
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAspectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate addView
    // call, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aspect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // bind requires an icon child even though the binding stores no icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws; backgroundView is stored as
      // indicatorView.
      return new ItemAspectVideoBinding((ConstraintLayout) rootView, backgroundView, labelText);
    }
    // Reports the first absent id in the order backgroundView, icon, labelText, turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
