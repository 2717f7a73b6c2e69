/*
 * Inflates an onboarding sign-in layout with a ConstraintLayout root and binds a sign-in button, a
 * separator view, a terms button and a terms text view. bind checks eighteen child IDs in
 * ascending order and throws a NullPointerException naming the first one not found. These include
 * images, two ConstraintLayout Barriers and several text views. Only after all eighteen lookups
 * succeed does it build the binding with four of them. inflate builds the tree, optionally
 * attaches it, and delegates to bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * All four view fields are final and receive their values only from the constructor.
 */
public final class FragmentOnboardingSignInBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * Typed as a plain View because bind looks it up without a cast, so any View subclass under that
   * ID is accepted.
   */
  @NonNull
  public final View signInSeparator;

  @NonNull
  public final MaterialButton signInTermsButton;

  @NonNull
  public final MaterialTextView signInTermsText;

  public FragmentOnboardingSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton signInButton, @NonNull View signInSeparator,
      @NonNull MaterialButton signInTermsButton, @NonNull MaterialTextView signInTermsText) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.signInSeparator = signInSeparator;
    this.signInTermsButton = signInTermsButton;
    this.signInTermsText = signInTermsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(2131558484, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSignInBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, to name the missing view.
    int id;
    missingId: {
      // The first three lookups expect MaterialTextView, MaterialTextView and ImageView in that
      // order. A view of another class under one of these IDs throws ClassCastException from the
      // cast.
      id = 2131361871;
      MaterialTextView appleButton =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      id = 2131361872;
      MaterialTextView appleViews =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (appleViews == null) {
        break missingId;
      }

      id = 2131361874;
      ImageView appleImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (appleImage == null) {
        break missingId;
      }

      id = 2131361903;
      ImageView bookImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      // The two Barrier lookups check that these ConstraintLayout helpers exist; a Barrier places
      // itself relative to the views it references.
      id = 2131361941;
      Barrier bottomBarrier = (Barrier) DimensionFactory.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = 2131361942;
      Barrier topBarrier = (Barrier) DimensionFactory.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = 2131361995;
      MaterialTextView emailText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131362028;
      MaterialButton signInButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = 2131362120;
      MaterialTextView phoneText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131362297;
      ImageView phoneImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = 2131362313;
      ImageView iconImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362430;
      MaterialTextView titleText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The separator is the only lookup without a cast, matching its View-typed field.
      id = 2131362531;
      View signInSeparator = DimensionFactory.findChildViewById(rootView, id);
      if (signInSeparator == null) {
        break missingId;
      }

      id = 2131362532;
      MaterialTextView signInSeparatorText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (signInSeparatorText == null) {
        break missingId;
      }

      id = 2131362581;
      ImageView separatorImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (separatorImage == null) {
        break missingId;
      }

      id = 2131362645;
      MaterialButton signInTermsButton =
          (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (signInTermsButton == null) {
        break missingId;
      }

      id = 2131362689;
      ImageView skullImage = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (skullImage == null) {
        break missingId;
      }

      id = 2131362738;
      MaterialTextView signInTermsText =
          (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (signInTermsText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments follow the constructor order:
      // button, separator, terms button, terms text.
      return new FragmentOnboardingSignInBinding((ConstraintLayout) rootView, signInButton,
          signInSeparator, signInTermsButton, signInTermsText);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
