/*
 * Binds an onboarding screen laid out under a ConstraintLayout and keeps only the root and one
 * button. bind checks six child IDs in order through DimensionFactory.findView and constructs the
 * binding only after all of them resolve. The layout must therefore still contain each of those
 * views, even though the image and text views are not stored. A missing view ends the checks and
 * is reported by resource name in a NullPointerException.
 */
package com.cyridex.feature_onboarding.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * getRoot below overrides a method from BaseEvent's type hierarchy.
 */
public final class FragmentOnboardingTurnBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  public FragmentOnboardingTurnBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOnboardingTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is not added during inflation; addView does that only on
    // request, so it is never added twice.
    View root = inflater.inflate(2131558486, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361903;
      // The found view is only null-checked; like the other lookups apart from the button, it is
      // not passed to the constructor.
      ImageView image = (ImageView) DimensionFactory.findView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362028;
      MaterialButton button = (MaterialButton) DimensionFactory.findView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362247;
      ImageView iconHeart = (ImageView) DimensionFactory.findView(rootView, id);
      if (iconHeart == null) {
        break missingId;
      }

      id = 2131362659;
      MaterialTextView title = (MaterialTextView) DimensionFactory.findView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362802;
      MaterialTextView wording = (MaterialTextView) DimensionFactory.findView(rootView, id);
      if (wording == null) {
        break missingId;
      }

      id = 2131362849;
      MaterialTextView wording2 = (MaterialTextView) DimensionFactory.findView(rootView, id);
      if (wording2 == null) {
        break missingId;
      }

      // Only the button found under 2131362028 is kept, together with the root after it is cast to
      // ConstraintLayout.
      return new FragmentOnboardingTurnBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
