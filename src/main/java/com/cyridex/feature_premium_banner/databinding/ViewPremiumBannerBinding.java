/*
 * Binds the view_premium_banner layout into a parent the caller supplies, exposing its two images,
 * two text views and an inner container. Unlike the item bindings, inflate always attaches the
 * layout to the parent and then binds against the parent itself. As a result rootView is the
 * parent, not a view the inflater created. bind checks each child id in turn and stops with a
 * NullPointerException naming the first missing resource.
 */
package com.cyridex.feature_premium_banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import premiumbanner.R;

public final class ViewPremiumBannerBinding implements ViewBinding {

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Holds whatever view bind received. Through inflate this is the caller's parent, which
     * getRoot then returns.
     */
    @NonNull
    public final View rootView;

    public ViewPremiumBannerBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull ConstraintLayout container, @NonNull ImageView actionIcon) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.actionIcon = actionIcon;
    }

    @NonNull
    public static ViewPremiumBannerBinding bind(@NonNull View rootView) {
        // bind accepts any view that contains these ids. Nothing checks or casts the type of
        // rootView itself, unlike the item bindings, which cast their root.
        int i = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        int i2 = R.id.titleText;
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i2);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
        }
        int i3 = R.id.subtitleText;
        MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i3);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i3)));
        }
        int i4 = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i4);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i4)));
        }
        int i5 = R.id.actionIcon;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, i5);
        // The last check is inverted: a found actionIcon returns the binding, and otherwise the
        // throw below names actionIcon.
        if (actionIcon != null) {
            return new ViewPremiumBannerBinding(rootView, icon, titleText, subtitleText, container, actionIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i5)));
    }

    @NonNull
    public static ViewPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException naming it, since the layout is
        // inflated straight into the parent.
        if (parent != null) {
            // The two-argument inflate attaches to a non-null root, so its return value, the
            // parent, is ignored and the lookups run on parent.
            inflater.inflate(R.layout.view_premium_banner, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
