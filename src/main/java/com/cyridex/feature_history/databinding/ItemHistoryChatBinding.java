/*
 * Binds one history chat item: a MaterialCardView root holding bookmark and viewed icons, date and
 * message texts, and the layout around the texts. inflate builds the card detached and may add it
 * to a parent; bind checks five child ids in order and stores all of them, or throws naming the
 * first absent one.
 */
package com.cyridex.feature_history.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_history.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryChatBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView bookmarkIconImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout textsLayout;

  @NonNull
  public final ImageView viewedIconImageView;

  /**
   * Assigns the given views as they are; bind is the shown caller and supplies them only after
   * checking each is non-null.
   */
  public ItemHistoryChatBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bookmarkIconImageView, @NonNull TextView dateTextView,
      @NonNull TextView messageTextView, @NonNull ConstraintLayout textsLayout,
      @NonNull ImageView viewedIconImageView) {
    this.rootView = rootView;
    this.bookmarkIconImageView = bookmarkIconImageView;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.textsLayout = textsLayout;
    this.viewedIconImageView = viewedIconImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no parent-derived layout params; pass a parent with
    // attachToParent false when params from it are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, since the third argument is always
    // false; adding to the parent happens below only when requested.
    View root = inflater.inflate(R.layout.item_history_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bookmarkIconImageView;
      ImageView bookmarkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textsLayout;
      ConstraintLayout textsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textsLayout == null) {
        break missingId;
      }

      id = R.id.viewedIconImageView;
      ImageView viewedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewedIconImageView == null) {
        break missingId;
      }

      // Every looked-up child is kept, so the arguments are exactly the five lookups plus the
      // root, which must be a MaterialCardView or the cast throws.
      return new ItemHistoryChatBinding((MaterialCardView) rootView, bookmarkIconImageView,
          dateTextView, messageTextView, textsLayout, viewedIconImageView);
    }
    // Example: if only viewedIconImageView is missing, the first four lookups pass and id still
    // holds its id when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
