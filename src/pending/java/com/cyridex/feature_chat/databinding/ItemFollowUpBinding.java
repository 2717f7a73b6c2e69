/*
 * Ties the item_follow_up layout to typed fields: a nested ConstraintLayout, two buttons, a
 * question list and two texts under a LinearLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up six ids in a fixed order, builds the binding only when
 * all are found, and otherwise throws an error naming the first missing id. The question list's
 * rows can use the follow-up question binding, whose button and divider ids are distinct from the
 * ones looked up here.
 */
package com.cyridex.feature_chat.databinding;

import chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

/**
 * When bind builds this object, every field is non-null and belongs to the same inflated tree.
 */
public final class ItemFollowUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root is a LinearLayout, and this ConstraintLayout is a separate descendant found by id,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Holds the list of questions. The list's adapter and layout manager are not set here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemFollowUpBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull RecyclerView questionList, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.questionList = questionList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to build the root's layout params unless attachToParent is true, in
   * which case it must be non-null.
   */
  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The search skips the root and checks its descendants. This id must therefore belong to a
      // child even though the root is also a layout.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // primaryButton and secondaryButton use their own ids, so swapping the two ids would swap
      // the fields without any error.
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // The titles use followUpTitleText and followUpSubtitleText instead of the shared headerText
      // and bodyText ids.
      id = R.id.followUpTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.followUpSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFollowUpBinding((LinearLayout) rootView, container, primaryButton,
          secondaryButton, questionList, titleText, subtitleText);
    }
    // For example, if questionList is the first missing view, the block exits with id equal to
    // R.id.questionList, and the message names questionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
