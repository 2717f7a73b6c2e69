/*
 * Binds the main activity layout: inflate loads activity_main and passes the root to bind, which
 * checks that the nav_host child exists and then wraps the root, exposing only that root.
 */
package com.cyridex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.chat.R;

public final class ActivityMainBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public ActivityMainBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id = R.id.nav_host;
    // Only the child's presence is checked here; a missing nav_host fails fast, with its full
    // resource name in the message.
    FragmentContainerView nav_host = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (nav_host == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the given root is not a CoordinatorLayout.
    return new ActivityMainBinding((CoordinatorLayout) rootView);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params to the root;
    // attaching is done by hand below, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
