/*
 * Binds an input layout made of an edit text inside a text-input wrapper plus seven Material
 * buttons. Unlike the alert bindings, inflate adds the layout straight into a required parent and
 * binds that parent. The parent is therefore the root, and all lookups search its subtree. bind
 * checks ten views in a fixed order, including a buttons layout that must be present, and throws
 * naming the first missing one.
 */
package com.cyridex.lib_design.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInputBinding implements BaseEvent {
    /**
     * Typed as a plain View because bind accepts any view and does not cast it. Through inflate,
     * this is the caller's parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton b1;

    @NonNull
    public final MaterialButton b2;

    @NonNull
    public final MaterialButton b3;

    @NonNull
    public final MaterialButton b4;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final MaterialButton n1;

    @NonNull
    public final MaterialButton n2;

    @NonNull
    public final MaterialButton n3;

    @NonNull
    public final TextInputLayout wrapper;

    /**
     * The argument order matches bind's call. The seven MaterialButton parameters share a type, so
     * swapping two would still compile and silently mismatch the fields.
     */
    public ViewInputBinding(@NonNull View rootView, @NonNull MaterialButton b1,
        @NonNull MaterialButton b2, @NonNull MaterialButton b3, @NonNull MaterialButton b4,
        @NonNull TextInputEditText editText, @NonNull MaterialButton n1,
        @NonNull MaterialButton n2, @NonNull MaterialButton n3, @NonNull TextInputLayout wrapper) {
        this.rootView = rootView;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.editText = editText;
        this.n1 = n1;
        this.n2 = n2;
        this.n3 = n3;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // The annotation alone does not reject a null parent. This check fails fast with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent. bind then
        // runs on the parent, so the binding's root is the parent rather than a view the layout
        // created.
        inflater.inflate(2131558650, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInputBinding bind(@NonNull View rootView) {
        int id;
        // At the first null lookup the block breaks with id naming that view. For example, a
        // missing editText leaves id at the editText ID after b1 through b4 have passed.
        missingId: {
            id = 2131361867;
            MaterialButton b1 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }

            id = 2131362021;
            ConstraintLayout buttonsLayout = (ConstraintLayout) DimensionFactory.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = 2131362054;
            MaterialButton b2 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }

            id = 2131362108;
            MaterialButton b3 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (b3 == null) {
                break missingId;
            }

            id = 2131362253;
            MaterialButton b4 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (b4 == null) {
                break missingId;
            }

            id = 2131362266;
            TextInputEditText editText = (TextInputEditText) DimensionFactory.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131362556;
            MaterialButton n1 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (n1 == null) {
                break missingId;
            }

            id = 2131362603;
            MaterialButton n2 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (n2 == null) {
                break missingId;
            }

            id = 2131362624;
            MaterialButton n3 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (n3 == null) {
                break missingId;
            }

            id = 2131362743;
            TextInputLayout wrapper = (TextInputLayout) DimensionFactory.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned views, so every field is set.
            return new ViewInputBinding(rootView, b1, b2, b3, b4, editText, n1, n2, n3, wrapper);
        }
        // The message uses the resource name of the failing ID. An ID unknown to the resources
        // throws Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
