/*
 * Binds the fragment_html_webview layout: a FrameLayout root holding a WebView plus a linear
 * content area with title and message text. bind finds each child by id in the order titleText,
 * contentLayout, messageText, webView. It throws a NullPointerException with the resource name of
 * the first one missing. Only after all four are found is the root cast to FrameLayout. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, then bind
 * it.
 */
package com.cyridex.feature_html_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import htmlwebview.R;

public final class FragmentHtmlWebviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * The root view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentHtmlWebviewBinding(@NonNull FrameLayout rootLayout, @NonNull TextView titleText, @NonNull LinearLayout contentLayout, @NonNull TextView messageText, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.webView = webView;
    }

    @NonNull
    public static FragmentHtmlWebviewBinding bind(@NonNull View rootView) {
        int i = R.id.titleText;
        // The cast also accepts any TextView subclass, so the layout may use a styled text view
        // here and still bind.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        int i2 = R.id.contentLayout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i2);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
        }
        int i3 = R.id.messageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, i3);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i3)));
        }
        int i4 = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, i4);
        // The last check is inverted: a found WebView builds the binding, and otherwise the throw
        // below reports webView.
        if (webView != null) {
            // A root that is not a FrameLayout fails here with ClassCastException, and only after
            // every child lookup has succeeded.
            return new FragmentHtmlWebviewBinding((FrameLayout) rootView, titleText, contentLayout, messageText, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i4)));
    }

    @NonNull
    public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies the root's layout params even though attachment is left to
        // addView. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_html_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
