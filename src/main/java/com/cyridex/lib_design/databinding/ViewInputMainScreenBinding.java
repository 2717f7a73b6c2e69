/*
 * Binds an input layout whose views are inflated straight into a parent group supplied by the
 * caller, so that parent serves as the root. The layout holds two buttons, an input field with its
 * input layout, and a divider. inflate adds the layout to the parent and then runs bind on that
 * parent. bind finds each child by id and throws a message naming the first one missing.
 */
package com.cyridex.lib_design.databinding;

import design.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInputMainScreenBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * The parameter order differs from the field order, with divider coming fifth and inputLayout
     * last; bind passes its arguments in this same order.
     */
    public ViewInputMainScreenBinding(@NonNull View rootView, @NonNull MaterialButton firstButton, @NonNull TextInputEditText inputField, @NonNull MaterialButton secondButton, @NonNull View divider, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstButton = firstButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.secondButton = secondButton;
    }

    @NonNull
    public static ViewInputMainScreenBinding bind(@NonNull View view) {
        int id = R.id.firstButton;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = R.id.inputField;
            TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (inputField != null) {
                id = R.id.secondButton;
                MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (secondButton != null) {
                    id = R.id.divider;
                    // divider is kept as a plain View, so no cast is applied and any view type
                    // with this id is accepted.
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        id = R.id.inputLayout;
                        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (inputLayout != null) {
                            return new ViewInputMainScreenBinding(view, firstButton, inputField, secondButton, divider, inputLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewInputMainScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup. bind is therefore
            // given viewGroup rather than a separate inflated view, and rootView ends up being the
            // caller's parent.
            layoutInflater.inflate(R.layout.view_input_main_screen, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected, because there is nothing to inflate into or to bind against.
        throw new NullPointerException("parent");
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
