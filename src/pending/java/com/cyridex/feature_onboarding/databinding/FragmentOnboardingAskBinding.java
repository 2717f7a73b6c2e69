/*
 * Inflates an onboarding layout with a ConstraintLayout root and keeps references to a question
 * text view and an action button. bind walks fifteen child IDs in ascending order and fails with a
 * NullPointerException naming the first one it cannot find. The layout therefore has to contain
 * all fifteen views for a binding to be returned, while the binding exposes two. inflate builds
 * the tree, optionally attaches it to the parent, then delegates to bind.
 */
package com.cyridex.feature_onboarding.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Both view fields are set only through the constructor. bind passes them only after every lookup
 * has succeeded.
 */
public final class FragmentOnboardingAskBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView questionText;

  @NonNull
  public final MaterialButton actionButton;

  public FragmentOnboardingAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView questionText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself; attaching, if requested, is
    // a separate addView.
    View root = inflater.inflate(2131558482, parent, false);
    // Requesting attachment with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAskBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookups run in ascending ID order. With several views missing, only the first in this
      // order is reported.
      id = 2131361806;
      MaterialTextView askText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      // Three ImageView lookups follow. Each must resolve to an ImageView, or the cast throws
      // ClassCastException.
      id = 2131361903;
      ImageView bookImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = 2131361904;
      ImageView colorCircleImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (colorCircleImage == null) {
        break missingId;
      }

      id = 2131361905;
      ImageView grayscaleCircleImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (grayscaleCircleImage == null) {
        break missingId;
      }

      id = 2131361908;
      MaterialTextView questionText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = 2131362028;
      MaterialButton actionButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Three triples follow, each made of a text view, an arrow text view and a Space, for nine
      // required views in all.
      id = 2131362302;
      MaterialTextView questionsText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (questionsText == null) {
        break missingId;
      }

      id = 2131362303;
      MaterialTextView questionsTextArrow =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (questionsTextArrow == null) {
        break missingId;
      }

      id = 2131362304;
      // A Space only has to be present and of type Space for the lookup to pass.
      Space questionsTextEndBarrier = (Space) DimensionFactory.findChildViewById(rootView, id);
      if (questionsTextEndBarrier == null) {
        break missingId;
      }

      id = 2131362661;
      MaterialTextView summaryText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131362662;
      MaterialTextView summaryTextArrow =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (summaryTextArrow == null) {
        break missingId;
      }

      id = 2131362663;
      Space summaryTextEndBarrier = (Space) DimensionFactory.findChildViewById(rootView, id);
      if (summaryTextEndBarrier == null) {
        break missingId;
      }

      id = 2131362850;
      MaterialTextView thirdItemText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (thirdItemText == null) {
        break missingId;
      }

      id = 2131362851;
      MaterialTextView thirdItemTextArrow =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (thirdItemTextArrow == null) {
        break missingId;
      }

      id = 2131362852;
      Space thirdItemTextEndBarrier = (Space) DimensionFactory.findChildViewById(rootView, id);
      if (thirdItemTextEndBarrier == null) {
        break missingId;
      }

      // Only questionText and actionButton are handed to the constructor. The cast requires the
      // root to be a ConstraintLayout.
      return new FragmentOnboardingAskBinding((ConstraintLayout) rootView, questionText,
          actionButton);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
