/*
 * Wraps the item_menu_model_and_chat_settings layout, whose root view is itself a MaterialButton
 * and the only view held. Both inflate overloads end in bind, which just casts the root.
 */
package com.cyridex.feature_chat.databinding;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_chat.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMenuModelAndChatSettingsBinding implements BaseEvent {
    public final MaterialButton rootView;

    public ItemMenuModelAndChatSettingsBinding(MaterialButton materialButton) {
        rootView = materialButton;
    }

    @NonNull
    public static ItemMenuModelAndChatSettingsBinding bind(@NonNull View view) {
        // No children are looked up; a null view throws NullPointerException with the message
        // rootView, and a root that is not a MaterialButton throws ClassCastException.
        if (view != null) {
            return new ItemMenuModelAndChatSettingsBinding((MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemMenuModelAndChatSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMenuModelAndChatSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null viewGroup when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.item_menu_model_and_chat_settings, viewGroup, false);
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
