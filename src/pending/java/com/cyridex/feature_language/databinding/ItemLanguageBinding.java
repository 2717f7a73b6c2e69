/*
 * Binds one language row to typed fields. inflate builds the row from R.layout.item_language and
 * passes its root to bind, which finds the button and divider by ID, casts them and builds the
 * binding around the ConstraintLayout root. If either lookup returns null, bind throws naming that
 * ID instead of returning a partial binding.
 */
package com.cyridex.feature_language.databinding;

import views.ViewFinder;

import binding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_language.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class ItemLanguageBinding implements RootViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final MaterialDivider divider;

  public ItemLanguageBinding(ConstraintLayout rootView,
      MaterialButton button, MaterialDivider divider) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the button's or divider's
      // ID for the message below.
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, button, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
