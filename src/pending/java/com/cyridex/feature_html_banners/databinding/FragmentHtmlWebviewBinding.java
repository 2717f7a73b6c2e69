/*
 * Binds the fragment_html_webview layout and holds its root FrameLayout, two text views, a
 * LinearLayout and a WebView. It implements BaseEvent, whose getRoot it overrides, and finds
 * children through DimensionFactory.findChildViewById rather than ViewBindings. The inflate
 * overloads end in bind, which either returns a binding with every child present or throws naming
 * the first absent id.
 */
package com.cyridex.feature_html_banners.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.feature_html_banners.R;

public final class FragmentHtmlWebviewBinding implements BaseEvent {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final WebView webView;

  public FragmentHtmlWebviewBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView firstTextView, @NonNull LinearLayout linearLayout,
      @NonNull TextView secondTextView, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.linearLayout = linearLayout;
    this.secondTextView = secondTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind cast to FrameLayout.
    return rootLayout;
  }

  @NonNull
  public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is attached through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_html_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlWebviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.firstTextView;
      // A null from DimensionFactory.findChildViewById counts as missing. The order firstTextView,
      // linearLayout, secondTextView, webView decides which id is reported when several are
      // absent.
      TextView firstTextView = DimensionFactory.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = DimensionFactory.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = DimensionFactory.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = DimensionFactory.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException after all four
      // lookups pass.
      return new FragmentHtmlWebviewBinding((FrameLayout) rootView, firstTextView, linearLayout,
          secondTextView, webView);
    }
    // Reached only through a break; for example, a layout lacking only webView reports the
    // resource name of R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
