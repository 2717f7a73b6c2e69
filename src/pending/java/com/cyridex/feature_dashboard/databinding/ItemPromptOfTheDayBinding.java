/*
 * Binds the item_prompt_of_the_day layout: a MaterialCardView root holding two ImageViews and two
 * MaterialTextViews. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * four children by id in order and throws a NullPointerException naming the first absent one, so a
 * returned binding has all five fields set.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPromptOfTheDayBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView promptImage;

  @NonNull
  public final MaterialTextView promptText;

  @NonNull
  public final MaterialTextView promptTitleText;

  public ItemPromptOfTheDayBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView promptImage,
      @NonNull MaterialTextView promptText, @NonNull MaterialTextView promptTitleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.promptImage = promptImage;
    this.promptText = promptText;
    this.promptTitleText = promptTitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; an attachToParent of true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_prompt_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptOfTheDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // backgroundImage is checked first, so if every child is absent the message names
      // backgroundImage.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.promptImage;
      ImageView promptImage = ViewBindings.findChildViewById(rootView, id);
      if (promptImage == null) {
        break missingId;
      }

      id = R.id.promptText;
      MaterialTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // promptTitleText is the last check; reaching the constructor means all four lookups
      // returned non-null.
      id = R.id.promptTitleText;
      MaterialTextView promptTitleText = ViewBindings.findChildViewById(rootView, id);
      if (promptTitleText == null) {
        break missingId;
      }

      // The root is cast rather than found by id. A root that is not a MaterialCardView raises
      // ClassCastException here, after the lookups.
      return new ItemPromptOfTheDayBinding((MaterialCardView) rootView, backgroundImage,
          promptImage, promptText, promptTitleText);
    }
    // For example, if both images are present but promptText is absent, id is R.id.promptText and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
