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

/**
 * Binding for a layout inflated straight into a parent, where the root is the parent itself, not
 * an inflated child.
 */
public final class ViewContinueButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView continueIcon;

    @NonNull
    public final MaterialTextView continueText;

    public ViewContinueButtonBinding(@NonNull View rootView, @NonNull ImageView continueIcon, @NonNull MaterialTextView continueText) {
        this.rootView = rootView;
        this.continueIcon = continueIcon;
        this.continueText = continueText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The view passed to bind is kept as the root as it is, without a cast, so any view type
     * works.
     */
    @NonNull
    public static ViewContinueButtonBinding bind(@NonNull View view) {
        int id = R.id.continue_icon;
        ImageView continueIcon = ViewBindings.findChildViewById(view, id);
        if (continueIcon != null) {
            id = R.id.continue_text;
            MaterialTextView continueText = ViewBindings.findChildViewById(view, id);
            if (continueText != null) {
                return new ViewContinueButtonBinding(view, continueIcon, continueText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewContinueButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup and returns the parent, so
            // the children are looked up under viewGroup.
            layoutInflater.inflate(R.layout.view_continue_button, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
