/*
 * Ties the item_file_doc_master_message layout to typed fields: a list, an icon and two texts
 * under a LinearLayout root. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks the four ids in order and returns a binding only when all four are present.
 * Otherwise it throws an error naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * When this object is built by bind, each field is a descendant of the root that was found under
 * its id.
 */
public final class ItemFileDocMasterMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id contentList, the id the bot, URL and YouTube layouts in this
   * package also use for a list.
   */
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemFileDocMasterMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachmentList, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.attachmentList = attachmentList;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDocMasterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDocMasterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation, instead of through the inflater, means bind always
    // receives the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.item_file_doc_master_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDocMasterMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if docIcon is missing, the block exits
      // with id equal to R.id.docIcon, and headerText and bodyText are never checked.
      id = R.id.contentList;
      RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      // The icon comes from docIcon, whereas the URL and YouTube layouts take their image from
      // previewImage.
      id = R.id.docIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // titleText is read from headerText, and subtitleText below is read from bodyText. The field
      // names do not match these ids.
      id = R.id.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast after all four
      // lookups have succeeded.
      return new ItemFileDocMasterMessageBinding((LinearLayout) rootView, attachmentList, iconImage,
          titleText, subtitleText);
    }
    // Reached only through a break, so id always holds the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
