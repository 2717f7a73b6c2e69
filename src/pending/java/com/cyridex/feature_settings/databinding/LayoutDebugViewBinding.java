/*
 * Binds a debug panel whose root is a LinearLayout to twenty-one controls: three SwitchCompats,
 * four RadioGroups and fourteen RadioButtons. bind checks their ids in ascending numeric order,
 * and the numbers in the field names follow that order rather than which group a button sits in.
 * The first id it cannot find stops the walk with a NullPointerException.
 * FragmentSettingsBinding.bind calls this bind on its included debug view, so a failure here
 * surfaces while the settings screen is being bound.
 */
package com.cyridex.feature_settings.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

public final class LayoutDebugViewBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat firstSwitch;

  /**
   * Four RadioGroups are looked up between the buttons; the shown code does not pair any button
   * with any group.
   */
  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioButton fourthRadioButton;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final RadioButton fifthRadioButton;

  @NonNull
  public final RadioButton sixthRadioButton;

  @NonNull
  public final RadioButton seventhRadioButton;

  @NonNull
  public final RadioButton eighthRadioButton;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final RadioButton ninthRadioButton;

  @NonNull
  public final RadioButton tenthRadioButton;

  @NonNull
  public final RadioGroup thirdRadioGroup;

  @NonNull
  public final RadioButton eleventhRadioButton;

  @NonNull
  public final RadioButton twelfthRadioButton;

  @NonNull
  public final RadioButton thirteenthRadioButton;

  @NonNull
  public final RadioGroup fourthRadioGroup;

  @NonNull
  public final RadioButton fourteenthRadioButton;

  /**
   * All twenty-one children are matched by position. Fourteen RadioButton parameters share one
   * type, so shifting any of them still compiles but assigns the wrong button.
   */
  public LayoutDebugViewBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat firstSwitch,
      @NonNull RadioGroup firstRadioGroup, @NonNull RadioButton firstRadioButton,
      @NonNull SwitchCompat secondSwitch, @NonNull RadioButton secondRadioButton,
      @NonNull RadioButton thirdRadioButton, @NonNull RadioButton fourthRadioButton,
      @NonNull SwitchCompat thirdSwitch, @NonNull RadioButton fifthRadioButton,
      @NonNull RadioButton sixthRadioButton, @NonNull RadioButton seventhRadioButton,
      @NonNull RadioButton eighthRadioButton, @NonNull RadioGroup secondRadioGroup,
      @NonNull RadioButton ninthRadioButton, @NonNull RadioButton tenthRadioButton,
      @NonNull RadioGroup thirdRadioGroup, @NonNull RadioButton eleventhRadioButton,
      @NonNull RadioButton twelfthRadioButton, @NonNull RadioButton thirteenthRadioButton,
      @NonNull RadioGroup fourthRadioGroup, @NonNull RadioButton fourteenthRadioButton) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.firstRadioGroup = firstRadioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondSwitch = secondSwitch;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.thirdSwitch = thirdSwitch;
    this.fifthRadioButton = fifthRadioButton;
    this.sixthRadioButton = sixthRadioButton;
    this.seventhRadioButton = seventhRadioButton;
    this.eighthRadioButton = eighthRadioButton;
    this.secondRadioGroup = secondRadioGroup;
    this.ninthRadioButton = ninthRadioButton;
    this.tenthRadioButton = tenthRadioButton;
    this.thirdRadioGroup = thirdRadioGroup;
    this.eleventhRadioButton = eleventhRadioButton;
    this.twelfthRadioButton = twelfthRadioButton;
    this.thirteenthRadioButton = thirteenthRadioButton;
    this.fourthRadioGroup = fourthRadioGroup;
    this.fourteenthRadioButton = fourteenthRadioButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root itself, which bind needs
    // for its cast; attaching, if asked for, is done separately.
    View root = inflater.inflate(2131558540, parent, false);
    // Precondition: parent is non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugViewBinding bind(@NonNull View rootView) {
    int id;
    // Required children are looked up in order; the first missing one is reported below.
    missingId: {
      id = 2131361883;
      SwitchCompat firstSwitch = (SwitchCompat) DimensionFactory.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = 2131361897;
      RadioGroup firstRadioGroup = (RadioGroup) DimensionFactory.findChildViewById(rootView, id);
      if (firstRadioGroup == null) {
        break missingId;
      }

      id = 2131361925;
      RadioButton firstRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = 2131361934;
      SwitchCompat secondSwitch = (SwitchCompat) DimensionFactory.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = 2131361950;
      RadioButton secondRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = 2131361968;
      RadioButton thirdRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      // The root is cast here, after six successful lookups, not at the return. A root that is not
      // a LinearLayout therefore throws ClassCastException only when the first six children exist.
      // If, say, the sixth child were missing, the break would come first and the
      // NullPointerException would be thrown instead.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = 2131362072;
      RadioButton fourthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = 2131362205;
      SwitchCompat thirdSwitch = (SwitchCompat) DimensionFactory.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = 2131362214;
      RadioButton fifthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (fifthRadioButton == null) {
        break missingId;
      }

      id = 2131362248;
      RadioButton sixthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (sixthRadioButton == null) {
        break missingId;
      }

      id = 2131362249;
      RadioButton seventhRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (seventhRadioButton == null) {
        break missingId;
      }

      id = 2131362250;
      RadioButton eighthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (eighthRadioButton == null) {
        break missingId;
      }

      id = 2131362251;
      // Each lookup assigns id before searching, so after a break the error path always reports
      // the control being searched for, never an earlier one that was found.
      RadioGroup secondRadioGroup = (RadioGroup) DimensionFactory.findChildViewById(rootView, id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      id = 2131362277;
      RadioButton ninthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (ninthRadioButton == null) {
        break missingId;
      }

      id = 2131362546;
      RadioButton tenthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (tenthRadioButton == null) {
        break missingId;
      }

      id = 2131362604;
      RadioGroup thirdRadioGroup = (RadioGroup) DimensionFactory.findChildViewById(rootView, id);
      if (thirdRadioGroup == null) {
        break missingId;
      }

      id = 2131362687;
      RadioButton eleventhRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (eleventhRadioButton == null) {
        break missingId;
      }

      id = 2131362836;
      RadioButton twelfthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (twelfthRadioButton == null) {
        break missingId;
      }

      id = 2131362837;
      RadioButton thirteenthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (thirteenthRadioButton == null) {
        break missingId;
      }

      id = 2131362838;
      RadioGroup fourthRadioGroup = (RadioGroup) DimensionFactory.findChildViewById(rootView, id);
      if (fourthRadioGroup == null) {
        break missingId;
      }

      id = 2131362839;
      RadioButton fourteenthRadioButton = (RadioButton) DimensionFactory.findChildViewById(rootView, id);
      if (fourteenthRadioButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the root passed in is the
      // LinearLayout cast earlier, not rootView again.
      return new LayoutDebugViewBinding(rootLayout, firstSwitch, firstRadioGroup,
          firstRadioButton, secondSwitch, secondRadioButton, thirdRadioButton,
          fourthRadioButton, thirdSwitch, fifthRadioButton, sixthRadioButton,
          seventhRadioButton, eighthRadioButton, secondRadioGroup, ninthRadioButton,
          tenthRadioButton, thirdRadioGroup, eleventhRadioButton, twelfthRadioButton,
          thirteenthRadioButton, fourthRadioGroup, fourteenthRadioButton);
    }
    // getResourceName turns the last id tried into its resource name, which the exception message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
