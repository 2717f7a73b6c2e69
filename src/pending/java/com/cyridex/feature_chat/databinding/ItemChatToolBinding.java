/*
 * Binds a chat tool item, a FrameLayout root with a MaterialButton and a status ImageView. Both
 * inflate overloads end in bind, which requires the button and then the icon. It throws a
 * NullPointerException naming the first one missing.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ItemChatToolBinding implements BaseEvent {
  public final FrameLayout rootView;

  public final MaterialButton button;

  public final ImageView statusIcon;

  public ItemChatToolBinding(FrameLayout rootView, MaterialButton button,
      ImageView statusIcon) {
    this.rootView = rootView;
    this.button = button;
    this.statusIcon = statusIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatToolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. Attachment happens only through the branch below, which then needs
    // a non-null parent.
    View root = inflater.inflate(2131558515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the button is present but the status icon is not, id holds the icon's ID when the block
    // is left, so the message names the icon.
    missingId: {
      id = 2131361966;
      MaterialButton button = DimensionFactory.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362543;
      ImageView statusIcon = DimensionFactory.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemChatToolBinding((FrameLayout) rootView, button, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
