/*
 * Binds the layout_widget_small_preview layout through the BaseEvent interface, keeping only its
 * LinearLayout root. bind requires the same three children as the small widget binding, the
 * conversation text view and the like and share images, and keeps none of them. inflate creates
 * the tree and calls bind, and the first missing child is reported by resource name in a
 * NullPointerException.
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

public final class LayoutWidgetSmallPreviewBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWidgetSmallPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSmallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSmallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false guarantees root is the inflated layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_widget_small_preview, parent, false);
    // The explicit attach needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSmallPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id tracks the lookup in progress, so leaving the block by break reports exactly the child
    // that failed.
    missingId: {
      id = R.id.goToConversationButton;
      // The lookup goes through DimensionFactory, and a null result is treated as a missing view.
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

      // This cast fails with ClassCastException unless the root is a LinearLayout.
      return new LayoutWidgetSmallPreviewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
