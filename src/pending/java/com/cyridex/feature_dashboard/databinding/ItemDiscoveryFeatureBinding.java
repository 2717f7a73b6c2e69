/*
 * Wraps the item_discovery_feature layout, whose root view is a MaterialButton. bind casts that
 * root and passes it as both constructor arguments, so button and secondaryButton refer to one
 * view.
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

public final class ItemDiscoveryFeatureBinding implements BaseEvent {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton secondaryButton;

    public ItemDiscoveryFeatureBinding(@NonNull MaterialButton button,
            @NonNull MaterialButton secondaryButton) {
        this.button = button;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is also the object in secondaryButton, because both fields are set from the same
        // cast root.
        return button;
    }

    @NonNull
    public static ItemDiscoveryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoveryFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps control of attaching here. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_discovery_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoveryFeatureBinding bind(@NonNull View rootView) {
        // The explicit check reports a null root by name before the cast runs. A root of any other
        // view type throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton button = (MaterialButton) rootView;
        return new ItemDiscoveryFeatureBinding(button, button);
    }
}
