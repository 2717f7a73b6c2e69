/*
 * Binds a layout whose root is itself a MaterialButton, so there are no children to look up and
 * the same view fills both fields.
 */
package com.cyridex.feature_chat.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ItemBottomSheetInteractionBinding implements BaseEvent {
  public final MaterialButton rootView;

  public final MaterialButton button;

  public ItemBottomSheetInteractionBinding(MaterialButton rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetInteractionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(2131558511, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetInteractionBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException named rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialButton.
    MaterialButton button = (MaterialButton) rootView;
    return new ItemBottomSheetInteractionBinding(button, button);
  }
}
