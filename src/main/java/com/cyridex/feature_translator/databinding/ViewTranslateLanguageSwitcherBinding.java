/*
 * Binds the three-button language switcher, whose views are inflated straight into a parent that
 * the caller supplies. inflate adds the layout's contents to that parent and then binds the parent
 * itself, so rootView is the caller's ViewGroup and not a view created by this layout. bind can
 * also be called on any view that already contains the three buttons.
 */
package com.cyridex.feature_translator.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_translator.R;
import com.google.android.material.button.MaterialButton;

public final class ViewTranslateLanguageSwitcherBinding implements ViewBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final View rootView;

    public ViewTranslateLanguageSwitcherBinding(
            @NonNull View rootView, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Unlike the other bindings here, bind does not cast the root, so any View whose descendants
     * include all three ids is accepted and rootView stays a plain View.
     */
    @NonNull
    public static ViewTranslateLanguageSwitcherBinding bind(@NonNull View view) {
        int id = R.id.firstButton;
        // Buttons are checked in order first, second, third; id records which one was missing for
        // the error message.
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.firstButton);
        if (firstButton != null) {
            id = R.id.secondButton;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.secondButton);
            if (secondButton != null) {
                id = R.id.thirdButton;
                MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.thirdButton);
                if (thirdButton != null) {
                    return new ViewTranslateLanguageSwitcherBinding(view, firstButton, secondButton, thirdButton);
                }
            }
        }
        // For example, if firstButton and secondButton are found but thirdButton is not, id equals
        // R.id.thirdButton and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no attachToParent flag: the parent is required, a null parent throws
     * NullPointerException with the message parent, and the inflated views are always added to it.
     */
    @NonNull
    public static ViewTranslateLanguageSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to viewGroup, which is why bind runs on
        // viewGroup rather than on a separately created root.
        layoutInflater.inflate(R.layout.view_translate_language_switcher, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
