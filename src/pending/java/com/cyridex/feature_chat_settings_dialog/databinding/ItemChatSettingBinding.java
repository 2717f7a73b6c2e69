/*
 * View binding for the item_chat_setting layout, whose root view is itself a MaterialButton.
 * Callers either inflate the layout or bind an existing view, then reach the button through
 * rootButton or getRoot().
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.button.MaterialButton;

public final class ItemChatSettingBinding implements ViewBinding {

    @NonNull
    public final MaterialButton rootButton;

    @NonNull
    public final MaterialButton rootButtonAlias;

    public ItemChatSettingBinding(@NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootButton = materialButton;
        this.rootButtonAlias = materialButton2;
    }

    @NonNull
    public static ItemChatSettingBinding bind(@NonNull View view) {
        if (view != null) {
            // The root must be a MaterialButton, or this cast throws ClassCastException. The same
            // instance is passed twice, so rootButton and rootButtonAlias refer to one view.
            MaterialButton materialButton = (MaterialButton) view;
            return new ItemChatSettingBinding(materialButton, materialButton);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemChatSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChatSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with the parent only for its layout parameters and is attached
        // below. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_chat_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialButton getRoot() {
        return this.rootButton;
    }
}
