/*
 * Binds a category item whose layout root is itself a MaterialButton, so bind needs no child
 * lookups and only casts the root.
 */
package com.cyridex.feature_assistant_selection.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_assistant_selection.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAssistantCategoryBinding implements BaseEvent {
  public final MaterialButton rootView;

  public final MaterialButton categoryButton;

  /**
   * When built by bind, rootView and categoryButton refer to the same button.
   */
  public ItemAssistantCategoryBinding(MaterialButton rootView, MaterialButton categoryButton) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantCategoryBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check bind would return a binding holding null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    MaterialButton materialButton = (MaterialButton) rootView;

    return new ItemAssistantCategoryBinding(materialButton, materialButton);
  }

  @NonNull
  public static ItemAssistantCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
