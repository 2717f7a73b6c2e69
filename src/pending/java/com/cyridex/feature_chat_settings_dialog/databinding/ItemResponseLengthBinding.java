/*
 * Wraps the item_response_length layout, whose root is a single MaterialButton. Both inflate
 * overloads end in bind, which casts the root and stores it in both fields.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.button.MaterialButton;

public final class ItemResponseLengthBinding implements BaseEvent {
    public final MaterialButton rootView;
    /**
     * Refers to the same object as rootView when built through bind.
     */
    public final MaterialButton button;

    public ItemResponseLengthBinding(MaterialButton materialButton, MaterialButton materialButton2) {
        rootView = materialButton;
        button = materialButton2;
    }

    @NonNull
    public static ItemResponseLengthBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // MaterialButton throws ClassCastException.
        if (view != null) {
            MaterialButton materialButton = (MaterialButton) view;
            return new ItemResponseLengthBinding(materialButton, materialButton);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemResponseLengthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemResponseLengthBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params only; the addView below needs a non-null viewGroup
        // whenever attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.item_response_length, viewGroup, false);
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
