/*
 * Holds typed references to the views of the item_llm layout, which has a ConstraintLayout root.
 * It keeps a start icon, a title, a select button, an end icon and a subtitle. Both inflate
 * overloads end in bind, which checks six children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The titleLayout frame must exist but
 * is not kept, so an instance returned by bind holds five non-null children.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_chat_settings_dialog.R;
import com.google.android.material.button.MaterialButton;

public final class ItemLlmBinding implements BaseEvent {
    public final ConstraintLayout rootView;
    public final ImageView startIcon;
    public final TextView title;
    /**
     * Bound from the view with id selectButton.
     */
    public final MaterialButton button;
    public final ImageView endIcon;
    public final TextView subtitle;

    public ItemLlmBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            TextView textView,
            MaterialButton materialButton,
            ImageView imageView2,
            TextView textView2) {
        rootView = constraintLayout;
        startIcon = imageView;
        title = textView;
        button = materialButton;
        endIcon = imageView2;
        subtitle = textView2;
    }

    @NonNull
    public static ItemLlmBinding bind(@NonNull View view) {
        // id follows the current lookup, so the exception names the first missing view; if
        // startIcon and title are found but titleLayout is not, the message names
        // R.id.titleLayout.
        int id = R.id.startIcon;
        ImageView imageView = (ImageView) DimensionFactory.findChildViewById(view, R.id.startIcon);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) DimensionFactory.findChildViewById(view, R.id.title);
            if (textView != null) {
                id = R.id.titleLayout;
                // titleLayout is checked only for presence; no field holds it, but its absence
                // still fails the bind.
                if (((FrameLayout) DimensionFactory.findChildViewById(view, R.id.titleLayout)) != null) {
                    id = R.id.selectButton;
                    MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.selectButton);
                    if (materialButton != null) {
                        id = R.id.endIcon;
                        ImageView imageView2 = (ImageView) DimensionFactory.findChildViewById(view, R.id.endIcon);
                        if (imageView2 != null) {
                            id = R.id.subtitle;
                            TextView textView2 = (TextView) DimensionFactory.findChildViewById(view, R.id.subtitle);
                            if (textView2 != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return new ItemLlmBinding((ConstraintLayout) view, imageView, textView, materialButton, imageView2, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemLlmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout attributes are not applied as layout params, and the
        // view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLlmBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent only supplies layout params; attaching is done below and needs a non-null
        // viewGroup when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.item_llm, viewGroup, false);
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
