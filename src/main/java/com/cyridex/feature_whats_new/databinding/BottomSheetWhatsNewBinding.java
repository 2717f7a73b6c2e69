/*
 * Binds the what's-new bottom sheet layout, a LinearLayout root holding a button and a list. The
 * inflate overloads create the layout and pass its root to bind. bind requires both children and
 * throws, naming the missing resource, when either lookup returns null.
 */
package com.cyridex.feature_whats_new.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.chat.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetWhatsNewBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    public BottomSheetWhatsNewBinding(
            @NonNull LinearLayout rootLayout, @NonNull MaterialButton button,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    /**
     * The button is checked before the list; id names whichever lookup returned null first.
     */
    @NonNull
    public static BottomSheetWhatsNewBinding bind(@NonNull View view) {
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            id = 2131362844;
            // The list's id is a literal value, and id is set to it beforehand, so a missing list
            // is named in the message just as the button would be.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362844);
            if (recyclerView != null) {
                // The bound view must itself be a LinearLayout; any other root type fails the cast
                // with ClassCastException after both children are found.
                return new BottomSheetWhatsNewBinding((LinearLayout) view, button, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses no parent, so the returned root has no parent-derived layout params until the caller
     * attaches it.
     */
    @NonNull
    public static BottomSheetWhatsNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetWhatsNewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added to the parent only if attachToParent is true, in which case the
        // parent must be non-null.
        View root = layoutInflater.inflate(R.layout.bottom_sheet_whats_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout given to the constructor, which through bind is the bound view
     * itself.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
