/*
 * Wraps the item_response_tone layout, whose root is a single MaterialButton. Both inflate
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

public final class ItemResponseToneBinding implements BaseEvent {
    public final MaterialButton rootView;
    /**
     * When built through bind, this refers to the same object as rootView.
     */
    public final MaterialButton button;

    public ItemResponseToneBinding(MaterialButton materialButton, MaterialButton materialButton2) {
        rootView = materialButton;
        button = materialButton2;
    }

    @NonNull
    public static ItemResponseToneBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // MaterialButton throws ClassCastException.
        if (view != null) {
            MaterialButton materialButton = (MaterialButton) view;
            return new ItemResponseToneBinding(materialButton, materialButton);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemResponseToneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemResponseToneBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params only; attaching below requires a non-null viewGroup
        // when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.item_response_tone, viewGroup, false);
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
