/*
 * Binds a feature item row whose root is a ConstraintLayout holding an action button, an icon and
 * two text views. inflate inflates the layout and hands its root to bind. bind looks up each child
 * by id in the order action button, icon, title, subtitle and stops at the first one not found,
 * throwing a NullPointerException that names that id. Only when all four exist is the root cast
 * and the binding built.
 */
package com.cyridex.feature_dashboard.databinding;

import views.DimensionFactory;

import bindings.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemFeatureBinding implements BaseEvent {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    public ItemFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root while leaving it
        // detached. Attaching is done only by the addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeatureBinding bind(@NonNull View rootView) {
        // id holds the view id reported when a required view is missing.
        int id;
        missingId: {
            // Example: a layout lacking both icon_image and subtitle_text reports icon_image. The
            // check order stops at the first miss, and id was set to that miss just before its
            // lookup.
            id = R.id.action_button;
            MaterialButton actionButton = DimensionFactory.findChildViewById(rootView, R.id.action_button);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = DimensionFactory.findChildViewById(rootView, R.id.icon_image);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            MaterialTextView titleText = DimensionFactory.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            MaterialTextView subtitleText = DimensionFactory.findChildViewById(rootView, R.id.subtitle_text);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass. A root of another type therefore surfaces
            // as ClassCastException rather than as a missing-view message.
            return new ItemFeatureBinding((ConstraintLayout) rootView, actionButton, iconImage,
                    titleText, subtitleText);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
