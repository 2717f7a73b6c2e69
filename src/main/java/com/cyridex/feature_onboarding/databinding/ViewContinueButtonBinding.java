/*
 * Binds view_continue_button's two children, an icon and a label, to typed fields. Unlike the step
 * bindings it has no root of its own: inflate attaches the layout to the caller's parent and then
 * binds that parent, so rootView and getRoot are the parent itself.
 */
package com.cyridex.feature_onboarding.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ViewContinueButtonBinding implements ViewBinding {
    /**
     * Typed View rather than a layout class, so bind accepts any view and performs no cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialTextView labelText;

    public ViewContinueButtonBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull MaterialTextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewContinueButtonBinding bind(@NonNull View view) {
        int id = R.id.continue_icon;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = R.id.continue_text;
            MaterialTextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText != null) {
                return new ViewContinueButtonBinding(view, iconView, labelText);
            }
        }
        // If continue_icon is found but continue_text is not, id holds continue_text, and its
        // resource name appears in the thrown message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewContinueButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Rejects a null parent with a NullPointerException carrying the message "parent" before
        // inflating, even though the parameter is annotated @NonNull.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup instead of returning a
            // detached root.
            layoutInflater.inflate(R.layout.view_continue_button, viewGroup);
            // bind receives the parent, so lookups search beneath the parent and the resulting
            // getRoot is the caller's viewGroup.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
