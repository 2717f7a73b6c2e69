/*
 * Inflates or binds the item_system_message layout, a ConstraintLayout root holding a plain
 * divider view, a ConstraintLayout Group, an ImageView and two text views. inflate hands the
 * inflated root to bind, which resolves divider, contentGroup, avatar, nameText and bodyText in
 * that order. bind either builds the holder from all five or throws for the first one missing.
 */
package com.cyridex.feature_chat.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Group is a ConstraintHelper, so bind finds it as a child of the root like any other view.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * Filled from the view whose id is bodyText.
   */
  @NonNull
  public final TextView timeText;

  public ItemSystemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group contentGroup, @NonNull ImageView avatarImage,
      @NonNull MaterialTextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentGroup = contentGroup;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      // Needs a MaterialTextView at id nameText; a plain TextView there fails with
      // ClassCastException at this assignment.
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All five lookups succeeded, so the holder gets only non-null views; the root cast requires
      // a ConstraintLayout.
      return new ItemSystemMessageBinding((ConstraintLayout) rootView, divider, contentGroup,
          avatarImage, nameText, timeText);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
