/*
 * Wraps the advantages layout in a view binding whose only stored view is the root
 * ConstraintLayout. Both inflate overloads inflate the layout detached, add it to a parent when
 * asked, and pass the root to bind. bind confirms that the advantage list, background image and
 * title are present before it builds the binding.
 */
package com.cyridex.feature_onboarding.databinding;

import views.ViewLookup;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutAdvantagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutAdvantagesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build layout parameters but leaves
    // attaching to the next line, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvantagesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // exception below names the first absent view in check order.
    missingId: {
      id = R.id.advantageLayout;
      LinearLayout advantageLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (advantageLayout == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutAdvantagesBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
