/*
 * Holds typed references into a rate-dialog layout whose root is a ConstraintLayout, keeping only
 * its two MaterialButtons as fields. The inflate methods build the view tree and hand its root to
 * bind; bind can also be called on a view that is already inflated. bind checks five required
 * children in a fixed order and builds the holder only when all of them are found. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.cyridex.feature_rate_dialog.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FragmentCustomRateDialogBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  public FragmentCustomRateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater take layout params from it but still return
    // the inflated root, so bind receives that root and not the parent.
    View root = inflater.inflate(2131558471, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomRateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Required children are looked up in order; the first missing one is reported below.
    missingId: {
      id = 2131362007;
      MaterialButton primaryButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362256;
      // The image, the subtitle and the title must exist for bind to succeed, although the binding
      // keeps no field for any of them.
      ImageView feature_rate_dialog_rate_us = (ImageView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_rate_dialog_rate_us == null) {
        break missingId;
      }

      id = 2131362560;
      MaterialButton secondaryButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362713;
      TextView feature_rate_dialog_subtitle = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_rate_dialog_subtitle == null) {
        break missingId;
      }

      id = 2131362765;
      TextView feature_rate_dialog_title = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_rate_dialog_title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found, so a wrong root
      // type shows up as a ClassCastException and never as a missing-view error.
      return new FragmentCustomRateDialogBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    // Reached only through a break, while id still holds the id that failed; getResourceName turns
    // that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
