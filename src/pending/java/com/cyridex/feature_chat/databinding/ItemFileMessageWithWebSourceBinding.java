/*
 * Gives typed access to the item_file_message_with_web_source layout: a LinearLayout root holding
 * a file list, an icon, three text views and a MaterialCardView. The inflate overloads build the
 * tree and delegate to bind. bind resolves files_list, source_icon, source_title, message_text,
 * source_card and source_text in that order and builds the binding only after all six are found.
 * Field names do not all match their ids, so the mapping is noted on the fields below.
 */
package com.cyridex.feature_chat.databinding;

import chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemFileMessageWithWebSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the files_list id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the source_icon id.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Bound to the source_title id.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Bound to the message_text id, the same id the plain file-message binding uses for its primary
   * text.
   */
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialCardView sourceCard;

  @NonNull
  public final TextView sourceText;

  public ItemFileMessageWithWebSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull MaterialCardView sourceCard,
      @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.sourceCard = sourceCard;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMessageWithWebSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMessageWithWebSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes LayoutParams; the addView below attaches it once
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_message_with_web_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMessageWithWebSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.files_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.source_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.source_card;
      MaterialCardView sourceCard = ViewBindings.findChildViewById(rootView, id);
      if (sourceCard == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ItemFileMessageWithWebSourceBinding((LinearLayout) rootView, recyclerView, iconView,
          titleView, subtitleView, sourceCard, sourceText);
    }
    // For example, if source_card is absent, the checks stop there, source_text is never looked
    // up, and the message names source_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
