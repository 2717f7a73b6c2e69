/*
 * Holds typed references to the views of a plan row whose views are inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the layout to
 * the parent and then passes the parent to bind. bind looks up each required child by ID in a
 * fixed order and builds the binding only when every one is found. The first missing child stops
 * the search, and its resource name is reported in a NullPointerException.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

public final class ViewPlanCheckerBinding implements ViewBinding {
  /**
   * The view that was passed to bind; when the binding comes from inflate, this is the caller's
   * parent group rather than a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final MaterialTextView tertiaryText;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final SwitchCompat planSwitch;

  public ViewPlanCheckerBinding(@NonNull View rootView, @NonNull View separator,
      @NonNull MaterialTextView primaryText, @NonNull MaterialTextView secondaryText,
      @NonNull MaterialTextView tertiaryText, @NonNull MaterialTextView captionText,
      @NonNull MaterialTextView footerText, @NonNull SwitchCompat planSwitch) {
    this.rootView = rootView;
    this.separator = separator;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.planSwitch = planSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views have to land inside a parent, because that parent is then the view
    // searched and stored as the root, so a null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // are already in place when bind searches parent for them.
    inflater.inflate(2131558653, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlanCheckerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found; if the secondary text is absent, id still holds 2131362522 and that name goes
    // into the exception.
    missingId: {
      id = 2131361931;
      View planSeparator = ViewBindings.findChildViewById(rootView, id);
      if (planSeparator == null) {
        break missingId;
      }

      id = 2131361948;
      MaterialTextView planTextPrimary = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (planTextPrimary == null) {
        break missingId;
      }

      id = 2131362522;
      MaterialTextView planTextSecondary =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (planTextSecondary == null) {
        break missingId;
      }

      id = 2131362538;
      MaterialTextView planTextTertiary =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (planTextTertiary == null) {
        break missingId;
      }

      id = 2131362670;
      // The Space must be present for binding to succeed, but it is not passed to the constructor
      // and has no field.
      Space planTextSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (planTextSpace == null) {
        break missingId;
      }

      id = 2131362712;
      MaterialTextView planTextCaption = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (planTextCaption == null) {
        break missingId;
      }

      id = 2131362762;
      MaterialTextView planTextFooter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (planTextFooter == null) {
        break missingId;
      }

      id = 2131362800;
      SwitchCompat planSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (planSwitch == null) {
        break missingId;
      }

      return new ViewPlanCheckerBinding(rootView, planSeparator, planTextPrimary,
          planTextSecondary, planTextTertiary, planTextCaption, planTextFooter, planSwitch);
    }
    // Reached only through a break; getResourceName turns the saved id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
