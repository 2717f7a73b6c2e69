/*
 * Binds the take-photo layout and keeps its two buttons and image view on a ConstraintLayout root.
 * bind looks up photoFirstButton, imageView, photoSecondButton and photoTitleView in that order.
 * It throws a NullPointerException naming the first one missing; the title must exist but is not
 * kept. inflate inflates the layout, attaches it to the parent on request and binds it.
 */
package com.cyridex.feature_take_photo.databinding;

import viewutil.DimensionFactory;

import binding.BindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_take_photo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTakePhotoBinding implements BindingRoot {
    /**
     * Found under the id photoFirstButton.
     */
    public final MaterialButton firstButton;
    public final ImageView imageView;
    /**
     * Found under the id photoSecondButton.
     */
    public final MaterialButton secondButton;
    public final ConstraintLayout rootLayout;

    /**
     * Takes the image view first and the root second, unlike the field order; bind passes its
     * arguments to match.
     */
    public FragmentTakePhotoBinding(ImageView imageView, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.firstButton = materialButton;
        this.imageView = imageView;
        this.secondButton = materialButton2;
    }

    @NonNull
    public static FragmentTakePhotoBinding bind(@NonNull View view) {
        // i is set before each lookup, so a failed lookup leaves i on its id. Only photoTitleView,
        // the last lookup, is assigned after its check fails.
        int i = R.id.photoFirstButton;
        MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.photoFirstButton);
        if (materialButton != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) DimensionFactory.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                i = R.id.photoSecondButton;
                MaterialButton materialButton2 = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.photoSecondButton);
                if (materialButton2 != null) {
                    if (((MaterialTextView) DimensionFactory.findChildViewById(view, R.id.photoTitleView)) != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // after all children were found.
                        return new FragmentTakePhotoBinding(imageView, (ConstraintLayout) view, materialButton, materialButton2);
                    }
                    i = R.id.photoTitleView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true, since the root is added to it by
        // hand.
        View inflate = layoutInflater.inflate(R.layout.fragment_take_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
