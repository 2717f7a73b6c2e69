/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the root and only the counter view is kept. inflate adds the layout's children to the
 * parent and then calls bind on that parent, which checks three child ids and throws naming the
 * first one absent.
 */
package com.cyridex.feature_free_messages.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_free_messages.R;
import com.cyridex.feature_free_messages.presentation.view.CounterView;

public final class ViewFreeMessagesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CounterView freeMessagesCounterView;

  public ViewFreeMessagesBinding(@NonNull View rootView,
      @NonNull CounterView freeMessagesCounterView) {
    this.rootView = rootView;
    this.freeMessagesCounterView = freeMessagesCounterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with message "parent"
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so the children are then
    // found under parent rather than under a separate root.
    inflater.inflate(R.layout.view_free_messages, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFreeMessagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.counter_layout;
      ConstraintLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.free_messages_counter;
      CounterView freeMessagesCounterView = ViewBindings.findChildViewById(rootView, id);
      if (freeMessagesCounterView == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // counter_layout and star_icon must exist but are not kept; rootView is stored as a plain
      // View, so no root cast is made.
      return new ViewFreeMessagesBinding(rootView, freeMessagesCounterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
