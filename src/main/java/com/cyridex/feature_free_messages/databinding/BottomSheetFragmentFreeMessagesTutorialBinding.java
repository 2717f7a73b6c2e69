/*
 * Wraps the tutorial bottom-sheet layout in an object holding its ConstraintLayout root and five
 * typed child views. Either inflate overload builds the view tree detached, can add it to a
 * parent, and passes the root to bind. Bind checks six child ids, then either builds the object or
 * throws with the first absent id.
 */
package com.cyridex.feature_free_messages.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_free_messages.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetFragmentFreeMessagesTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialButton resetPremium;

  /**
   * Filled from id resume_lottieAnimationView; the view with id lottieAnimationView is required by
   * bind but kept in no field.
   */
  @NonNull
  public final LottieAnimationView resumeLottieAnimationView;

  @NonNull
  public final MaterialButton secondActionButton;

  /**
   * Filled from the view with id titleTextView.
   */
  @NonNull
  public final MaterialTextView titleView;

  public BottomSheetFragmentFreeMessagesTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView messageView, @NonNull MaterialButton resetPremium,
      @NonNull LottieAnimationView resumeLottieAnimationView,
      @NonNull MaterialButton secondActionButton, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.resetPremium = resetPremium;
    this.resumeLottieAnimationView = resumeLottieAnimationView;
    this.secondActionButton = secondActionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentFreeMessagesTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentFreeMessagesTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a non-null parent only supplies layout params and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_free_messages_tutorial, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentFreeMessagesTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.messageView;
      MaterialTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.resetPremium;
      MaterialButton resetPremium = ViewBindings.findChildViewById(rootView, id);
      if (resetPremium == null) {
        break missingId;
      }

      id = R.id.resume_lottieAnimationView;
      LottieAnimationView resumeLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.secondActionButton;
      MaterialButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BottomSheetFragmentFreeMessagesTutorialBinding((ConstraintLayout) rootView,
          messageView, resetPremium, resumeLottieAnimationView, secondActionButton, titleView);
    }
    // Reached only by a break, when id still holds the failed lookup's id; a missing messageView,
    // for example, is reported as a name of the form package:id/messageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
