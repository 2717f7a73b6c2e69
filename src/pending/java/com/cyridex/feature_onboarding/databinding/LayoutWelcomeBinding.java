/*
 * Binds the welcome layout, whose root is a LinearLayout, without looking up any child views.
 * inflate creates the view detached, attaches it when asked and passes it to bind.
 */
package com.cyridex.feature_onboarding.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with a name, while a root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWelcomeBinding((LinearLayout) rootView);
  }
}
