/*
 * Holds typed references to the views of a dialog layout whose root is a FrameLayout. Callers
 * either inflate, which builds the tree from a fixed layout resource and passes its root to bind,
 * or call bind on a tree they already have. bind looks up six children by resource ID in a fixed
 * order and stops at the first absent one, throwing with that ID's resource name. The binding is
 * built only when all six are found, so a binding made through bind has every field set.
 */
package com.cyridex.lib_alert_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public final class LayoutDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Stores the views as given, with no lookup or checks. When called from bind, each argument
     * has already passed its null check.
     */
    public LayoutDialogBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
        @NonNull ImageView iconImageView, @NonNull TextView messageTextView,
        @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
        @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.iconImageView = iconImageView;
        this.messageTextView = messageTextView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleTextView = titleTextView;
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
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attachment stays false here and is done below, so attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(2131558541, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that failed, so
        // the exception names the first missing view in this order. For example, if the background
        // view is found but the icon is not, id is left at the icon's ID.
        missingId: {
            id = 2131361931;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = 2131362239;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = 2131362354;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = 2131362413;
            MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = 2131362529;
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = 2131362765;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, as the casts
            // above do for children of the wrong type.
            return new LayoutDialogBinding((FrameLayout) rootView, backgroundView, iconImageView,
                messageTextView, negativeButton, positiveButton, titleTextView);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if the ID is not defined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
