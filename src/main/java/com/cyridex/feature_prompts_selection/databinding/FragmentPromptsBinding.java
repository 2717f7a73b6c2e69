/*
 * Binds a prompts screen whose root is a CoordinatorLayout holding a toolbar, two RecyclerViews
 * and a divider. Either inflate overload creates the layout without attaching it, optionally adds
 * it to the parent afterwards, and passes the new root to bind. bind finds each child by ID and
 * casts the root to CoordinatorLayout. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.cyridex.feature_prompts_selection.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentPromptsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView promptsList;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Filled from the view found as promptsModesList in bind, so the field name and the lookup
   * variable differ.
   */
  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentPromptsBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView promptsList, @NonNull MaterialDivider divider,
      @NonNull RecyclerView categoriesList, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.promptsList = promptsList;
    this.divider = divider;
    this.categoriesList = categoriesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // left to addView when the caller asks, which keeps the view from being added twice.
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361982;
      RecyclerView promptsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (promptsList == null) {
        break missingId;
      }

      id = 2131361984;
      MaterialDivider promptsModesDivider =
          (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (promptsModesDivider == null) {
        break missingId;
      }

      id = 2131362558;
      RecyclerView promptsModesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (promptsModesList == null) {
        break missingId;
      }

      id = 2131362772;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentPromptsBinding((CoordinatorLayout) rootView, promptsList,
          promptsModesDivider, promptsModesList, toolbar);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
