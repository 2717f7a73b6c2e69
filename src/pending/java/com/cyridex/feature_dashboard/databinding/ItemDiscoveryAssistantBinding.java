/*
 * Binds a layout whose root is itself a MaterialButton. bind casts the inflated root and stores
 * that one instance in both fields, with no child lookups by id.
 */
package com.cyridex.feature_dashboard.databinding;

import bindings.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.button.MaterialButton;

public final class ItemDiscoveryAssistantBinding implements BaseEvent {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton secondaryButton;

    public ItemDiscoveryAssistantBinding(@NonNull MaterialButton button,
            @NonNull MaterialButton secondaryButton) {
        this.button = button;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object held in secondaryButton, since bind passes the root to both
        // constructor parameters.
        return button;
    }

    @NonNull
    public static ItemDiscoveryAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoveryAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The view is attached below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_discovery_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoveryAssistantBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A non-null root that is not a
        // MaterialButton fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton button = (MaterialButton) rootView;
        return new ItemDiscoveryAssistantBinding(button, button);
    }
}
