/*
 * Binds the fragment_step4 layout: a title text, a plain view and a RecyclerView under a
 * ConstraintLayout root. bind looks them up in that order and throws on the first missing id,
 * while inflate builds the tree and optionally attaches it before binding.
 */
package com.cyridex.feature_onboarding.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentStep4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final View firstView;

    /**
     * bind only locates the RecyclerView and assigns no adapter or layout manager, so the list
     * shows nothing until a caller sets them.
     */
    @NonNull
    public final RecyclerView list;

    public FragmentStep4Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView title, @NonNull View firstView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.title = title;
        this.firstView = firstView;
        this.list = list;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStep4Binding bind(@NonNull View view) {
        // Uses the step_text id shared with steps 2 and 3; here the field holding it is named
        // title.
        int id = R.id.step_text;
        MaterialTextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.step4_first_view;
            View firstView = ViewBindings.findChildViewById(view, id);
            if (firstView != null) {
                id = R.id.step4_recycler_view;
                RecyclerView list = ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    return new FragmentStep4Binding((ConstraintLayout) view, title, firstView, list);
                }
            }
        }
        // For example, if step_text and step4_first_view resolve but step4_recycler_view does not,
        // id still holds step4_recycler_view, and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentStep4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStep4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false; the addView below attaches the root only when attachToParent
        // is true, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_step4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
