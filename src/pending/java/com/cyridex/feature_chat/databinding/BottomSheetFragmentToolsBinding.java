/*
 * Binds the tools bottom sheet, a ConstraintLayout root with a close MaterialButton and a
 * RecyclerView. Both inflate paths end in bind, which looks up the close button, a title and the
 * list, and fails on the first one missing.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetFragmentToolsBinding implements BaseEvent {
  public final ConstraintLayout rootView;

  public final MaterialButton closeButton;

  public final RecyclerView interactionRecyclerView;

  public BottomSheetFragmentToolsBinding(ConstraintLayout rootView,
      MaterialButton closeButton, RecyclerView interactionRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.interactionRecyclerView = interactionRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take the parent's layout
    // params. This method alone then controls whether addView runs.
    View root = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362007;
      MaterialButton closeButton = DimensionFactory.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362765;
      // Typed as TextView here, so a view of that type at this ID satisfies the check. It is not
      // kept on the binding.
      TextView title = DimensionFactory.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362774;
      RecyclerView interactionRecyclerView = DimensionFactory.findChildViewById(rootView, id);
      if (interactionRecyclerView == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new BottomSheetFragmentToolsBinding((ConstraintLayout) rootView, closeButton,
          interactionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
