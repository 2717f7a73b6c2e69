/*
 * Binds the model-comparison bottom-sheet layout, a ConstraintLayout root holding an icon and a
 * RecyclerView, to final fields. inflate creates the views without attaching them through the
 * inflater and then defers to bind. bind verifies four children in a fixed order before building
 * the object.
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

public final class BottomSheetFragmentModelsCompareBinding implements BaseEvent {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final RecyclerView interactionRecyclerView;

  public BottomSheetFragmentModelsCompareBinding(ConstraintLayout rootView,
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
  public static BottomSheetFragmentModelsCompareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentModelsCompareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558436, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentModelsCompareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so on break it names the first child not found. With
    // all four present the block returns, and the code after it never runs.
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

      id = 2131362713;
      // The subtitle and title are checked for presence only, and the binding keeps neither.
      MaterialTextView subtitle = DimensionFactory.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362765;
      MaterialTextView title = DimensionFactory.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetFragmentModelsCompareBinding((ConstraintLayout) rootView, icon,
          interactionRecyclerView);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
