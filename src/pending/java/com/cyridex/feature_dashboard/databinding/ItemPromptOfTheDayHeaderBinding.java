/*
 * Binds the item_prompt_of_the_day_header layout: a ConstraintLayout root with two
 * MaterialTextView children, headerText and subheaderText. The inflate overloads inflate the
 * layout and hand it to bind. bind resolves both children by id and throws a NullPointerException
 * naming the first absent one.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPromptOfTheDayHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView subheaderText;

  public ItemPromptOfTheDayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView headerText, @NonNull MaterialTextView subheaderText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptOfTheDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptOfTheDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, the addView below attaches
    // it, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_prompt_of_the_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptOfTheDayHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // headerText is checked before subheaderText, so a layout lacking both reports headerText.
      id = R.id.headerText;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subheaderText;
      MaterialTextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; any other root type raises ClassCastException.
      return new ItemPromptOfTheDayHeaderBinding((ConstraintLayout) rootView, headerText,
          subheaderText);
    }
    // id is whichever of the two lookups returned null, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
