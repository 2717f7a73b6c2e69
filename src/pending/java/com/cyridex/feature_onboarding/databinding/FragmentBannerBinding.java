/*
 * Inflates the banner layout and binds its ConstraintLayout root to typed references for a
 * background image, a close button, title, price, trial and discount text views, and three
 * PlanCheckerView selectors. inflate builds the view tree and delegates to bind. bind checks
 * sixteen required IDs in ascending order and throws on the first one that is absent. It also
 * makes one lookup whose result may be null. Thirteen of the found views go to the constructor,
 * which stores them in final fields.
 */
package com.cyridex.feature_onboarding.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_onboarding.presentation.view.PlanCheckerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each field is final and set once. bind guarantees the stored views are non-null, while the
 * public constructor accepts whatever it is given.
 */
public final class FragmentBannerBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerBackgroundImageView;

  @NonNull
  public final MaterialButton bannerCloseButton;

  @NonNull
  public final MaterialTextView bannerFirstTitleTextView;

  @NonNull
  public final MaterialTextView bannerSaleTitleTextView;

  @NonNull
  public final MaterialTextView bannerSecondTitleTextView;

  @NonNull
  public final MaterialTextView collapsedPlanPriceTextView;

  @NonNull
  public final MaterialTextView collapsedPlanTrialTextView;

  @NonNull
  public final MaterialTextView discountTextView;

  @NonNull
  public final MaterialTextView expandedPlanPriceTextView;

  @NonNull
  public final MaterialTextView expandedPlanTrialTextView;

  /**
   * The three plan checkers are declared first, fourth, second. bind looks them up and passes them
   * in the same order.
   */
  @NonNull
  public final PlanCheckerView firstPlanChecker;

  @NonNull
  public final PlanCheckerView fourthPlanChecker;

  @NonNull
  public final PlanCheckerView secondPlanChecker;

  public FragmentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerBackgroundImageView, @NonNull MaterialButton bannerCloseButton,
      @NonNull MaterialTextView bannerFirstTitleTextView,
      @NonNull MaterialTextView bannerSaleTitleTextView,
      @NonNull MaterialTextView bannerSecondTitleTextView,
      @NonNull MaterialTextView collapsedPlanPriceTextView,
      @NonNull MaterialTextView collapsedPlanTrialTextView,
      @NonNull MaterialTextView discountTextView,
      @NonNull MaterialTextView expandedPlanPriceTextView,
      @NonNull MaterialTextView expandedPlanTrialTextView, @NonNull PlanCheckerView firstPlanChecker,
      @NonNull PlanCheckerView fourthPlanChecker, @NonNull PlanCheckerView secondPlanChecker) {
    this.rootView = rootView;
    this.bannerBackgroundImageView = bannerBackgroundImageView;
    this.bannerCloseButton = bannerCloseButton;
    this.bannerFirstTitleTextView = bannerFirstTitleTextView;
    this.bannerSaleTitleTextView = bannerSaleTitleTextView;
    this.bannerSecondTitleTextView = bannerSecondTitleTextView;
    this.collapsedPlanPriceTextView = collapsedPlanPriceTextView;
    this.collapsedPlanTrialTextView = collapsedPlanTrialTextView;
    this.discountTextView = discountTextView;
    this.expandedPlanPriceTextView = expandedPlanPriceTextView;
    this.expandedPlanTrialTextView = expandedPlanTrialTextView;
    this.firstPlanChecker = firstPlanChecker;
    this.fourthPlanChecker = fourthPlanChecker;
    this.secondPlanChecker = secondPlanChecker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects, not the
    // parent.
    View root = inflater.inflate(2131558468, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current required lookup and is read only after a break, to build the
    // error message.
    int id;
    // Every required lookup breaks out of this block on null. For example, if both the close
    // button and the discount text are missing, the message names the close button's ID, because
    // its smaller ID is checked earlier.
    missingId: {
      id = 2131361903;
      ImageView imageView = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casts like this one throw ClassCastException if the view under the ID has another class,
      // before the null check runs.
      id = 2131361930;
      LottieAnimationView bannerConfettiAnimationView =
          (LottieAnimationView) DimensionFactory.findChildViewById(rootView, id);
      if (bannerConfettiAnimationView == null) {
        break missingId;
      }

      id = 2131362006;
      ImageView bannerBackgroundImageView =
          (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (bannerBackgroundImageView == null) {
        break missingId;
      }

      id = 2131362028;
      MaterialButton bannerCloseButton =
          (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (bannerCloseButton == null) {
        break missingId;
      }

      id = 2131362122;
      MaterialTextView bannerFirstTitleTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (bannerFirstTitleTextView == null) {
        break missingId;
      }

      id = 2131362123;
      MaterialTextView bannerSaleTitleTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (bannerSaleTitleTextView == null) {
        break missingId;
      }

      id = 2131362124;
      MaterialTextView bannerSecondTitleTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (bannerSecondTitleTextView == null) {
        break missingId;
      }

      id = 2131362125;
      MaterialTextView collapsedPlanPriceTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (collapsedPlanPriceTextView == null) {
        break missingId;
      }

      // Optional view: looked up without a null check.
      ConstraintLayout collapsedPlanButton =
          (ConstraintLayout) DimensionFactory.findChildViewById(rootView, 2131362161);

      // id is not set for the optional lookup above, so that ID can never appear in the failure
      // message. It is overwritten here before the next required check.
      id = 2131362286;
      MaterialTextView collapsedPlanTrialTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (collapsedPlanTrialTextView == null) {
        break missingId;
      }

      id = 2131362540;
      MaterialTextView discountTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = 2131362710;
      MaterialTextView titleTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131362711;
      MaterialTextView expandedPlanPriceTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (expandedPlanPriceTextView == null) {
        break missingId;
      }

      id = 2131362736;
      MaterialTextView expandedPlanTrialTextView =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (expandedPlanTrialTextView == null) {
        break missingId;
      }

      // The three PlanCheckerView lookups come last. A layout without any of them fails with that
      // view's ID even when every text view is present.
      id = 2131362799;
      PlanCheckerView firstPlanChecker =
          (PlanCheckerView) DimensionFactory.findChildViewById(rootView, id);
      if (firstPlanChecker == null) {
        break missingId;
      }

      id = 2131362841;
      PlanCheckerView fourthPlanChecker =
          (PlanCheckerView) DimensionFactory.findChildViewById(rootView, id);
      if (fourthPlanChecker == null) {
        break missingId;
      }

      id = 2131362861;
      PlanCheckerView secondPlanChecker =
          (PlanCheckerView) DimensionFactory.findChildViewById(rootView, id);
      if (secondPlanChecker == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor's parameter order.
      return new FragmentBannerBinding((ConstraintLayout) rootView, bannerBackgroundImageView,
          bannerCloseButton, bannerFirstTitleTextView, bannerSaleTitleTextView,
          bannerSecondTitleTextView, collapsedPlanPriceTextView, collapsedPlanTrialTextView,
          discountTextView, expandedPlanPriceTextView, expandedPlanTrialTextView,
          firstPlanChecker, fourthPlanChecker, secondPlanChecker);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
