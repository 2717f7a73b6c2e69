package com.cyridex.feature_onboarding.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores only the root, yet bind still demands every listed child, so the layout must keep all of
 * them.
 */
public final class FragmentOnboardingBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root.
    View root = inflater.inflate(2131558481, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first view that was not found; later checks are skipped.
    missingId: {
      id = 2131362028;
      MaterialButton nextButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131362217;
      Group onboardingControlsGroup = (Group) DimensionFactory.findChildViewById(rootView, id);
      if (onboardingControlsGroup == null) {
        break missingId;
      }

      id = 2131362526;
      MaterialTextView pageProgress =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }

      id = 2131362736;
      MaterialTextView skipButton =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = 2131362737;
      MaterialTextView skipProgress =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (skipProgress == null) {
        break missingId;
      }

      id = 2131362827;
      ViewPager2 viewPager = (ViewPager2) DimensionFactory.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // None of the found views are kept; the cast requires a ConstraintLayout root.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
