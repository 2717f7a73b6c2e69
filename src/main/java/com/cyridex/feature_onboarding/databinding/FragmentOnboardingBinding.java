/*
 * Inflates the onboarding layout and binds its ConstraintLayout root to typed references for a
 * button, a constraint Group, a ViewPager2, a StepperView and three text views. inflate builds the
 * tree and delegates to bind. bind looks up ten child IDs in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. Seven of the
 * found views reach the constructor. The other three still have to be present for bind to return.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_onboarding.R;
import com.cyridex.feature_onboarding.presentation.view.StepperView;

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
 * Fields are assigned once, in the constructor. The constructor does no null checks of its own, so
 * only bind guarantees that every view is present.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the view that bind finds under the first ID it checks, held there in the local
   * nextButton.
   */
  public final MaterialButton continueButton;

  /**
   * Receives the Group found second, held in bind as onboardingControlsGroup. A ConstraintLayout
   * Group changes the visibility of the views it references all at once.
   */
  public final Group group3;

  /**
   * Receives the ViewPager2 that bind holds as viewPager.
   */
  public final ViewPager2 pager;

  public final StepperView stepperView;

  public final MaterialTextView termsAndPrivacy;

  public final MaterialTextView termsText;

  public final MaterialTextView privacyText;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, MaterialButton continueButton,
      Group group3, ViewPager2 pager, StepperView stepperView, MaterialTextView termsAndPrivacy,
      MaterialTextView termsText, MaterialTextView privacyText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.group3 = group3;
    this.pager = pager;
    this.stepperView = stepperView;
    this.termsAndPrivacy = termsAndPrivacy;
    this.termsText = termsText;
    this.privacyText = privacyText;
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
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; attaching
    // happens only through addView below.
    View root = inflater.inflate(2131558481, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, and the exception message
    // names it.
    int id;
    missingId: {
      id = 2131362028;
      // Local names here differ from the field names. The constructor's argument order, not the
      // names, decides which field each view goes into.
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131362217;
      Group onboardingControlsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (onboardingControlsGroup == null) {
        break missingId;
      }

      id = 2131362526;
      MaterialTextView pageProgress =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }

      id = 2131362736;
      MaterialTextView skipButton =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = 2131362737;
      MaterialTextView skipProgress =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipProgress == null) {
        break missingId;
      }

      id = 2131362827;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The last four lookups use generated R.id constants instead of literal integers. Their
      // lookup and failure handling are the same.
      id = R.id.stepperView;
      // findChildViewById is generic, so the return type is inferred from the variable and no
      // explicit cast is written. If the view has a different class, this assignment throws
      // ClassCastException.
      StepperView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacy;
      MaterialTextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.termsText;
      MaterialTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.privacyText;
      MaterialTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // Following the argument order, nextButton becomes continueButton, onboardingControlsGroup
      // becomes group3 and viewPager becomes pager. The cast requires a ConstraintLayout root.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, nextButton,
          onboardingControlsGroup, viewPager, stepperView, termsAndPrivacy, termsText, privacyText);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
