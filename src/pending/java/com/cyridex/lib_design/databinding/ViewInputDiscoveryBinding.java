/*
 * Binds an input layout with a wrapped edit text, three Material buttons and a divider. inflate
 * puts the layout into a required parent and binds that parent as the root. bind checks six views
 * in order and throws with the name of the first one absent; otherwise it builds the binding.
 */
package com.cyridex.lib_design.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInputDiscoveryBinding implements BaseEvent {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton b1;

    @NonNull
    public final MaterialButton b2;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final MaterialDivider subDivider;

    @NonNull
    public final MaterialButton topButton;

    @NonNull
    public final TextInputLayout wrapper;

    /**
     * Parameters run b1, subDivider, topButton, editText, b2, wrapper, which differs from the
     * field order. bind passes them in this order, and because b1, topButton and b2 share a type,
     * a reordering would still compile.
     */
    public ViewInputDiscoveryBinding(@NonNull View rootView, @NonNull MaterialButton b1,
        @NonNull MaterialDivider subDivider, @NonNull MaterialButton topButton,
        @NonNull TextInputEditText editText, @NonNull MaterialButton b2,
        @NonNull TextInputLayout wrapper) {
        this.rootView = rootView;
        this.b1 = b1;
        this.b2 = b2;
        this.editText = editText;
        this.subDivider = subDivider;
        this.topButton = topButton;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Explicit check, so a null parent fails with the message "parent" rather than later
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to the parent, and the parent, not the inflated layout, becomes
        // the root handed to bind.
        inflater.inflate(2131558651, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInputDiscoveryBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id at that view's ID. For example, if the divider is
        // absent, binding stops before the top button is looked up and the message names the
        // divider's resource.
        missingId: {
            id = 2131361867;
            MaterialButton b1 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }

            id = 2131362083;
            MaterialDivider subDivider = (MaterialDivider) DimensionFactory.findChildViewById(rootView, id);
            if (subDivider == null) {
                break missingId;
            }

            id = 2131362265;
            MaterialButton topButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            id = 2131362266;
            TextInputEditText editText = (TextInputEditText) DimensionFactory.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131362624;
            MaterialButton b2 = (MaterialButton) DimensionFactory.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }

            id = 2131362743;
            TextInputLayout wrapper = (TextInputLayout) DimensionFactory.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            return new ViewInputDiscoveryBinding(rootView, b1, subDivider, topButton, editText, b2,
                wrapper);
        }
        // Builds the message from the failing ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
