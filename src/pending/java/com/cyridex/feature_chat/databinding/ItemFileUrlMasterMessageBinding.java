/*
 * Ties the item_file_url_master_message layout to typed fields: a list, an image, a card and three
 * texts under a LinearLayout root. The inflate overloads inflate the layout and then call bind.
 * bind checks six ids in a fixed order, builds the binding only when every one is found, and
 * otherwise throws an error naming the first id that is missing.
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

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.Nullable;

/**
 * When bind builds this object, each field is a non-null descendant of the root that was found
 * under its own id.
 */
public final class ItemFileUrlMasterMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from contentList, the list id also used by the bot, doc and YouTube layouts here.
   */
  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * urlText is filled from the view with id headerText. The name of the field does not match that
   * id.
   */
  @NonNull
  public final TextView urlText;

  /**
   * Found by id like the texts. Because the search covers all descendants, the texts may sit
   * inside this card or outside it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionText;

  public ItemFileUrlMasterMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView previewList, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView urlText,
      @NonNull MaterialCardView cardView, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.previewList = previewList;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.urlText = urlText;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileUrlMasterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileUrlMasterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_url_master_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileUrlMasterMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.contentList;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      // iconImage is read from previewImage. A view under that id that is not an ImageView fails
      // with ClassCastException at this assignment.
      id = R.id.previewImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // linkTitleText and, below, linkDescriptionText are ids used only by this layout among the
      // ones shown here.
      id = R.id.linkTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If headerText is the first missing view, the message names headerText, even though the
      // field it fills is called urlText.
      id = R.id.headerText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linkDescriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new ItemFileUrlMasterMessageBinding((LinearLayout) rootView, previewList, iconImage,
          titleText, urlText, cardView, descriptionText);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
