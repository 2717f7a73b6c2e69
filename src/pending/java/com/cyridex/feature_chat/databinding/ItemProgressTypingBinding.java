/*
 * Holds the inflated typing-progress row, a FrameLayout root with one message TextView. The
 * inflate overloads inflate the row and delegate to bind, which finds the text view by ID or
 * throws NullPointerException naming it.
 */
package com.cyridex.feature_chat.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cf.ViewBindings;

import v1.ViewBinding;

public final class ItemProgressTypingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageTextView;

  public ItemProgressTypingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressTypingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; with attachToParent set, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_progress_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressTypingBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    // Breaking out of the block leaves id set to the ID that was not found, for the error message.
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast expects the row root to be a FrameLayout.
      return new ItemProgressTypingBinding((FrameLayout) rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
