/*
 * Binds an onboarding screen with a ConstraintLayout root and keeps only that root and a single
 * MaterialButton. bind checks nine child IDs in ascending order through DimensionFactory.findView:
 * one image, five FrameLayouts, two text views and the button. It builds the binding only when
 * each of them is found. The first absent view stops the sequence, and its resource name goes into
 * a NullPointerException; inflate creates the layout unattached and adds it only on request.
 */
package com.cyridex.feature_onboarding.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingUseBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  public FragmentOnboardingUseBinding(@NonNull ConstraintLayout root,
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
  public static FragmentOnboardingUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately lets a caller get
    // parent-based layout params without attaching.
    View root = inflater.inflate(2131558487, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUseBinding bind(@NonNull View rootView) {
    int id;
    // Each cast runs as its view is found, so a view of a different class throws
    // ClassCastException before the later IDs are checked.
    missingId: {
      id = 2131361903;
      ImageView image = (ImageView) DimensionFactory.findView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131361909;
      FrameLayout iconHeart1 = (FrameLayout) DimensionFactory.findView(rootView, id);
      if (iconHeart1 == null) {
        break missingId;
      }

      // The button comes third in the sequence, so a missing image or first FrameLayout is
      // reported ahead of a missing button.
      id = 2131362028;
      MaterialButton button = (MaterialButton) DimensionFactory.findView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362084;
      FrameLayout iconHeart2 = (FrameLayout) DimensionFactory.findView(rootView, id);
      if (iconHeart2 == null) {
        break missingId;
      }

      id = 2131362255;
      FrameLayout iconHeart3 = (FrameLayout) DimensionFactory.findView(rootView, id);
      if (iconHeart3 == null) {
        break missingId;
      }

      id = 2131362542;
      FrameLayout iconHeartBig = (FrameLayout) DimensionFactory.findView(rootView, id);
      if (iconHeartBig == null) {
        break missingId;
      }

      id = 2131362811;
      MaterialTextView title = (MaterialTextView) DimensionFactory.findView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362812;
      MaterialTextView wording = (MaterialTextView) DimensionFactory.findView(rootView, id);
      if (wording == null) {
        break missingId;
      }

      id = 2131362862;
      FrameLayout wordingTip = (FrameLayout) DimensionFactory.findView(rootView, id);
      if (wordingTip == null) {
        break missingId;
      }

      // The cast of rootView requires a ConstraintLayout root; the eight other views found above
      // are not kept.
      return new FragmentOnboardingUseBinding((ConstraintLayout) rootView, button);
    }
    // id names the lookup that broke out; if the tip frame is missing, it is 2131362862.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
