/*
 * Binds the views of the small banner layout to typed fields, so callers can reach the close icon,
 * continue button, label and three plan checkers without looking each one up. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind resolves
 * every expected child by ID and builds the holder, and getRoot returns the top ConstraintLayout.
 * Binding throws a NullPointerException naming the first ID it cannot find, so this class and the
 * layout must change together.
 */
package com.cyridex.feature_onboarding.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cyridex.feature_onboarding.presentation.view.ContinueButtonView;
import com.cyridex.feature_onboarding.presentation.view.PlanCheckerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once by the constructor, so one instance is tied to a single
 * inflated view tree.
 */
public final class FragmentBannerSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ContinueButtonView continueButton;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final PlanCheckerView trialPlanChecker;

  @NonNull
  public final PlanCheckerView weeklyPlanChecker;

  @NonNull
  public final PlanCheckerView yearlyPlanChecker;

  public FragmentBannerSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ContinueButtonView continueButton, @NonNull MaterialTextView label,
      @NonNull PlanCheckerView trialPlanChecker, @NonNull PlanCheckerView weeklyPlanChecker,
      @NonNull PlanCheckerView yearlyPlanChecker) {
    this.rootView = rootView;
    this.close = close;
    this.continueButton = continueButton;
    this.label = label;
    this.trialPlanChecker = trialPlanChecker;
    this.weeklyPlanChecker = weeklyPlanChecker;
    this.yearlyPlanChecker = yearlyPlanChecker;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached, and layout parameters from a container are not
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the inflater build layout parameters from it. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerSmallBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, which skips the return. For example, if close is absent, id stays R.id.close and the
    // message names that entry.
    missingId: {
      // The background image, the feature texts and icons, and the guideline are only checked for
      // presence and are not kept in fields. A layout that lacks any of them still fails to bind.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ContinueButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.featureFastest;
      MaterialTextView featureFastest = ViewBindings.findChildViewById(rootView, id);
      if (featureFastest == null) {
        break missingId;
      }

      id = R.id.featureFastestIcon;
      ImageView featureFastestIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureFastestIcon == null) {
        break missingId;
      }

      id = R.id.featureMoreDetailed;
      MaterialTextView featureMoreDetailed = ViewBindings.findChildViewById(rootView, id);
      if (featureMoreDetailed == null) {
        break missingId;
      }

      id = R.id.featureMoreDetailedIcon;
      ImageView featureMoreDetailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureMoreDetailedIcon == null) {
        break missingId;
      }

      id = R.id.featureUnlimitedChat;
      MaterialTextView featureUnlimitedChat = ViewBindings.findChildViewById(rootView, id);
      if (featureUnlimitedChat == null) {
        break missingId;
      }

      id = R.id.featureUnlimitedChatIcon;
      ImageView featureUnlimitedChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureUnlimitedChatIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.trialPlanChecker;
      PlanCheckerView trialPlanChecker = ViewBindings.findChildViewById(rootView, id);
      if (trialPlanChecker == null) {
        break missingId;
      }

      id = R.id.weeklyPlanChecker;
      PlanCheckerView weeklyPlanChecker = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanChecker == null) {
        break missingId;
      }

      id = R.id.yearlyPlanChecker;
      PlanCheckerView yearlyPlanChecker = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanChecker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBannerSmallBinding((ConstraintLayout) rootView, close, continueButton,
          label, trialPlanChecker, weeklyPlanChecker, yearlyPlanChecker);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // reports a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
