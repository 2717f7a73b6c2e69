/*
 * Binds the toolbar layout by inflating it straight into a required parent and using that parent
 * as the root. bind then checks that a back AppCompatImageView, a settings AppCompatImageView and
 * a title MaterialTextView exist under the root, and throws with the first missing id.
 */
package com.cyridex.lib_design.databinding;

import views.ViewLookup;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout is always inflated into it, and this check raises a
    // NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so bind(parent) finds them among
    // parent's descendants and the binding's root is parent itself.
    inflater.inflate(R.layout.view_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView =
          (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.settingsImageView;
      AppCompatImageView settingsImageView =
          (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (settingsImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // None of the found views is stored; only rootView is kept.
      return new ViewToolbarBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
