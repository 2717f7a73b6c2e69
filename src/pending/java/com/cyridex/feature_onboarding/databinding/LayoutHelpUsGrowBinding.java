/*
 * Builds a view binding for the help-us-grow layout that keeps only its root ConstraintLayout. The
 * flagged inflate overload inflates the layout detached, attaches it on request and then calls
 * bind. bind checks that an image and two MaterialTextViews exist under the root before creating
 * the binding.
 */
package com.cyridex.feature_onboarding.databinding;

import views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutHelpUsGrowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutHelpUsGrowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpUsGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpUsGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ai.chat.gpt.bot.R.layout.layout_help_us_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpUsGrowBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id left at that view's id. For example, if the subtitle is
    // absent, id equals the subtitle id, and getResourceName turns it into the resource name shown
    // in the message.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ai.chat.gpt.bot.R.id.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The found views are only checked, not stored, and the cast requires the layout's root to
      // be a ConstraintLayout.
      return new LayoutHelpUsGrowBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
