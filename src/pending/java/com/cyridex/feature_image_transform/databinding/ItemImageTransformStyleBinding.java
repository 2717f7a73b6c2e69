/*
 * Binds one style item of the image-transform list to typed fields. inflate builds the row from
 * R.layout.item_image_transform_style and passes its root to bind. bind finds the text, progress
 * indicator, overlay and image by ID and hands them to the constructor. A missing child makes bind
 * throw with that ID's resource name instead of returning a partial binding.
 */
package com.cyridex.feature_image_transform.databinding;

import views.ViewFinder;

import binding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_image_transform.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ItemImageTransformStyleBinding implements RootViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView textView;

  public final CircularProgressIndicator progressIndicator;

  public final View overlay;

  public final ShapeableImageView image;

  public ItemImageTransformStyleBinding(ConstraintLayout rootView,
      MaterialTextView textView,
      CircularProgressIndicator progressIndicator, View overlay,
      ShapeableImageView image) {
    this.rootView = rootView;
    this.textView = textView;
    this.progressIndicator = progressIndicator;
    this.overlay = overlay;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTransformStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-specific layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTransformStyleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_transform_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTransformStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the ID of the first view found missing.
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.overlay;
      // There is no cast here: the overlay is kept as a plain View, so any view type under this ID
      // is accepted.
      View overlay = ViewFinder.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The image field is filled from R.id.styleImage, not from R.id.image.
      id = R.id.styleImage;
      ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemImageTransformStyleBinding((ConstraintLayout) rootView, textView,
          progressIndicator, overlay, image);
    }
    // Turns the int ID into its resource name, so the message names the layout entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
