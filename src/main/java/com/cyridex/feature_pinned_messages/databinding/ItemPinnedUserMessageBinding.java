/*
 * Wraps the item_pinned_user_message layout, a FrameLayout root holding an icon and a text view,
 * in a typed holder. inflate builds the view tree and hands it to bind, which checks that both
 * children exist before constructing the holder.
 */
package com.cyridex.feature_pinned_messages.databinding;

import androidx.viewbinding.ViewBinding;
import com.cyridex.feature_pinned_messages.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ItemPinnedUserMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  public ItemPinnedUserMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pinned_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedUserMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // A failed lookup breaks out with id left at the missing child's ID. iconView is checked
    // first, so if both children are absent the error names iconView.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemPinnedUserMessageBinding((FrameLayout) rootView, iconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
