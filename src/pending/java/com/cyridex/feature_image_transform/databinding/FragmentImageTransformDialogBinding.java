/*
 * Binds the image-transform dialog layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds each required child by ID, casts it and passes the results to the
 * constructor. Callers then reach the three buttons, the image and the list through fields instead
 * of repeated lookups. A missing child stops construction with an exception naming its ID.
 */
package com.cyridex.feature_image_transform.databinding;

import views.ViewFinder;

import binding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_image_transform.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentImageTransformDialogBinding implements RootViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton firstButton;

  public final ShapeableImageView image;

  public final MaterialButton secondButton;

  /**
   * Filled from R.id.styleList, not from an ID matching the field name.
   */
  public final RecyclerView recyclerView;

  public final MaterialButton thirdButton;

  public FragmentImageTransformDialogBinding(ConstraintLayout rootView,
      MaterialButton firstButton, ShapeableImageView image,
      MaterialButton secondButton, RecyclerView recyclerView,
      MaterialButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.image = image;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.thirdButton = thirdButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTransformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTransformDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the root. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_transform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTransformDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in this fixed order.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.styleList;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The header and subtitle must exist for bind to succeed, though no field keeps them.
      id = R.id.header;
      TextView header = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups pass.
      return new FragmentImageTransformDialogBinding((ConstraintLayout) rootView, firstButton,
          image, secondButton, recyclerView, thirdButton);
    }
    // getResourceName gives the full resource name, so a missing image reports a name ending in
    // id/image rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
