/*
 * Binds a list-row layout whose root is a LinearLayout to its single required MaterialButton.
 * inflate delegates to bind, which throws and names the id if the button is absent.
 */
package com.cyridex.feature_settings.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public final class ItemSettingBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  public ItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params come only from the inflated layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the separate
    // step below so bind always gets the row root.
    View root = inflater.inflate(2131558532, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so a break here can only mean the action button was
    // missing.
    missingId: {
      id = 2131362626;
      MaterialButton actionButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after the button is found.
      return new ItemSettingBinding((LinearLayout) rootView, actionButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
