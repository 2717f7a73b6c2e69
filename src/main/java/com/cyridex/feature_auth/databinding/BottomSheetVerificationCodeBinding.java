/*
 * Gives typed access to the views of a bottom-sheet layout: a code entry view, title and message
 * texts, two buttons, an image, a progress bar and an embedded warning alert. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view tree to bind.
 * Both routes end in bind, which looks up each child by id and builds the binding only when every
 * required view is present. Otherwise it throws with the resource name of the first missing view.
 */
package com.cyridex.feature_auth.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_auth.presentation.view.VerificationCodeView;
import com.cyridex.lib_design.databinding.ViewAlertWarningBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is final and every field is assigned once in the constructor, so an instance stays
 * tied to the one view tree it was built from.
 */
public final class BottomSheetVerificationCodeBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final VerificationCodeView codeView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Nested binding for an included layout, built by ViewAlertWarningBinding.bind on the included
     * root, so the alert's own children are reached through this object rather than through fields
     * here.
     */
    @NonNull
    public final ViewAlertWarningBinding alertWarning;

    /**
     * Stores the references with no checks of its own; bind is the path that backs the non-null
     * contracts declared on these parameters.
     */
    public BottomSheetVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAlertWarningBinding alertWarning, @NonNull ImageView imageView, @NonNull MaterialButton button, @NonNull MaterialTextView titleText, @NonNull MaterialButton secondaryButton, @NonNull MaterialTextView messageText, @NonNull ProgressBar progressBar, @NonNull VerificationCodeView codeView) {
        this.rootView = rootView;
        this.alertWarning = alertWarning;
        this.imageView = imageView;
        this.button = button;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.codeView = codeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets the parent supply layout
        // params while the returned view stays the layout's own top view. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(2131558440, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVerificationCodeBinding bind(@NonNull View rootView) {
        // Some views are only checked for presence and not kept in the binding.
        int i;
        // Each lookup runs only after the previous one succeeded, so this order decides which id
        // is reported when several views are missing: with both imageView and titleText absent, i
        // ends as the imageView id.
        View alertWarning = ViewBindings.findChildViewById(rootView, 2131361875);
        if (alertWarning != null) {
            ViewAlertWarningBinding alertWarningBinding = ViewAlertWarningBinding.bind(alertWarning);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362006);
            if (imageView != null) {
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362018);
                if (button != null) {
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362420);
                    if (titleText != null) {
                        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362571);
                        if (secondaryButton != null) {
                            MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362712);
                            if (messageText != null) {
                                // codeText must exist for bind to succeed, but the constructor
                                // receives no reference to it.
                                MaterialTextView codeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362762);
                                if (codeText != null) {
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362815);
                                    if (progressBar != null) {
                                        VerificationCodeView codeView = (VerificationCodeView) ViewBindings.findChildViewById(rootView, 2131362814);
                                        if (codeView != null) {
                                            // The cast assumes the supplied root is a
                                            // ConstraintLayout; any other root type fails with
                                            // ClassCastException even after every child was found.
                                            return new BottomSheetVerificationCodeBinding((ConstraintLayout) rootView, alertWarningBinding, imageView, button, titleText, secondaryButton, messageText, progressBar, codeView);
                                        }
                                        i = 2131362814;
                                    } else {
                                        i = 2131362815;
                                    }
                                } else {
                                    i = 2131362762;
                                }
                            } else {
                                i = 2131362712;
                            }
                        } else {
                            i = 2131362571;
                        }
                    } else {
                        i = 2131362420;
                    }
                } else {
                    i = 2131362018;
                }
            } else {
                i = 2131362006;
            }
        } else {
            i = 2131361875;
        }
        // Every branch that falls through to here sets i, and getResourceName turns that numeric
        // id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
