/*
 * Binds the settings screen, whose root is a CoordinatorLayout, to twenty-one typed members:
 * nineteen views plus two nested bindings for included layouts. bind looks up twenty-two ids in a
 * fixed order. The debug-view and profile-block children are found as plain Views and wrapped at
 * once by their own bind methods, so errors in those nested layouts come out partway through the
 * walk. The first id that cannot be found, at either level, ends the walk with a
 * NullPointerException. Both inflate overloads build the tree and then call bind.
 */
package com.cyridex.feature_settings.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_auth.databinding.ProfileBlockBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSettingsBinding implements BaseEvent {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding, not a view: bind builds it from the included debug layout, so all of that
   * layout's required children have already been checked once this object exists.
   */
  @NonNull
  public final LayoutDebugViewBinding debugView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * bind fills this with the view it names feature_settings_help_label; field names and lookup
   * variable names do not match, so follow the constructor argument order when renaming either.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MaterialDivider firstLine;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Built by ProfileBlockBinding.bind from the included view that bind finds, so the profile
   * block's children are reached through this object and not through separate fields.
   */
  @NonNull
  public final ProfileBlockBinding profileBlock;

  @NonNull
  public final MaterialTextView firstInfoText;

  @NonNull
  public final MaterialTextView secondInfoText;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialButton fifthButton;

  /**
   * Every argument is matched by position, and many share a type: five MaterialButtons, three
   * MaterialTextViews, and two each of TextView, SwitchCompat, FrameLayout and RecyclerView.
   * Swapping two of the same type still compiles but wires the wrong views.
   */
  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutDebugViewBinding debugView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton,
      @NonNull TextView firstLabel, @NonNull MaterialDivider firstLine,
      @NonNull MaterialTextView titleText, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull MaterialButton thirdButton,
      @NonNull FrameLayout firstContainer, @NonNull NestedScrollView scrollView,
      @NonNull ProfileBlockBinding profileBlock, @NonNull MaterialTextView firstInfoText,
      @NonNull MaterialTextView secondInfoText, @NonNull MaterialButton fourthButton,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull FrameLayout secondContainer, @NonNull MaterialToolbar toolbar,
      @NonNull TextView footerText, @NonNull MaterialButton fifthButton) {
    this.rootView = rootView;
    this.debugView = debugView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.firstLine = firstLine;
    this.titleText = titleText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdButton = thirdButton;
    this.firstContainer = firstContainer;
    this.scrollView = scrollView;
    this.profileBlock = profileBlock;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.fourthButton = fourthButton;
    this.firstList = firstList;
    this.secondList = secondList;
    this.secondContainer = secondContainer;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.fifthButton = fifthButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the CoordinatorLayout root that bind
    // expects, whatever the caller asks for.
    View root = inflater.inflate(2131558491, parent, false);
    // parent must be non-null when this flag is true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Required children are looked up in order; the first missing one is reported below.
    missingId: {
      id = 2131362050;
      // Left untyped because it is the root of an included layout; it is passed to
      // LayoutDebugViewBinding.bind instead of being cast.
      View debugView = DimensionFactory.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }
      // Binding the nested layout here means a child missing inside it throws from
      // LayoutDebugViewBinding.bind before any later top-level id is checked. For example, if a
      // debug radio button and the toolbar were both absent, the error would name the radio
      // button.
      LayoutDebugViewBinding debugViewBinding = LayoutDebugViewBinding.bind(debugView);

      id = 2131362055;
      MaterialButton firstButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362057;
      MaterialButton secondButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362058;
      // The divider is required for bind to succeed but is not passed on; the firstLine field gets
      // the help line found next.
      MaterialDivider divider = (MaterialDivider) DimensionFactory.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362183;
      TextView feature_settings_help_label = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_help_label == null) {
        break missingId;
      }

      id = 2131362184;
      MaterialDivider feature_settings_help_line = (MaterialDivider) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_help_line == null) {
        break missingId;
      }

      id = 2131362185;
      MaterialTextView feature_settings_notification_title_text = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_notification_title_text == null) {
        break missingId;
      }

      id = 2131362186;
      SwitchCompat feature_settings_profile_block_left = (SwitchCompat) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_block_left == null) {
        break missingId;
      }

      id = 2131362222;
      SwitchCompat feature_settings_profile_block_right = (SwitchCompat) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_block_right == null) {
        break missingId;
      }

      id = 2131362274;
      MaterialButton feature_settings_profile_block_third_button = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_block_third_button == null) {
        break missingId;
      }

      id = 2131362290;
      FrameLayout firstContainer = (FrameLayout) DimensionFactory.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131362414;
      NestedScrollView scrollView = (NestedScrollView) DimensionFactory.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362548;
      // The included profile block is found as a plain View, the same way as the debug view, and
      // is wrapped by ProfileBlockBinding.bind before the walk continues.
      View feature_settings_profile_block = DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_block == null) {
        break missingId;
      }
      ProfileBlockBinding feature_settings_profile_block_binding = ProfileBlockBinding.bind(feature_settings_profile_block);

      id = 2131362621;
      MaterialTextView feature_settings_profile_info_left = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_info_left == null) {
        break missingId;
      }

      id = 2131362622;
      MaterialTextView feature_settings_profile_info_right = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_info_right == null) {
        break missingId;
      }

      id = 2131362625;
      MaterialButton feature_settings_profile_sign_out_button = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_profile_sign_out_button == null) {
        break missingId;
      }

      id = 2131362627;
      RecyclerView feature_settings_general_recycler = (RecyclerView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_general_recycler == null) {
        break missingId;
      }

      id = 2131362664;
      RecyclerView feature_settings_help_recycler = (RecyclerView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_help_recycler == null) {
        break missingId;
      }

      id = 2131362759;
      FrameLayout secondContainer = (FrameLayout) DimensionFactory.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131362772;
      MaterialToolbar feature_settings_toolbar = (MaterialToolbar) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_toolbar == null) {
        break missingId;
      }

      id = 2131362816;
      TextView feature_settings_version = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_version == null) {
        break missingId;
      }

      id = 2131362843;
      MaterialButton feature_settings_version_button = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (feature_settings_version_button == null) {
        break missingId;
      }

      // The arguments are 19 looked-up views and the 2 nested bindings, in the constructor's
      // order. The CoordinatorLayout cast throws ClassCastException if the inflated root is
      // another type, but only after every lookup has passed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, debugViewBinding, firstButton,
          secondButton, feature_settings_help_label, feature_settings_help_line,
          feature_settings_notification_title_text, feature_settings_profile_block_left,
          feature_settings_profile_block_right, feature_settings_profile_block_third_button,
          firstContainer, scrollView, feature_settings_profile_block_binding,
          feature_settings_profile_info_left, feature_settings_profile_info_right,
          feature_settings_profile_sign_out_button, feature_settings_general_recycler,
          feature_settings_help_recycler, secondContainer, feature_settings_toolbar,
          feature_settings_version, feature_settings_version_button);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
