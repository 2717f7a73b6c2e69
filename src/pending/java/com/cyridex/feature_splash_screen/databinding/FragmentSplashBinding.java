/*
 * Binds the splash layout, whose root must be a ConstraintLayout, after checking that its
 * background and foreground image views exist. The returned binding keeps only the root. inflate
 * inflates the layout, optionally adds it to the parent and passes it to bind.
 */
package com.cyridex.feature_splash_screen.databinding;

import viewutil.DimensionFactory;

import binding.BindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_splash_screen.R;

public final class FragmentSplashBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;

    public FragmentSplashBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    /**
     * backgroundView is checked first, then foregroundView. Neither view is stored, and the
     * NullPointerException names the id of whichever lookup returned null.
     */
    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view) {
        int i;
        if (((ImageView) DimensionFactory.findChildViewById(view, R.id.backgroundView)) != null) {
            if (((ImageView) DimensionFactory.findChildViewById(view, R.id.foregroundView)) != null) {
                return new FragmentSplashBinding((ConstraintLayout) view);
            }
            i = R.id.foregroundView;
        } else {
            i = R.id.backgroundView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since the root is added to it by
     * hand.
     */
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_splash, viewGroup, false);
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
