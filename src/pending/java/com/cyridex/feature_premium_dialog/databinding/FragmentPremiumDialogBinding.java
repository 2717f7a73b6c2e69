/*
 * Binds a premium dialog layout with a ConstraintLayout root and keeps the root and the subscribe
 * button. bind confirms four children by ID through DimensionFactory.findView: an image, two
 * TextViews and the MaterialButton. It constructs the binding once all four are present; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.cyridex.feature_premium_dialog.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FragmentPremiumDialogBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found as subscribe in bind; there is no separate button lookup.
   */
  @NonNull
  public final MaterialButton button;

  public FragmentPremiumDialogBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through addView when attachToParent is
    // true.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361949;
      ImageView iconHeart = (ImageView) DimensionFactory.findView(rootView, id);
      if (iconHeart == null) {
        break missingId;
      }

      id = 2131362354;
      TextView plans = (TextView) DimensionFactory.findView(rootView, id);
      if (plans == null) {
        break missingId;
      }

      id = 2131362529;
      MaterialButton subscribe = (MaterialButton) DimensionFactory.findView(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // The title is checked last, so if both it and subscribe are missing, the error names
      // subscribe.
      id = 2131362765;
      TextView title = (TextView) DimensionFactory.findView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only subscribe is passed on; the icon, plans text and title are checked but not stored.
      return new FragmentPremiumDialogBinding((ConstraintLayout) rootView, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
