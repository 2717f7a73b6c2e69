/*
 * Binds a warning layout whose root is a ConstraintLayout and keeps its two text views. inflate
 * builds the tree from a fixed layout resource and passes the root to bind. bind requires an icon
 * and both text views, and throws naming the first one it cannot find.
 */
package com.cyridex.lib_design.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ViewAlertWarningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textWarning;

    @NonNull
    public final MaterialTextView textWarningSubtitle;

    public ViewAlertWarningBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView textWarning, @NonNull MaterialTextView textWarningSubtitle) {
        this.rootView = rootView;
        this.textWarning = textWarning;
        this.textWarningSubtitle = textWarningSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertWarningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here, so the parent only shapes the layout params. The
        // explicit addView then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131558648, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertWarningBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, then title text, then subtitle text. The first null breaks out with id
        // left at that view's ID, which the lines below turn into the exception message.
        missingId: {
            id = 2131361876;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131361877;
            MaterialTextView textWarning = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textWarning == null) {
                break missingId;
            }

            id = 2131361878;
            MaterialTextView textWarningSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textWarningSubtitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ViewAlertWarningBinding((ConstraintLayout) rootView, textWarning,
                textWarningSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
