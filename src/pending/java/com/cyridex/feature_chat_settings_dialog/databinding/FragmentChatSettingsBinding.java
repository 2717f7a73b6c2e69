/*
 * Holds typed references to the views of the fragment_chat_settings layout, which has a
 * CoordinatorLayout root. It keeps a close button, a ConstraintLayout, an ExclusiveDimOverlayView,
 * a TabLayout and a ViewPager2. Both inflate overloads end in bind, which checks six children in a
 * fixed order and throws a NullPointerException naming the first one that is missing. The view
 * with id textView must be present, but no reference to it is kept, so an instance returned by
 * bind has all five child fields non-null.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.feature_chat_settings_dialog.R;
import com.cyridex.lib_design.view.ExclusiveDimOverlayView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatSettingsBinding implements BaseEvent {
    public final CoordinatorLayout rootView;
    /**
     * Bound from the view with id closeButton.
     */
    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final ExclusiveDimOverlayView overlayView;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public FragmentChatSettingsBinding(
            CoordinatorLayout coordinatorLayout,
            MaterialButton materialButton,
            ConstraintLayout constraintLayout,
            ExclusiveDimOverlayView exclusiveDimOverlayView,
            TabLayout tabLayout,
            ViewPager2 viewPager2) {
        rootView = coordinatorLayout;
        button = materialButton;
        layout = constraintLayout;
        overlayView = exclusiveDimOverlayView;
        this.tabLayout = tabLayout;
        pager = viewPager2;
    }

    @NonNull
    public static FragmentChatSettingsBinding bind(@NonNull View view) {
        // id follows each lookup in turn, so the exception reports the first missing view; if
        // closeButton, layout and overlay_view are found but tab_layout is not, the message names
        // R.id.tab_layout.
        int id = R.id.closeButton;
        MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.closeButton);
        if (materialButton != null) {
            id = R.id.layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) DimensionFactory.findChildViewById(view, R.id.layout);
            if (constraintLayout != null) {
                id = R.id.overlay_view;
                ExclusiveDimOverlayView exclusiveDimOverlayView = (ExclusiveDimOverlayView) DimensionFactory.findChildViewById(view, R.id.overlay_view);
                if (exclusiveDimOverlayView != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) DimensionFactory.findChildViewById(view, R.id.tab_layout);
                    if (tabLayout != null) {
                        id = R.id.textView;
                        // This view is only checked for presence; a missing textView still fails
                        // the bind even though no field refers to it.
                        if (((TextView) DimensionFactory.findChildViewById(view, R.id.textView)) != null) {
                            id = R.id.pager;
                            ViewPager2 viewPager2 = (ViewPager2) DimensionFactory.findChildViewById(view, R.id.pager);
                            if (viewPager2 != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // CoordinatorLayout.
                                return new FragmentChatSettingsBinding((CoordinatorLayout) view, materialButton, constraintLayout, exclusiveDimOverlayView, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout attributes are not turned into layout params, and
        // the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is given only so it can supply layout params; the addView below needs a
        // non-null viewGroup whenever attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_settings, viewGroup, false);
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
