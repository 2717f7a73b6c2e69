/*
 * Inflates an onboarding join layout with a ConstraintLayout root and exposes only its join
 * button. bind requires six child views (images, text views, a LinearLayout and the button) and
 * throws a NullPointerException naming the first missing ID. inflate creates the tree, attaches it
 * to the parent if asked, and then calls bind.
 */
package com.cyridex.feature_onboarding.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingJoinBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton joinButton;

  public FragmentOnboardingJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton joinButton) {
    this.rootView = rootView;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and bound; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(2131558483, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingJoinBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so the exception reports the exact view that was missing.
    int id;
    missingId: {
      // Checks run in ascending ID order. If both the image and the button are missing, the
      // message names the image's ID.
      id = 2131361903;
      ImageView bookImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = 2131362028;
      MaterialButton joinButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = 2131362247;
      ImageView joinImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (joinImage == null) {
        break missingId;
      }

      id = 2131362283;
      MaterialTextView joinText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = 2131362358;
      MaterialTextView joinTitleText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (joinTitleText == null) {
        break missingId;
      }

      // The container is looked up as a LinearLayout; a different view class under this ID throws
      // ClassCastException.
      id = 2131362578;
      LinearLayout joinViews = (LinearLayout) DimensionFactory.findChildViewById(rootView, id);
      if (joinViews == null) {
        break missingId;
      }

      // joinButton is the only child view passed on. The cast requires a ConstraintLayout root.
      return new FragmentOnboardingJoinBinding((ConstraintLayout) rootView, joinButton);
    }
    // getResourceName converts the stored ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
