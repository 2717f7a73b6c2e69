/*
 * Wraps the layout_widget_big layout behind the BaseEvent interface, keeping only its LinearLayout
 * root. inflate builds the view tree and hands the root to bind, which requires five children: the
 * conversation text view and the dislike, like, share and volume images. None of the children are
 * kept as fields, so callers reach them through getRoot. The first child found missing stops bind
 * with a NullPointerException naming its ID.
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

public final class LayoutWidgetBigBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWidgetBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root; attaching to a non-null parent happens
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_widget_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBigBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not
    // found.
    missingId: {
      id = R.id.goToConversationButton;
      // The lookup goes through DimensionFactory, and a null result counts as a missing view.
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutWidgetBigBinding((LinearLayout) rootView);
    }
    // The resource name of the failing ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
