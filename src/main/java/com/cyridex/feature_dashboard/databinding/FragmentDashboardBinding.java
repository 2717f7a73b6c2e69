/*
 * Binds the dashboard fragment layout to typed fields: a LinearLayout root holding one
 * MainScreenInput and one RecyclerView. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves both children by id and throws if either is absent, so any returned instance has
 * all three fields set.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_dashboard.R;
import com.cyridex.lib_design.view.MainScreenInput;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainScreenInput mainInput;

  @NonNull
  public final RecyclerView dashboardList;

  public FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull MainScreenInput mainInput,
      @NonNull RecyclerView dashboardList) {
    this.rootView = rootView;
    this.mainInput = mainInput;
    this.dashboardList = dashboardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and attachment is left to the next step.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mainInput;
      MainScreenInput mainInput = ViewBindings.findChildViewById(rootView, id);
      if (mainInput == null) {
        break missingId;
      }

      id = R.id.dashboardList;
      RecyclerView dashboardList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentDashboardBinding((LinearLayout) rootView, mainInput, dashboardList);
    }
    // For example, if mainInput is found but dashboardList is absent, id still holds
    // R.id.dashboardList, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
