/*
 * Gives typed access to one language-list row: its root ConstraintLayout, a check image and a
 * language label. Both inflate overloads inflate the row layout and hand the view to bind. bind
 * checks three child IDs in order and either builds the holder or throws NullPointerException
 * naming the first one missing.
 */
package com.cyridex.feature_bot_language.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cf.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import v1.ViewBinding;

public final class ItemBotLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final MaterialTextView languageTextView;

  public ItemBotLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkImageView, @NonNull MaterialTextView languageTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotLanguageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The row is added to parent only when attachToParent is
    // set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bot_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotLanguageBinding bind(@NonNull View rootView) {
    // The first missing required child view is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failed ID for the message.
    // For example, a layout lacking only the divider reports the divider's resource name, because
    // the check image was already found.
    missingId: {
      id = R.id.checkImageView;
      AppCompatImageView checkImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // The divider must exist even though no field keeps it, so a row layout without it fails to
      // bind.
      id = R.id.divider;
      MaterialDivider dividerView = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      MaterialTextView languageTextView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      // The cast expects the row root to be a ConstraintLayout.
      return new ItemBotLanguageBinding((ConstraintLayout) rootView, checkImageView,
          languageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
