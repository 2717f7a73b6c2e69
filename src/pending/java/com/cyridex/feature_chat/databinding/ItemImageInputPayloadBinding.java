/*
 * Holds typed references to the views of the item_image_input_payload layout: a button, an image
 * view and a circular progress indicator inside a FrameLayout root. Both inflate overloads end in
 * bind, which looks up the three children in a fixed order. bind throws a NullPointerException
 * naming the first id it cannot find, so an instance it returns has no null field.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyridex.feature_chat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemImageInputPayloadBinding implements BaseEvent {
    public final FrameLayout rootView;
    public final MaterialButton button;
    public final ImageView imageView;
    public final CircularProgressIndicator progressIndicator;

    public ItemImageInputPayloadBinding(FrameLayout frameLayout, MaterialButton materialButton, ImageView imageView, CircularProgressIndicator circularProgressIndicator) {
        rootView = frameLayout;
        button = materialButton;
        this.imageView = imageView;
        progressIndicator = circularProgressIndicator;
    }

    @NonNull
    public static ItemImageInputPayloadBinding bind(@NonNull View view) {
        // id tracks the view currently being looked up, so the message names the first gap; if
        // button is found but imageView is not, the message names R.id.imageView.
        int id = R.id.button;
        MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.button);
        if (materialButton != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) DimensionFactory.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                id = R.id.progressIndicator;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) DimensionFactory.findChildViewById(view, R.id.progressIndicator);
                if (circularProgressIndicator != null) {
                    // Throws ClassCastException if the layout's root is not a FrameLayout.
                    return new ItemImageInputPayloadBinding((FrameLayout) view, materialButton, imageView, circularProgressIndicator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemImageInputPayloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout attributes have no parent to produce layout params,
        // and the view is left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemImageInputPayloadBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating against the parent but not attaching lets the parent build layout params; the
        // manual addView below needs viewGroup to be non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.item_image_input_payload, viewGroup, false);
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
