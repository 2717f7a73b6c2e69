/*
 * Ties the item_file_youtube_message layout to typed fields: two lists, a thumbnail and two texts
 * under a LinearLayout root. The inflate overloads inflate the layout and call bind. bind looks up
 * five ids in order and returns a binding only if all of them are present. Otherwise it throws an
 * error naming the first one it could not find.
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
 * When bind builds this object, both lists, the image and both texts have been found under the
 * root.
 */
public final class ItemFileYoutubeMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from contentList, the same list id the bot, doc and URL layouts use.
   */
  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * chapterList has its own id, so it and previewList are two separate RecyclerViews, each with
   * its own adapter to set.
   */
  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from bodyText, the id the doc layout uses for its subtitle.
   */
  @NonNull
  public final TextView durationText;

  public ItemFileYoutubeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView previewList, @NonNull ImageView thumbnailImage,
      @NonNull RecyclerView chapterList, @NonNull TextView titleText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.previewList = previewList;
    this.thumbnailImage = thumbnailImage;
    this.chapterList = chapterList;
    this.titleText = titleText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileYoutubeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView is called on null and throws before bind
   * runs.
   */
  @NonNull
  public static ItemFileYoutubeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_youtube_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileYoutubeMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.contentList;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      // thumbnailImage is read from previewImage. The id, not the field name, decides which view
      // is found.
      id = R.id.previewImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // This lookup must find a RecyclerView. A view of another class under chapterList fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.chapterList;
      RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      // If headerText is absent, the block exits here and bodyText is never checked, so only
      // headerText is reported.
      id = R.id.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails, even though all five children were
      // found.
      return new ItemFileYoutubeMessageBinding((LinearLayout) rootView, previewList, thumbnailImage,
          chapterList, titleText, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
