/*
 * Holds typed references to the views of the item_file_input_payload layout: a button, two text
 * views, a file icon and a circular progress indicator inside a FrameLayout root. The inflate
 * overloads create the layout and then pass the new view to bind. Callers that already have the
 * view can call bind on it directly. bind looks up each required child in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so every field of an instance
 * returned by bind is non-null.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyridex.feature_chat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemFileInputPayloadBinding implements BaseEvent {
    public final FrameLayout rootView;
    public final MaterialButton button;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Bound from the view with id fileIcon, not from one with id imageView.
     */
    public final ImageView imageView;
    public final CircularProgressIndicator progressIndicator;

    public ItemFileInputPayloadBinding(
            FrameLayout frameLayout,
            MaterialButton materialButton,
            TextView textView,
            TextView textView2,
            ImageView imageView,
            CircularProgressIndicator circularProgressIndicator) {
        rootView = frameLayout;
        button = materialButton;
        firstText = textView;
        secondText = textView2;
        this.imageView = imageView;
        progressIndicator = circularProgressIndicator;
    }

    @NonNull
    public static ItemFileInputPayloadBinding bind(@NonNull View view) {
        // id always holds the view being looked up, so the exception below names the first missing
        // one; for example, if button and firstText are found but secondText is not, the message
        // names R.id.secondText.
        int id = R.id.button;
        MaterialButton materialButton = (MaterialButton) DimensionFactory.findChildViewById(view, R.id.button);
        if (materialButton != null) {
            id = R.id.firstText;
            TextView textView = (TextView) DimensionFactory.findChildViewById(view, R.id.firstText);
            if (textView != null) {
                id = R.id.secondText;
                TextView textView2 = (TextView) DimensionFactory.findChildViewById(view, R.id.secondText);
                if (textView2 != null) {
                    id = R.id.fileIcon;
                    ImageView imageView = (ImageView) DimensionFactory.findChildViewById(view, R.id.fileIcon);
                    if (imageView != null) {
                        id = R.id.progressIndicator;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) DimensionFactory.findChildViewById(view, R.id.progressIndicator);
                        if (circularProgressIndicator != null) {
                            // Throws ClassCastException if the layout's root is not a FrameLayout.
                            return new ItemFileInputPayloadBinding((FrameLayout) view, materialButton, textView, textView2, imageView, circularProgressIndicator);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFileInputPayloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout attributes get no parent to turn them into layout
        // params, and the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFileInputPayloadBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is passed with false so it can supply layout params without attaching;
        // attaching is done by hand below, which needs a non-null viewGroup whenever attachToRoot
        // is true.
        View inflate = layoutInflater.inflate(R.layout.item_file_input_payload, viewGroup, false);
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
