/*
 * Wraps a layout made of one MaterialButton and exposes that button both as the root and as the
 * button field. inflate creates it detached and optionally adds it to the parent. bind casts the
 * given view without any child lookups.
 */
package com.cyridex.feature_prompts_selection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a category item whose root view is a single MaterialButton.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootButton;

  /**
   * Refers to the same object as rootButton, since bind passes the one cast view for both.
   */
  @NonNull
  public final MaterialButton button;

  public ItemCategoryBinding(@NonNull MaterialButton rootButton, @NonNull MaterialButton button) {
    this.rootButton = rootButton;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootButton;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558512, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // rootView is the only input, so a null is rejected with its own message before the cast; a
    // view that is not a MaterialButton fails with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton button = (MaterialButton) rootView;

    return new ItemCategoryBinding((MaterialButton) rootView, button);
  }
}
