/*
 * Wraps an inflated bottom-sheet layout with a ConstraintLayout root and exposes its icon and
 * RecyclerView. The inflate overloads build the view tree and pass it to bind. bind requires three
 * children, casts the root and constructs the instance. getRoot returns that root.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetFragmentInteractionListBinding implements BaseEvent {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final RecyclerView interactionRecyclerView;

  public BottomSheetFragmentInteractionListBinding(ConstraintLayout rootView,
      ImageView icon, RecyclerView interactionRecyclerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.interactionRecyclerView = interactionRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentInteractionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentInteractionListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by hand below. That step
    // needs a non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentInteractionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failed lookup. If the icon is found but the RecyclerView is
    // not, the message names the RecyclerView.
    missingId: {
      id = 2131362006;
      ImageView icon = DimensionFactory.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362566;
      RecyclerView interactionRecyclerView = DimensionFactory.findChildViewById(rootView, id);
      if (interactionRecyclerView == null) {
        break missingId;
      }

      id = 2131362762;
      // The title must be present for bind to succeed, even though no field keeps it.
      MaterialTextView title = DimensionFactory.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new BottomSheetFragmentInteractionListBinding((ConstraintLayout) rootView, icon,
          interactionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
