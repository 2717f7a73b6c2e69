/*
 * Binds a settings row layout with a ConstraintLayout root and exposes only that root. bind still
 * requires five children, two plain Views and three TextViews. It throws a NullPointerException
 * naming the first missing one, so the binding amounts to a presence check plus the cast.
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

public final class ItemChatSettingsBinding implements BaseEvent {
  public final ConstraintLayout rootView;

  public ItemChatSettingsBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is left to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(2131558514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks with id still at its value. For example, a missing valueLabel, the
    // fifth lookup, is reported after four successes.
    missingId: {
      id = 2131362296;
      View alertIcon = DimensionFactory.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = 2131362301;
      TextView titleLabel = DimensionFactory.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131362365;
      TextView titleLabelG = DimensionFactory.findChildViewById(rootView, id);
      if (titleLabelG == null) {
        break missingId;
      }

      id = 2131362580;
      View topSeparator = DimensionFactory.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = 2131362771;
      TextView valueLabel = DimensionFactory.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // None of the five children is kept; the root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemChatSettingsBinding((ConstraintLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
