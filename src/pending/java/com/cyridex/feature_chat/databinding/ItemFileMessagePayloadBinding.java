/*
 * Ties the item_file_message_payload layout, with two texts and an image under a ConstraintLayout
 * root, to typed fields. The inflate overloads inflate the layout and end in bind. bind looks up
 * the name text, then the size text, then the image, and throws an error naming the first one it
 * cannot find.
 */
package com.cyridex.feature_chat.databinding;

import chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Unlike the master message layouts in this package, this one has no list among its children.
 */
public final class ItemFileMessagePayloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stores the three views and the root without checking them. The non-null guarantee holds only
   * when the object comes from bind.
   */
  public ItemFileMessagePayloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView sizeText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMessagePayloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMessagePayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_message_payload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMessagePayloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The name and size texts use their own ids, fileNameText and fileSizeText, rather than the
      // shared headerText and bodyText.
      id = R.id.fileNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fileSizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The iconImage field is filled from previewImage, the same id the URL and YouTube layouts
      // use for their images.
      id = R.id.previewImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFileMessagePayloadBinding((ConstraintLayout) rootView, nameText, sizeText,
          iconImage);
    }
    // id still holds the value set just before the failed lookup. For example, if fileSizeText is
    // missing, the message names fileSizeText, not fileNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
