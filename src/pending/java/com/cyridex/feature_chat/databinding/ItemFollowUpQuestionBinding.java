/*
 * Ties the item_follow_up_question layout, a divider and a button under a LinearLayout root, to
 * typed fields. The inflate overloads inflate the layout and then call bind. bind checks the
 * divider first and the button second, and throws an error naming the first id that is absent.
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
 * When bind builds this object, both children have been found as descendants of the root.
 */
public final class ItemFollowUpQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialButton questionButton;

  public ItemFollowUpQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider divider, @NonNull MaterialButton questionButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.questionButton = questionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemFollowUpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_up_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpQuestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The divider is found under questionDivider, which is distinct from the actionDivider used
      // by the file action row.
      id = R.id.questionDivider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Found under itemButton, which the file action row also uses, so a handler that reads only
      // this id cannot tell which row it came from.
      id = R.id.itemButton;
      MaterialButton questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must also be a LinearLayout for the cast
      // to pass.
      return new ItemFollowUpQuestionBinding((LinearLayout) rootView, divider, questionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
