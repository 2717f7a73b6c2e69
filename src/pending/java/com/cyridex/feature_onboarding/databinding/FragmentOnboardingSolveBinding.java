/*
 * Inflates an onboarding solve layout with a ConstraintLayout root and exposes only its skip
 * button. bind requires eight child views to be found in ascending ID order: text views, images, a
 * LinearLayout and the button. It throws a NullPointerException naming the first ID that fails.
 * inflate creates the view tree, attaches it to the parent when asked, and hands the root to bind.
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

public final class FragmentOnboardingSolveBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton solveSkipButton;

  public FragmentOnboardingSolveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton solveSkipButton) {
    this.rootView = rootView;
    this.solveSkipButton = solveSkipButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; attaching is done by the
    // addView below.
    View root = inflater.inflate(2131558485, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSolveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error message names the view that was not
    // found.
    int id;
    missingId: {
      // Ascending order decides the report. For example, if the title text and the skip button are
      // both missing, the title text's smaller ID is named.
      id = 2131361896;
      MaterialTextView titleText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361903;
      ImageView bookImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = 2131362028;
      MaterialButton solveSkipButton =
          (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (solveSkipButton == null) {
        break missingId;
      }

      id = 2131362511;
      ImageView solveImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (solveImage == null) {
        break missingId;
      }

      id = 2131362659;
      MaterialTextView solveText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (solveText == null) {
        break missingId;
      }

      id = 2131362666;
      // Looked up as a LinearLayout; any other view class under this ID throws ClassCastException.
      LinearLayout solveViews = (LinearLayout) DimensionFactory.findChildViewById(rootView, id);
      if (solveViews == null) {
        break missingId;
      }

      // The two version text views are checked last, so a layout missing only these fails after
      // all earlier lookups have succeeded.
      id = 2131362667;
      MaterialTextView versionText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131362668;
      MaterialTextView versionTitleText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (versionTitleText == null) {
        break missingId;
      }

      // The skip button is the only child view kept. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentOnboardingSolveBinding((ConstraintLayout) rootView, solveSkipButton);
    }
    // getResourceName converts the stored ID into its package:type/name form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
