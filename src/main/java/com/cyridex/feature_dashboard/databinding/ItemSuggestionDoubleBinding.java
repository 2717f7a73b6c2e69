/*
 * Binds the double suggestion item layout: a ConstraintLayout root containing an ImageView and
 * three MaterialTextViews. The inflate overloads inflate the layout and delegate to bind. bind
 * takes the root as suggestionLayout, then finds the four children by id in order and throws a
 * NullPointerException naming the first absent one. rootView and suggestionLayout therefore always
 * hold the same object.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSuggestionDoubleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout suggestionLayout;

  @NonNull
  public final ImageView suggestionImage;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView headlineText;

  public ItemSuggestionDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout suggestionLayout, @NonNull ImageView suggestionImage,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView headlineText) {
    this.rootView = rootView;
    this.suggestionLayout = suggestionLayout;
    this.suggestionImage = suggestionImage;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. An attachToParent of true adds it below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionDoubleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // suggestionLayout is the root itself, so it is cast first with no id check. A root that is
      // not a ConstraintLayout fails here with ClassCastException before any lookup runs.
      ConstraintLayout suggestionLayout = (ConstraintLayout) rootView;

      id = R.id.suggestionImage;
      ImageView suggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // subtitleText and headlineText are separate lookups; if both are absent, the message names
      // subtitleText because it is checked first.
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      MaterialTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      return new ItemSuggestionDoubleBinding((ConstraintLayout) rootView, suggestionLayout,
          suggestionImage, messageText, subtitleText, headlineText);
    }
    // id holds whichever lookup broke out. For instance, if the image and message are present but
    // subtitleText is absent, the message ends with the subtitleText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
