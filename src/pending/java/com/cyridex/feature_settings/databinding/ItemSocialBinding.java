/*
 * Binds a row layout whose root is a LinearLayout to a link MaterialButton and a label TextView.
 * Both inflate overloads end in bind, which checks the two ids in order and builds the holder only
 * if both views are present. Otherwise it throws with the name of the first missing id.
 */
package com.cyridex.feature_settings.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public final class ItemSocialBinding implements BaseEvent {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final TextView labelText;

  public ItemSocialBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton linkButton,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row's own root comes back and is passed to bind even
    // when the caller wants it attached.
    View root = inflater.inflate(2131558533, parent, false);
    // A null parent together with true fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialBinding bind(@NonNull View rootView) {
    int id;
    // Required children are looked up in order; the first missing one is reported below.
    missingId: {
      id = 2131361966;
      // Checked before the label, so if both views are missing the exception names the button's
      // id.
      MaterialButton linkButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = 2131362765;
      TextView labelText = (TextView) DimensionFactory.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only once both children have been found.
      return new ItemSocialBinding((LinearLayout) rootView, linkButton, labelText);
    }
    // After a break, id is still the id that failed; getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
