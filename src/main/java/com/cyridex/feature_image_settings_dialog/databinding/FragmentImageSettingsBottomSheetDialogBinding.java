/*
 * Wraps one inflated image-settings sheet layout and holds typed references to its root
 * ConstraintLayout, an image, a button and two RecyclerViews. Both inflate overloads end in bind,
 * and callers may also call bind on a view they inflated themselves. bind checks each required
 * child in a fixed order before building the object, so any returned binding holds non-null views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_image_settings_dialog.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentImageSettingsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the child whose id is topButton.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Bound from the child whose id is topRecyclerView.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  /**
   * Bound from the child whose id is topRecyclerViewValue.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  public FragmentImageSettingsBottomSheetDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull MaterialButton button,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.button = button;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that bind cast to ConstraintLayout, so it is the root of the inflated
    // layout.
    return rootLayout;
  }

  @NonNull
  public static FragmentImageSettingsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSettingsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params here and
    // attaching is done next by addView. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_settings_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSettingsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The three label views looked up from here on must exist for bind to succeed, even though
      // the constructor takes none of them.
      id = R.id.topLabel;
      MaterialTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.topRecyclerViewLabel;
      MaterialTextView topRecyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.topRecyclerViewValue;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.topRecyclerViewValueLabel;
      MaterialTextView topRecyclerViewValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerViewValueLabel == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after every lookup has passed.
      return new FragmentImageSettingsBottomSheetDialogBinding((ConstraintLayout) rootView,
          imageView, button, firstRecyclerView, secondRecyclerView);
    }
    // Reached only through a break, with id holding the first id that was not found. For example,
    // if imageView exists but topButton does not, id is R.id.topButton and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
