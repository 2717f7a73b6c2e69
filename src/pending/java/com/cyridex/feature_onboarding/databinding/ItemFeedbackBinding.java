/*
 * Binds item_feedback: four children, a plain view, two text views and an image, under a
 * ConstraintLayout root. bind resolves them in that fixed order and throws a NullPointerException
 * naming the first missing id. The no-parent inflate leaves the root without parent layout params,
 * while the three-argument form lets a parent supply them and attaches only when asked.
 */
package com.cyridex.feature_onboarding.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Plain View type, so any view class under feedback_first_view is accepted and only View
     * methods are available on it.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final MaterialTextView secondText;

    public ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView, @NonNull MaterialTextView firstText, @NonNull ImageView firstImage, @NonNull MaterialTextView secondText) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view) {
        int id = R.id.feedback_first_view;
        View firstView = ViewBindings.findChildViewById(view, id);
        if (firstView != null) {
            id = R.id.feedback_first_text;
            MaterialTextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = R.id.feedback_first_image;
                ImageView firstImage = ViewBindings.findChildViewById(view, id);
                if (firstImage != null) {
                    id = R.id.feedback_second_text;
                    MaterialTextView secondText = ViewBindings.findChildViewById(view, id);
                    if (secondText != null) {
                        // Even when all four children were found, the cast fails with
                        // ClassCastException if the bound root is not a ConstraintLayout.
                        return new ItemFeedbackBinding((ConstraintLayout) view, firstView, firstText, firstImage, secondText);
                    }
                }
            }
        }
        // If feedback_first_image is the first id that cannot be found, id still holds it here,
        // and getResourceName gives the full name used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is forced to false, so a given parent only contributes layout params and
        // the caller decides attachment through attachToParent.
        View root = layoutInflater.inflate(R.layout.item_feedback, viewGroup, false);
        if (attachToParent) {
            // Runs only for attachToParent true, so that case requires a non-null viewGroup or it
            // throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
