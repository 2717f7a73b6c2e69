/*
 * Binds the item_suggestion_normal layout, whose root is a ConstraintLayout, to typed fields for a
 * barrier, an icon and three text views. bind looks up each child by resource id in a fixed order:
 * barrier, icon, titleText, subtitleText, then captionText. It throws a NullPointerException
 * carrying the resource name of the first one missing, so a layout edit that drops or renames any
 * of them fails at bind time, not later at use. Both inflate overloads build the view and then
 * defer to bind.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dashboard.R;

public final class ItemSuggestionNormalBinding implements ViewBinding {

    @NonNull
    public final Barrier barrier;

    /**
     * Same object as rootLayout, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Stores the given views as they are, without checks; bind is the path that verifies each view
     * exists before calling this.
     */
    public ItemSuggestionNormalBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier, @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView captionText) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @NonNull
    public static ItemSuggestionNormalBinding bind(@NonNull View rootView) {
        int barrierId = R.id.barrier;
        // findChildViewById searches below rootView for the id; a null result means the inflated
        // layout has no view with that id.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, barrierId);
        if (barrier == null) {
            // getResourceName turns the int id into its full package:type/entry name, so the
            // message says which id was missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(barrierId)));
        }
        // The root is cast only after the barrier check, so a missing barrier is reported before a
        // wrong root type; a root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int iconId = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, iconId);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconId)));
        }
        int titleTextId = R.id.titleText;
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleTextId)));
        }
        int subtitleTextId = R.id.subtitleText;
        MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, subtitleTextId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(subtitleTextId)));
        }
        int captionTextId = R.id.captionText;
        MaterialTextView captionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, captionTextId);
        // The last check is inverted: when captionText is found the binding is returned, and
        // falling through throws for captionText.
        if (captionText != null) {
            return new ItemSuggestionNormalBinding(contentLayout, barrier, contentLayout, icon, titleText, subtitleText, captionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(captionTextId)));
    }

    @NonNull
    public static ItemSuggestionNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to give the root its layout params. With attachToParent false the
        // inflater returns the layout root, which addView attaches when asked.
        View root = inflater.inflate(R.layout.item_suggestion_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
