/*
 * Binds the views of the fragment_replace_photo layout to typed fields, so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which both end
 * in bind, or by calling bind on a root that is already inflated. bind looks up five child views
 * by id and throws if any is absent. The constructor only stores the references, and getRoot hands
 * back the layout's root ConstraintLayout.
 */
package com.cyridex.feature_take_photo.databinding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReplacePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public static FragmentReplacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated without being attached to
        // anything.
        return FragmentReplacePhotoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplacePhotoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with attach set to false and adds the view by hand below, so that root
        // is the layout's own root; with attach set to true, LayoutInflater would return the
        // parent instead.
        View root = inflater.inflate(R.layout.fragment_replace_photo, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return FragmentReplacePhotoBinding.bind(root);
    }

    public FragmentReplacePhotoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton primaryButton,
        @NonNull ImageView imageView,
        @NonNull MaterialButton secondaryButton,
        @NonNull View placeholderView,
        @NonNull MaterialTextView titleText
    ) {
        this.rootView=rootView;
        this.primaryButton=primaryButton;
        this.imageView=imageView;
        this.secondaryButton=secondaryButton;
        this.placeholderView=placeholderView;
        this.titleText=titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplacePhotoBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the first view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, skipping
        // the constructor.
        missingId: {
            id = R.id.primary_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.placeholder_view;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.title_text;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentReplacePhotoBinding((ConstraintLayout) rootView, primaryButton,
                    imageView, secondaryButton, placeholderView, titleText);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
