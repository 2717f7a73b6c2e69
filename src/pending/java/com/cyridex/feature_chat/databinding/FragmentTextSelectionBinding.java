/*
 * Binds the text-selection screen, a CoordinatorLayout root with a content TextView and a
 * MaterialToolbar. inflate creates the tree and hands it to bind. bind fetches the content view
 * first and the toolbar second, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTextSelectionBinding implements BaseEvent {
  public final CoordinatorLayout rootView;

  public final TextView content;

  public final MaterialToolbar toolbar;

  public FragmentTextSelectionBinding(CoordinatorLayout rootView,
      TextView content, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach gives a root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558495, parent, false);
    // Setting attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If both children are missing, only the content ID is reported, since its lookup comes first.
    missingId: {
      id = 2131362749;
      TextView content = DimensionFactory.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362772;
      MaterialToolbar toolbar = DimensionFactory.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentTextSelectionBinding((CoordinatorLayout) rootView, content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
