package com.cyridex.lib_alert_dialog.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the dialog layout: holds the root FrameLayout and the six child views that bind
 * checks for, each guaranteed non-null once constructed.
 */
public final class LayoutDialogBinding implements BaseEvent {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton bButton;

    @NonNull
    public final View headerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialButton nButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public LayoutDialogBinding(@NonNull FrameLayout rootView, @NonNull View headerView,
        @NonNull ImageView iconView, @NonNull TextView subtitleView,
        @NonNull MaterialButton bButton, @NonNull MaterialButton nButton,
        @NonNull TextView titleView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.bButton = bButton;
        this.nButton = nButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root is returned rather than the parent,
        // letting bind cast it to FrameLayout; attaching is done separately below.
        View root = inflater.inflate(2131558541, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so on the first missing view the break
        // leaves id naming exactly that view for the error message.
        missingId: {
            id = 2131361931;
            View headerView = DimensionFactory.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = 2131362239;
            ImageView iconView = (ImageView) DimensionFactory.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362354;
            TextView subtitleView = (TextView) DimensionFactory.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131362413;
            MaterialButton bButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (bButton == null) {
                break missingId;
            }

            id = 2131362529;
            MaterialButton nButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (nButton == null) {
                break missingId;
            }

            id = 2131362765;
            TextView titleView = (TextView) DimensionFactory.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new LayoutDialogBinding((FrameLayout) rootView, headerView, iconView,
                subtitleView, bButton, nButton, titleView);
        }
        // Reached only through a break; the resource name makes the failure readable instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
