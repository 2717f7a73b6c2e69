/*
 * Provides a BaseEvent binding for the layout_widget_small layout, storing just its LinearLayout
 * root. Compared with the big widget bindings, bind requires only three children: the conversation
 * text view and the like and share images. inflate creates the tree and calls bind, which throws a
 * NullPointerException naming the first of these that is absent.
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

public final class LayoutWidgetSmallBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWidgetSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root itself; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.layout_widget_small, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSmallBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // After a break, id holds the first missing ID in lookup order; for example, with the like
    // image missing, id is R.id.ivLike and the share lookup is skipped.
    missingId: {
      id = R.id.goToConversationButton;
      TextView goToConversationButton = DimensionFactory.findChildViewById(rootView, id);
      if (goToConversationButton == null) {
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

      // The root must be a LinearLayout; any other root view type throws ClassCastException.
      return new LayoutWidgetSmallBinding((LinearLayout) rootView);
    }
    // The numeric ID is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
