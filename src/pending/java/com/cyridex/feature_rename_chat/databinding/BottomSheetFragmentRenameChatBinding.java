/*
 * Gives typed access to a rename-chat sheet built on a ConstraintLayout, exposing two
 * MaterialButtons and the TextInputEditText that receives the name. inflate builds the tree,
 * attaches it to the parent only on request and then delegates to bind. bind walks five required
 * ids in order and stops at the first one it cannot find. A TextInputLayout and a title TextView
 * are checked as well but are not stored.
 */
package com.cyridex.feature_rename_chat.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetFragmentRenameChatBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextInputEditText chatNameInput;

  public BottomSheetFragmentRenameChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextInputEditText chatNameInput) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.chatNameInput = chatNameInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentRenameChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentRenameChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is requested, so the returned view
    // is always the layout's own root; the optional addView below then does the attaching.
    View root = inflater.inflate(2131558437, parent, false);
    // When this is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentRenameChatBinding bind(@NonNull View rootView) {
    int id;
    // Required children are looked up in order; the first missing one is reported below.
    missingId: {
      id = 2131362007;
      MaterialButton primaryButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362545;
      MaterialButton secondaryButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362742;
      // chatNameInput is the only text field kept; callers read and write the chat name through
      // it.
      TextInputEditText chatNameInput = (TextInputEditText) DimensionFactory.findChildViewById(rootView, id);
      if (chatNameInput == null) {
        break missingId;
      }

      id = 2131362743;
      // The wrapping TextInputLayout must be present for bind to succeed, but it is dropped once
      // the check passes.
      TextInputLayout feature_rename_chat_text_layout = (TextInputLayout) DimensionFactory.findChildViewById(rootView, id);
      if (feature_rename_chat_text_layout == null) {
        break missingId;
      }

      id = 2131362765;
      TextView feature_rename_chat_title = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_rename_chat_title == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; the cast is reached only when all five lookups
      // have succeeded.
      return new BottomSheetFragmentRenameChatBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, chatNameInput);
    }
    // After a break, id is still set to the lookup that failed, so the message names, for example,
    // the title id when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
