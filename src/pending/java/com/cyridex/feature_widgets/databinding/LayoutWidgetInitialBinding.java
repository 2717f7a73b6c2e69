/*
 * Wraps the layout_widget_initial layout, whose root is a lone ProgressBar with no children to
 * check, behind the BaseEvent interface. inflate builds the view and passes it to bind, which only
 * rejects null and casts.
 */
package com.cyridex.feature_widgets.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.feature_widgets.R;

public final class LayoutWidgetInitialBinding implements BaseEvent {
  @NonNull
  public final ProgressBar rootView;

  public LayoutWidgetInitialBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetInitialBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is checked at runtime and reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ProgressBar, or this cast throws ClassCastException.
    return new LayoutWidgetInitialBinding((ProgressBar) rootView);
  }
}
