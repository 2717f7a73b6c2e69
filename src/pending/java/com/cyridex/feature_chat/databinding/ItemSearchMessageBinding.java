/*
 * Inflates or binds the item_search_message layout, whose root is a MaterialCardView holding a
 * Lottie animation view, a TextView and a MaterialButton. inflate builds the tree and passes it to
 * bind, which looks up the three children by id and stops at the first absent one. When all three
 * are found, bind wraps them with the root in this holder.
 */
package com.cyridex.feature_chat.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchMessageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Bound to the view with id icon, which must be a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton actionButton;

  public ItemSearchMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView messageText,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches among the root's child views, so a view on the root itself with
      // a matching id is not returned.
      id = R.id.icon;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The lookups went icon, text, actionButton, and reaching here means all three were found,
      // so none of the fields is null.
      return new ItemSearchMessageBinding((MaterialCardView) rootView, loadingAnimation, messageText,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
