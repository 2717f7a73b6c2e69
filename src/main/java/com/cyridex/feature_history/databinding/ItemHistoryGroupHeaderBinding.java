/*
 * Binds a group header layout whose root is itself the title text view, so no child lookups happen
 * and both fields hold the same object. inflate creates the view detached, can add it to a parent,
 * then bind casts it.
 */
package com.cyridex.feature_history.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.feature_history.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHistoryGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTextView;

  public ItemHistoryGroupHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryGroupHeaderBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException with message "rootView" rather than failing
    // inside the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaterialTextView;
    // titleTextView and rootView are then the same instance.
    MaterialTextView titleTextView = (MaterialTextView) rootView;

    return new ItemHistoryGroupHeaderBinding((MaterialTextView) rootView, titleTextView);
  }
}
