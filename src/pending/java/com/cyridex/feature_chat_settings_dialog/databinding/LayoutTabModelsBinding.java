/*
 * Wraps the layout_tab_models layout, whose root view is itself a MaterialButton and the only view
 * held. Both inflate overloads end in bind, which just casts the root.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutTabModelsBinding implements BaseEvent {
    public final MaterialButton rootView;

    public LayoutTabModelsBinding(MaterialButton materialButton) {
        rootView = materialButton;
    }

    @NonNull
    public static LayoutTabModelsBinding bind(@NonNull View view) {
        // No children are looked up; a null view throws NullPointerException with the message
        // rootView, and a root that is not a MaterialButton throws ClassCastException.
        if (view != null) {
            return new LayoutTabModelsBinding((MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutTabModelsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabModelsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent only supplies layout params; attaching below needs a non-null viewGroup
        // whenever attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_models, viewGroup, false);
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
