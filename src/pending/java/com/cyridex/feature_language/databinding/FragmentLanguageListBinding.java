/*
 * Binds the language-list screen layout to typed fields. inflate builds the tree and passes its
 * root to bind, which casts the root, finds the list and toolbar by ID, and constructs the
 * binding. The container field and rootView hold the same CoordinatorLayout, since bind derives
 * both from the view it is given. A missing child makes bind throw with that ID's resource name.
 */
package com.cyridex.feature_language.databinding;

import views.ViewFinder;

import binding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_language.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLanguageListBinding implements RootViewBinding {
  public final CoordinatorLayout rootView;

  public final CoordinatorLayout container;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public FragmentLanguageListBinding(CoordinatorLayout rootView,
      CoordinatorLayout container, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, when asked for, is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing-ID check.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLanguageListBinding((CoordinatorLayout) rootView, container, recyclerView,
          toolbar);
    }
    // id still holds the ID of whichever lookup returned null, checked in the order recyclerView
    // then toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
