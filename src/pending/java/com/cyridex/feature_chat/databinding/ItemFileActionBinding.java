/*
 * Ties the two children of the item_file_action layout, a divider and a button, to typed fields.
 * The inflate overloads inflate the layout and then call bind. bind looks up the divider first and
 * the button second, and throws an error naming whichever id is missing first.
 */
package com.cyridex.feature_chat.databinding;

import chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import androidx.annotation.Nullable;

/**
 * When bind builds this object, the root is a LinearLayout and both children have been found.
 */
public final class ItemFileActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialButton actionButton;

  public ItemFileActionBinding(@NonNull LinearLayout rootView, @NonNull MaterialDivider divider,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built. Attaching is left to the
    // check below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_file_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The divider is found under actionDivider, which is a different id from the questionDivider
      // used by the follow-up question row.
      id = R.id.actionDivider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Found under itemButton, the same id the follow-up question row uses for its button, so
      // code that reads that id alone cannot tell the two rows apart.
      id = R.id.itemButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new ItemFileActionBinding((LinearLayout) rootView, divider, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
