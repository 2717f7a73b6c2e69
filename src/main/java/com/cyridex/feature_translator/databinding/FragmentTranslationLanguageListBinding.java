/*
 * Binds the translation language-list screen layout to typed fields: bind finds five required
 * descendants under a CoordinatorLayout root and throws as soon as one is missing. The inflate
 * overloads build the layout and pass its root to bind. Callers then use the public final fields
 * to reach the toolbar, the search input and its layout, the list and the linear container, and
 * use getRoot to attach the screen.
 */
package com.cyridex.feature_translator.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_translator.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTranslationLanguageListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentTranslationLanguageListBinding(
            @NonNull CoordinatorLayout rootView, LinearLayout linearLayout, RecyclerView recyclerView,
            TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in a fixed nested order: linear layout, list, edit text, input layout, toolbar,
     * and the first null ends the chain. For example, if the first two are found but the edit text
     * is not, id has already been set to R.id.textInputEditText and the exception names that
     * resource.
     */
    @NonNull
    public static FragmentTranslationLanguageListBinding bind(@NonNull View view) {
        // The id being looked up is kept in id so the failure message can name whichever lookup
        // returned null.
        int id = R.id.linearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
        if (linearLayout != null) {
            id = 2131362293;
            // The list is looked up by a literal id value, and id is set to that same value first,
            // so a missing list is still named in the message.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362293);
            if (recyclerView != null) {
                id = R.id.textInputEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(
                        view, R.id.textInputEditText);
                if (textInputEditText != null) {
                    id = R.id.textInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(
                            view, R.id.textInputLayout);
                    if (textInputLayout != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(
                                view, R.id.toolbar);
                        if (toolbar != null) {
                            // The view passed in becomes the root and must be a CoordinatorLayout
                            // or the cast throws ClassCastException; only its descendants were
                            // searched for the five children.
                            return new FragmentTranslationLanguageListBinding((CoordinatorLayout) view, linearLayout,
                                    recyclerView, textInputEditText, textInputLayout, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent and no attaching, the returned root has no parent until the caller adds it.
     */
    @NonNull
    public static FragmentTranslationLanguageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTranslationLanguageListBinding inflate(
            @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater give the root layout params
        // from that parent without adding it; a null parent gives no such params.
        View root = layoutInflater.inflate(R.layout.fragment_translation_language_list, viewGroup, false);
        // When attachToParent is true the parent must be non-null, or addView throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the CoordinatorLayout that bind received as its view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
