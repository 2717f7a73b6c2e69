/*
 * Holds typed references to the views of the fragment_default_chat_settings layout: a
 * ConstraintLayout, a TabLayout, a MaterialToolbar and a ViewPager2 under a CoordinatorLayout
 * root. Both inflate overloads pass the new view to bind. bind looks up the four children in order
 * and throws a NullPointerException naming the first missing one, so an instance it returns has
 * every field non-null.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDefaultChatSettingsBinding implements BaseEvent {
    public final CoordinatorLayout rootView;
    public final ConstraintLayout layout;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;

    public FragmentDefaultChatSettingsBinding(
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout constraintLayout,
            TabLayout tabLayout,
            MaterialToolbar materialToolbar,
            ViewPager2 viewPager2) {
        rootView = coordinatorLayout;
        layout = constraintLayout;
        this.tabLayout = tabLayout;
        toolbar = materialToolbar;
        pager = viewPager2;
    }

    @NonNull
    public static FragmentDefaultChatSettingsBinding bind(@NonNull View view) {
        // id is updated before each lookup so the thrown message names the first gap; if layout
        // and tab_layout are found but toolbar is not, the message names R.id.toolbar.
        int id = R.id.layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) DimensionFactory.findChildViewById(view, R.id.layout);
        if (constraintLayout != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) DimensionFactory.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) DimensionFactory.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    id = R.id.pager;
                    ViewPager2 viewPager2 = (ViewPager2) DimensionFactory.findChildViewById(view, R.id.pager);
                    if (viewPager2 != null) {
                        // Throws ClassCastException if the layout's root is not a
                        // CoordinatorLayout.
                        return new FragmentDefaultChatSettingsBinding((CoordinatorLayout) view, constraintLayout, tabLayout, materialToolbar, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDefaultChatSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout attributes are not applied as layout params, and the
        // view is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDefaultChatSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params without attaching; the addView below requires
        // viewGroup to be non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_default_chat_settings, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
