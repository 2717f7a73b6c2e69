/*
 * Binds the survey dialog layout by looking up five child views by id on a ConstraintLayout root
 * and keeps only the two buttons. Both inflate overloads inflate the layout and pass its root to
 * bind. bind either returns a complete binding or throws a NullPointerException naming the first
 * missing id. getRoot returns that root.
 */
package com.cyridex.feature_survey.databinding;

import viewutil.DimensionFactory;

import binding.BindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_survey.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSurveyDialogBinding implements BindingRoot {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout rootLayout;

    /**
     * The argument order is root, first button, second button, and bind passes them in that order.
     */
    public FragmentSurveyDialogBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }

    /**
     * Checks run in the order arrowImageView, dialogTitleTextView, firstButton, secondButton,
     * titleView, and each else branch sets i to the id just missed. Example: if only secondButton
     * is absent, the first three checks pass, i becomes secondButton, and the message names it.
     */
    @NonNull
    public static FragmentSurveyDialogBinding bind(@NonNull View view) {
        int i;
        if (((ImageView) DimensionFactory.findChildViewById(view, R.id.arrowImageView)) != null) {
            if (((TextView) DimensionFactory.findChildViewById(view, R.id.dialogTitleTextView)) != null) {
                MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.firstButton);
                if (materialButton != null) {
                    MaterialButton materialButton2 = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.secondButton);
                    if (materialButton2 != null) {
                        if (((TextView) DimensionFactory.findChildViewById(view, R.id.titleView)) != null) {
                            // The arrow, dialog title and title views must exist but are not kept.
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here.
                            return new FragmentSurveyDialogBinding((ConstraintLayout) view, materialButton, materialButton2);
                        }
                        i = R.id.titleView;
                    } else {
                        i = R.id.secondButton;
                    }
                } else {
                    i = R.id.firstButton;
                }
            } else {
                i = R.id.dialogTitleTextView;
            }
        } else {
            i = R.id.arrowImageView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSurveyDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSurveyDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_dialog, viewGroup, false);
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
