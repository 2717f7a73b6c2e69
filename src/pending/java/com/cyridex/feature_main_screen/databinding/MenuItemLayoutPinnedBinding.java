package com.cyridex.feature_main_screen.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import f2.a_2;

import rb.y8_2;

/**
 * Binding for the pinned menu item layout; it holds only the root, though bind still requires both
 * child views to exist.
 */
public final class MenuItemLayoutPinnedBinding implements a_2 {
  /**
   * The root view of this ViewBinding, in this case the type is a FrameLayout
   */
  @NonNull
  public final FrameLayout rootView;

  public MenuItemLayoutPinnedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy based on the specified layout resource.
   *
   * @param inflater {@link LayoutInflater} used to inflate the views.
   *
   * @return A new instance of this ViewBinding.
   */
  @NonNull
  public static MenuItemLayoutPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy based on the specified layout resource.
   * When {@code attachToParent} is {@code false} or the {@code parent} is {@code null}, some layout
   * parameters might be discarded as appropriate. Optionally if {@code attachToParent} is {@code true}
   * and the {@code parent} is not {@code null}, the inflated views are immediately attached to the
   * parent and the proper layout parameters are constructed. This method provides more flexible
   * view inflation for all the scenarios supported by {@link LayoutInflater}.
   *
   * @param inflater {@link LayoutInflater} used to inflate the views.
   * @param parent Optional {@link ViewGroup} to which the inflated views are attached.
   * @param attachToParent Whether to attach the inflated views to {@code parent} immediately.
   *
   * @return A new instance of this ViewBinding.
   *
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static MenuItemLayoutPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the binding, not the inflater, decides attachment;
    // this keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.menu_item_layout_pinned, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers asking to attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code view} to a new instance of this class.
   *
   * @param rootView The view hierarchy to bind to.
   *
   * @return A new instance of this class.
   *
   * @see #getRoot()
   */
  @NonNull
  public static MenuItemLayoutPinnedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking, so after a break id names the first view that was
    // missing.
    missingId: {
      id = R.id.pinnedButton;
      MaterialButton pinnedButton = y8_2.b(rootView, id);
      if (pinnedButton == null) {
        break missingId;
      }

      id = R.id.pinnedCount;
      TextView pinnedCount = y8_2.b(rootView, id);
      if (pinnedCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new MenuItemLayoutPinnedBinding((FrameLayout) rootView);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
