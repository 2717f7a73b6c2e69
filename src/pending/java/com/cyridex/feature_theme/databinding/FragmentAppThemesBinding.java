/*
 * Binds the app-themes screen, whose CoordinatorLayout root holds a RecyclerView and a toolbar.
 * bind finds the list and then the toolbar and builds the binding only when both exist; otherwise
 * it throws a NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout and feed its root to bind.
 */
package com.cyridex.feature_theme.databinding;

import viewutil.DimensionFactory;

import binding.BindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_theme.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAppThemesBinding implements BindingRoot {
    /**
     * When built by bind, this is the same object as rootLayout, because bind passes the root for
     * both.
     */
    public final CoordinatorLayout contentLayout;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar toolbar;

    public FragmentAppThemesBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootLayout = coordinatorLayout;
        this.contentLayout = coordinatorLayout2;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public static FragmentAppThemesBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even if its children exist.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // Preset to recyclerView and moved to toolbar only after the list is found, so the throw
        // names the lookup that failed.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) DimensionFactory.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) DimensionFactory.findChildViewById(view, R.id.toolbar);
            if (materialToolbar != null) {
                return new FragmentAppThemesBinding(coordinatorLayout, coordinatorLayout, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAppThemesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAppThemesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true, since the root is added to it by
        // hand.
        View inflate = layoutInflater.inflate(R.layout.fragment_app_themes, viewGroup, false);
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
