/*
 * Binds the single-button language list item, whose layout root is itself a MaterialButton, so
 * bind makes no child lookups and only checks the view for null and casts it.
 */
package com.cyridex.feature_translator.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_translator.R;
import com.google.android.material.button.MaterialButton;

/**
 * When built through bind, rootButton and button refer to the same view, so either field reaches
 * the item's button.
 */
public final class ItemTranslationLanguageBinding implements ViewBinding {

    @NonNull
    public final MaterialButton rootButton;

    @NonNull
    public final MaterialButton button;

    public ItemTranslationLanguageBinding(@NonNull MaterialButton rootButton, @NonNull MaterialButton button) {
        this.rootButton = rootButton;
        this.button = button;
    }

    /**
     * A null view throws NullPointerException with the message rootView. A non-null view that is
     * not a MaterialButton fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemTranslationLanguageBinding bind(@NonNull View view) {
        if (view != null) {
            MaterialButton button = (MaterialButton) view;
            return new ItemTranslationLanguageBinding(button, button);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemTranslationLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the button gets no parent-derived layout params until it is added
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTranslationLanguageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; attachToParent decides whether it is added to the parent afterwards, which then
        // must be non-null.
        View root = layoutInflater.inflate(R.layout.item_translation_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootButton;
    }
}
