/*
 * Wraps the layout_tab_responses layout, whose root view is itself a MaterialButton and the only
 * view held. Both inflate overloads end in bind, which just casts the root.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutTabResponsesBinding implements BaseEvent {
    public final MaterialButton rootView;

    public LayoutTabResponsesBinding(MaterialButton materialButton) {
        rootView = materialButton;
    }

    @NonNull
    public static LayoutTabResponsesBinding bind(@NonNull View view) {
        // No children are looked up; a null view throws NullPointerException with the message
        // rootView, and a root that is not a MaterialButton throws ClassCastException.
        if (view != null) {
            return new LayoutTabResponsesBinding((MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutTabResponsesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabResponsesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent only supplies layout params; the addView below requires viewGroup to be
        // non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_responses, viewGroup, false);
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
