/*
 * Binds a layout whose root is a MaterialButton; the same view is stored as both rootView and
 * button, and no child lookups are made.
 */
package com.cyridex.feature_chat.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ItemCompareModelBinding implements BaseEvent {
  public final MaterialButton rootView;

  public final MaterialButton button;

  public ItemCompareModelBinding(MaterialButton rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareModelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558516, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareModelBinding bind(@NonNull View rootView) {
    // Rejects a null root by name before the cast, which throws ClassCastException for a root that
    // is not a MaterialButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton button = (MaterialButton) rootView;
    return new ItemCompareModelBinding(button, button);
  }
}
