/*
 * Holds a binding for the item_image_lab layout, whose root is a single MaterialButton. bind casts
 * that root and stores it in both fields; no child ids are checked.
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

public final class ItemImageLabBinding implements BaseEvent {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton secondaryButton;

    public ItemImageLabBinding(@NonNull MaterialButton button,
            @NonNull MaterialButton secondaryButton) {
        this.button = button;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the cast root, which is the same instance secondaryButton refers to.
        return button;
    }

    @NonNull
    public static ItemImageLabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageLabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. It must be non-null whenever
        // attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.item_image_lab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageLabBinding bind(@NonNull View rootView) {
        // Null is rejected with the message rootView. A root that is not a MaterialButton throws
        // ClassCastException at the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton button = (MaterialButton) rootView;
        return new ItemImageLabBinding(button, button);
    }
}
