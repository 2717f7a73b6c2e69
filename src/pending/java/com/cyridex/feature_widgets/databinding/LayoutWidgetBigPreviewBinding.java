/*
 * Gives typed access to the root of the layout_widget_big_preview layout and implements BaseEvent.
 * It requires the same five children as the non-preview big widget binding: the conversation text
 * view and the dislike, like, share and volume images. Only the LinearLayout root is stored.
 * inflate creates the tree and then calls bind, and bind fails fast with a NullPointerException
 * naming the first absent child.
 */
package com.cyridex.feature_widgets.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.feature_widgets.R;

public final class LayoutWidgetBigPreviewBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWidgetBigPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBigPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBigPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout's own root; the parent only supplies layout
    // params until the explicit addView.
    View root = inflater.inflate(R.layout.layout_widget_big_preview, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBigPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The checks run in the listed order, and id always holds the ID of the lookup just attempted,
    // which is what the error message reports.
    missingId: {
      id = R.id.goToConversationButton;
      TextView goToConversationButton = DimensionFactory.findChildViewById(rootView, id);
      if (goToConversationButton == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      ImageView ivDislike = DimensionFactory.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = DimensionFactory.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = DimensionFactory.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = DimensionFactory.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // bind accepts only a root that is a LinearLayout; any other view type fails this cast.
      return new LayoutWidgetBigPreviewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
