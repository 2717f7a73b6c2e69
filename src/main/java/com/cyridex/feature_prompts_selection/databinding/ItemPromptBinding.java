/*
 * Binds a prompt list item whose root is a LinearLayout containing a button, an icon and three
 * text views. inflate builds the layout detached, adds it to the parent only when attachToParent
 * is true, and binds the new root. bind casts the root first, then resolves each child by ID in a
 * fixed sequence. It constructs the binding only when all five children are present; otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.cyridex.feature_prompts_selection.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView badgeText;

  public ItemPromptBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView badgeText) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent while the decision to attach stays with the caller.
    View root = inflater.inflate(2131558529, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    // A break from any check skips the constructor and falls through to the error path with id set
    // to the lookup that failed; with a missing badge, id is 2131362765 at that point.
    missingId: {
      id = 2131362121;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362239;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362240;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362713;
      MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362765;
      MaterialTextView badgeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new ItemPromptBinding(root, button, icon, titleText, subtitleText,
          badgeText);
    }
    // getResourceName converts the numeric id into its package-qualified resource name, so the
    // message shows a readable ID rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
