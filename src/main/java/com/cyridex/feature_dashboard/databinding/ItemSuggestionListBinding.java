/*
 * Wraps a layout whose root is itself a RecyclerView, so bind has no children to look up and only
 * casts the root view. The inflate overloads create that view from item_suggestion_list and then
 * pass it to bind.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dashboard.R;

public final class ItemSuggestionListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView suggestionList;

    public ItemSuggestionListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView suggestionList) {
        this.root = rootView;
        this.suggestionList = suggestionList;
    }

    @NonNull
    public static ItemSuggestionListBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming the argument. A root of any
        // other type fails the cast below with ClassCastException.
        if (rootView != null) {
            RecyclerView suggestionList = (RecyclerView) rootView;
            // The same view is passed twice, so root and suggestionList always refer to one
            // object.
            return new ItemSuggestionListBinding(suggestionList, suggestionList);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root itself.
        // Attaching happens afterwards through addView, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_suggestion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.root;
    }
}
