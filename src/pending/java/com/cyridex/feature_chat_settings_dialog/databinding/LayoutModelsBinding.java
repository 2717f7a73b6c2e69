/*
 * Holds the LinearLayout root and RecyclerView of the layout_models layout. Both inflate overloads
 * pass the new view to bind. bind requires a modelsTitle text view and a list, in that order, and
 * throws a NullPointerException naming the first one missing. Only the list is kept.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_chat_settings_dialog.R;

public final class LayoutModelsBinding implements BaseEvent {
    public final LinearLayout rootView;
    public final RecyclerView list;

    public LayoutModelsBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        rootView = linearLayout;
        list = recyclerView;
    }

    @NonNull
    public static LayoutModelsBinding bind(@NonNull View view) {
        // id tracks the current lookup; if modelsTitle exists but list does not, the message names
        // R.id.list.
        int id = R.id.modelsTitle;
        // The title is checked only for presence and is not stored.
        if (((TextView) DimensionFactory.findChildViewById(view, R.id.modelsTitle)) != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) DimensionFactory.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                // Throws ClassCastException if the layout's root is not a LinearLayout.
                return new LayoutModelsBinding((LinearLayout) view, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutModelsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutModelsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params without attaching; the addView below needs a non-null
        // viewGroup when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.layout_models, viewGroup, false);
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
