/*
 * Binds one theme list item: a ConstraintLayout row that holds a button and a divider. bind finds
 * the button and then the divider and builds the binding when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the item layout
 * and hand its root to bind.
 */
package com.cyridex.feature_theme.databinding;

import viewutil.DimensionFactory;

import binding.BindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_theme.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class ItemThemeBinding implements BindingRoot {
    public final MaterialButton button;
    public final MaterialDivider divider;
    public final ConstraintLayout rootLayout;

    public ItemThemeBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialDivider materialDivider) {
        this.rootLayout = constraintLayout;
        this.button = materialButton;
        this.divider = materialDivider;
    }

    @NonNull
    public static ItemThemeBinding bind(@NonNull View view) {
        // Example: if the button exists but the divider does not, i has moved to divider when the
        // throw runs, so the message names divider.
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.button);
        if (materialButton != null) {
            i = R.id.divider;
            MaterialDivider materialDivider = (MaterialDivider) DimensionFactory.findChildViewById(view, R.id.divider);
            if (materialDivider != null) {
                return new ItemThemeBinding((ConstraintLayout) view, materialButton, materialDivider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing a parent with false lets the row take layout params from it without being attached.
     * Passing true requires a non-null parent.
     */
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_theme, viewGroup, false);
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
