/*
 * Binds a bottom-navigation item layout that is inflated directly into a supplied parent, exposing
 * a label TextView and a Lottie animation view. inflate adds the layout's content to the parent
 * and then binds against the parent itself. As a result, rootView is that parent and not a
 * separately inflated root.
 */
package com.cyridex.feature_main_screen.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutMainScreenBottomNavigationItemBinding implements BaseEvent {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LottieAnimationView animationView;

  public LayoutMainScreenBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull TextView label, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.label = label;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainScreenBottomNavigationItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated straight into it; there is no detached
    // variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent.
    inflater.inflate(2131558542, parent);
    // Binding the parent works because the item's views are now among its children.
    return bind(parent);
  }

  @NonNull
  public static LayoutMainScreenBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception names the missing view: the label's ID if the
    // label is absent, otherwise the animation view's ID.
    int id;
    missingId: {
      id = 2131361974;
      TextView label = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362318;
      LottieAnimationView animationView =
          (LottieAnimationView) DimensionFactory.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new LayoutMainScreenBottomNavigationItemBinding(rootView, label, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
