/*
 * Wraps the recognition screen's inflated view tree and exposes typed references to its alert,
 * image, overlay, progress, button, text and toolbar views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id, so callers get either a complete binding or an exception, never a partial one.
 */
package com.cyridex.feature_text_recognition.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyridex.feature_text_recognition.R;
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView;
import com.cyridex.lib_design.databinding.ViewAlertWarningBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRecognitionBinding implements ViewBinding {
    /**
     * Found under the id retryButton.
     */
    public final MaterialButton actionButton;
    /**
     * A nested binding made by ViewAlertWarningBinding.bind from the child with id alertWarning;
     * that child's own views are reached through it.
     */
    public final ViewAlertWarningBinding alertWarning;
    public final View overlayView;
    public final CircularProgressIndicator progressIndicator;
    public final RecognitionImageView recognitionImage;
    /**
     * Found under the id toolbar.
     */
    public final MaterialToolbar recognitionToolbar;
    public final MaterialTextView textView;
    /**
     * The view passed to bind, returned by getRoot.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * Stores the references without checking them; only bind guarantees that none is null.
     */
    public FragmentRecognitionBinding(CoordinatorLayout rootLayout, ViewAlertWarningBinding alertWarning, RecognitionImageView recognitionImage, View overlayView, CircularProgressIndicator progressIndicator, MaterialButton actionButton, MaterialTextView textView, MaterialToolbar recognitionToolbar) {
        this.rootLayout = rootLayout;
        this.alertWarning = alertWarning;
        this.recognitionImage = recognitionImage;
        this.overlayView = overlayView;
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
        this.textView = textView;
        this.recognitionToolbar = recognitionToolbar;
    }

    /**
     * Lookups run in the order alertWarning, appBar, recognitionImage, overlayView,
     * progressIndicator, retryButton, textView, toolbar. The appBar card must exist but is not
     * stored. Example: if every view but textView exists, id holds textView when the throw runs,
     * and the message names that resource.
     */
    @NonNull
    public static FragmentRecognitionBinding bind(@NonNull View view) {
        View overlayView;
        // Preset so that a missing alertWarning leaves id on it when control falls through to the
        // throw.
        int id = R.id.alertWarning;
        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.alertWarning);
        if (findChildViewById2 != null) {
            ViewAlertWarningBinding alertWarning = ViewAlertWarningBinding.bind(findChildViewById2);
            // The appBar check does not preset id, so its else branch sets it; all later checks
            // preset id before their lookup.
            if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.appBar)) != null) {
                id = R.id.recognitionImage;
                RecognitionImageView recognitionImage = (RecognitionImageView) ViewBindings.findChildViewById(view, R.id.recognitionImage);
                // The assignment inside the call sets id to overlayView only if recognitionImage
                // was found, keeping the reported id correct for either failure.
                if (recognitionImage != null && (overlayView = ViewBindings.findChildViewById(view, (id = R.id.overlayView))) != null) {
                    id = R.id.progressIndicator;
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressIndicator);
                    if (progressIndicator != null) {
                        id = R.id.retryButton;
                        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.retryButton);
                        if (actionButton != null) {
                            id = R.id.textView;
                            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.textView);
                            if (textView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar recognitionToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (recognitionToolbar != null) {
                                    // The cast runs only after every child is found, so a root
                                    // that is not a CoordinatorLayout throws ClassCastException
                                    // here.
                                    return new FragmentRecognitionBinding((CoordinatorLayout) view, alertWarning, recognitionImage, overlayView, progressIndicator, actionButton, textView, recognitionToolbar);
                                }
                            }
                        }
                    }
                }
            } else {
                id = R.id.appBar;
            }
        }
        // Reached only when a lookup fails; id then holds the id of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attach false and then adds the root by hand, so viewGroup must be
     * non-null when attachToParent is true. A non-null viewGroup with false still supplies layout
     * params without attaching.
     */
    @NonNull
    public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_recognition, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the root stays in
        // viewGroup.
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
