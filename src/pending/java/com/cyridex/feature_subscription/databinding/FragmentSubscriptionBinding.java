/*
 * Binds the subscription screen layout by checking that fourteen views exist under the root. It
 * exposes nine of them, plus the root ConstraintLayout, as public final fields. Callers get an
 * instance through inflate, which creates the layout detached, optionally attaches it to parent
 * and calls bind. bind looks up every required id in a fixed order and either builds the binding
 * or throws, naming the first missing id. The fields are set once in the constructor, so a binding
 * always refers to the view tree it was built from.
 */
package com.cyridex.feature_subscription.databinding;

import views.ViewLookup;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id bottomTextView. Several field names differ from their ids, so
   * bind and the constructor must be edited together.
   */
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Holds the view found under ppTextView.
   */
  @NonNull
  public final TextView privacyPolicyText;

  /**
   * Holds the MaterialButton found under promoView.
   */
  @NonNull
  public final MaterialButton promoButton;

  /**
   * Holds the view found under touTextView.
   */
  @NonNull
  public final TextView termsText;

  @NonNull
  public final SwitchCompat trialSwitch;

  @NonNull
  public final MaterialRadioButton weekSubscriptionButton;

  @NonNull
  public final MaterialRadioButton yearSubscriptionButton;

  /**
   * Arguments are assigned in declaration order and bind passes them by position, so reordering
   * parameters of the same type, such as the three TextViews, would silently swap fields.
   */
  public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomText, @NonNull ImageButton closeButton,
      @NonNull MaterialButton nextButton, @NonNull TextView privacyPolicyText,
      @NonNull MaterialButton promoButton, @NonNull TextView termsText,
      @NonNull SwitchCompat trialSwitch, @NonNull MaterialRadioButton weekSubscriptionButton,
      @NonNull MaterialRadioButton yearSubscriptionButton) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.privacyPolicyText = privacyPolicyText;
    this.promoButton = promoButton;
    this.termsText = termsText;
    this.trialSwitch = trialSwitch;
    this.weekSubscriptionButton = weekSubscriptionButton;
    this.yearSubscriptionButton = yearSubscriptionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding can be created from the detached root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. If, say,
    // nextButton is absent, the five earlier checks pass and the exception reports the nextButton
    // resource name.
    missingId: {
      // The advantage list, background image, disclaimer layout, radio group and title must exist
      // but are not kept in the binding.
      id = R.id.advantageLayout;
      LinearLayout advantageLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (advantageLayout == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimerLayout;
      LinearLayout disclaimerLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ppTextView;
      TextView ppTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (ppTextView == null) {
        break missingId;
      }

      id = R.id.promoView;
      MaterialButton promoView = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.subscriptionGroup;
      RadioGroup subscriptionGroup = (RadioGroup) ViewLookup.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.touTextView;
      TextView touTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (touTextView == null) {
        break missingId;
      }

      id = R.id.trialSwitch;
      SwitchCompat trialSwitch = (SwitchCompat) ViewLookup.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.weekSubscriptionButton;
      MaterialRadioButton weekSubscriptionButton =
          (MaterialRadioButton) ViewLookup.findChildViewById(rootView, id);
      if (weekSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.yearSubscriptionButton;
      MaterialRadioButton yearSubscriptionButton =
          (MaterialRadioButton) ViewLookup.findChildViewById(rootView, id);
      if (yearSubscriptionButton == null) {
        break missingId;
      }

      // The three TextView arguments must stay in the order bottomTextView, ppTextView,
      // touTextView to match bottomText, privacyPolicyText and termsText.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, bottomTextView,
          closeButton, nextButton, ppTextView, promoView, touTextView, trialSwitch,
          weekSubscriptionButton, yearSubscriptionButton);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
