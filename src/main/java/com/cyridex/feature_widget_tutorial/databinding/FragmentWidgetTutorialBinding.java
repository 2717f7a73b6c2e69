/*
 * Builds typed references to the fragment_widget_tutorial layout. The inflate overloads create the
 * view tree and pass its root to bind. bind checks that six child views exist before wrapping the
 * root. Only the root, the scroll view and the toolbar become fields; the three card views and the
 * summary text view must exist but are not stored. A missing child makes bind throw a
 * NullPointerException naming the first absent ID, so the layout and this class must agree on IDs.
 */
package com.cyridex.feature_widget_tutorial.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyridex.feature_widget_tutorial.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentWidgetTutorialBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentWidgetTutorialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root rather
    // than the parent; parent only supplies layout params here, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_widget_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetTutorialBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first ID not
    // found; for example, if the launcher card is absent, id is R.id.launcherCardView and the
    // later lookups never run.
    missingId: {
      id = R.id.androidVersionCardView;
      MaterialCardView androidVersionCardView = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionCardView == null) {
        break missingId;
      }

      id = R.id.launcherCardView;
      MaterialCardView launcherCardView = ViewBindings.findChildViewById(rootView, id);
      if (launcherCardView == null) {
        break missingId;
      }

      id = R.id.manufacturerCardView;
      MaterialCardView manufacturerCardView = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerCardView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      MaterialTextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentWidgetTutorialBinding((CoordinatorLayout) rootView, scrollView, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
