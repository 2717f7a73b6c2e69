/*
 * Binds the upload-image screen layout, a CoordinatorLayout root holding a toolbar and an action
 * list, to typed fields. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID, casts them and constructs the binding, or throws naming the first ID it cannot
 * find.
 */
package com.cyridex.feature_image_upload.databinding;

import views.ViewFinder;

import binding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_image_upload.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentUploadImageBinding implements RootViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public FragmentUploadImageBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent by hand below,
    // which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up under R.id.actionList but stored as recyclerView.
      id = R.id.actionList;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView here means a root of another type fails with ClassCastException only
      // after both lookups succeed.
      return new FragmentUploadImageBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
