/*
 * Binds the detailed-image screen, a CoordinatorLayout root holding a PhotoView and three
 * MaterialButtons, one of them a close button. inflate builds the views and calls bind. bind
 * requires all four children, looked up in ascending ID order, before constructing the binding,
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

public final class FragmentDetailedImageBinding implements BaseEvent {
  public final CoordinatorLayout rootView;

  public final MaterialButton closeButton;

  public final PhotoView detailedImage;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public FragmentDetailedImageBinding(CoordinatorLayout rootView,
      MaterialButton closeButton, PhotoView detailedImage,
      MaterialButton firstButton, MaterialButton secondButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.detailedImage = detailedImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call. Attaching happens only through the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any null lookup, control leaves the block with id still set to that lookup. For example,
    // a missing secondButton after three hits reports the secondButton ID.
    missingId: {
      id = 2131362006;
      MaterialButton closeButton = DimensionFactory.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362247;
      PhotoView detailedImage = DimensionFactory.findChildViewById(rootView, id);
      if (detailedImage == null) {
        break missingId;
      }

      id = 2131362830;
      MaterialButton firstButton = DimensionFactory.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362831;
      MaterialButton secondButton = DimensionFactory.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDetailedImageBinding((CoordinatorLayout) rootView, closeButton,
          detailedImage, firstButton, secondButton);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
