/*
 * Binds the premium list item layout, whose root is a RecyclerView. rootView and recyclerView hold
 * the same instance, so anything set through either one applies to the same list.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyridex.feature_dashboard.R;

public final class ItemPremiumListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemPremiumListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment deferred to the addView below; an attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_premium_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumListBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once, with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so it is cast rather than searched for; any other root type
    // raises ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemPremiumListBinding((RecyclerView) rootView, recyclerView);
  }
}
