/*
 * Holds typed references to the views of the upload-from-URL fragment layout under a
 * ConstraintLayout root: two images, a text, a linear container, a submit button, a URL input with
 * its input layout, a status text and a progress bar. inflate creates the view tree and passes it
 * to bind. bind looks up each child by id and throws on the first one absent, so a binding it
 * returns has no null field. Callers then use the public final fields to wire up the screen.
 */
package com.cyridex.feature_url_master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import urlmaster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class FragmentUploadFromUrlBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText urlInput;

    @NonNull
    public final TextInputLayout urlInputLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the views exactly as passed, with no checks; the null checks happen in bind before
     * this constructor is reached.
     */
    public FragmentUploadFromUrlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, @NonNull TextView firstText, @NonNull ImageView secondImage, @NonNull LinearLayout buttonContainer, @NonNull MaterialButton submitButton, @NonNull TextInputEditText urlInput, @NonNull TextInputLayout urlInputLayout, @NonNull TextView statusText, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
        this.urlInput = urlInput;
        this.urlInputLayout = urlInputLayout;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentUploadFromUrlBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still names the
        // missing view. For example, if firstImage and firstText are found but secondImage is not,
        // id stays R.id.secondImage, the nesting falls through, and the message names that
        // resource.
        int id = R.id.firstImage;
        // findChildViewById searches the descendants of view for this id. The cast assumes the
        // found view has the declared widget type and throws ClassCastException otherwise.
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImage != null) {
            id = R.id.firstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = R.id.secondImage;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (secondImage != null) {
                    id = R.id.buttonContainer;
                    LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (buttonContainer != null) {
                        id = R.id.submitButton;
                        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (submitButton != null) {
                            id = R.id.urlInput;
                            TextInputEditText urlInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (urlInput != null) {
                                id = R.id.urlInputLayout;
                                TextInputLayout urlInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (urlInputLayout != null) {
                                    id = R.id.statusText;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (statusText != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            // This is reached only when all nine lookups succeed,
                                            // and only then is the root cast to ConstraintLayout;
                                            // the arguments follow the constructor's parameter
                                            // order.
                                            return new FragmentUploadFromUrlBinding((ConstraintLayout) view, firstImage, firstText, secondImage, buttonContainer, submitButton, urlInput, urlInputLayout, statusText, progressBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName turns the remembered id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentUploadFromUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentUploadFromUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching, so viewGroup only provides layout params; with
        // attachToParent true the view is added afterwards, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_upload_from_url, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
