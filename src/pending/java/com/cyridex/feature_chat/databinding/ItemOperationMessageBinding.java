/*
 * Holds typed references to the views of the item_operation_message layout: a card root holding an
 * animation, a text and a button. Instances come either from inflate, which inflates the layout
 * and passes the root to bind, or from bind called directly on an already inflated view. bind
 * looks up each child by ID and stops at the first one that is absent.
 */
package com.cyridex.feature_chat.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.RootBinding;
import binding.BindingViews;

import annotation.MayBeNull;

public final class ItemOperationMessageBinding implements RootBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton actionButton;

    public ItemOperationMessageBinding(
            @NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView messageText,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOperationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOperationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @MayBeNull ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params,
        // and the view is then added by hand below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_operation_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOperationMessageBinding bind(@NonNull View rootView) {
        // Each required child is found under the root. A missing ID throws NullPointerException
        // naming that resource, so a layout lacking message_text fails at the second check.
        LottieAnimationView animationView = (LottieAnimationView) BindingViews.findChildViewById(rootView, R.id.animation_view);
        if (animationView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.animation_view)));
        }
        TextView messageText = (TextView) BindingViews.findChildViewById(rootView, R.id.message_text);
        if (messageText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message_text)));
        }
        MaterialButton actionButton = (MaterialButton) BindingViews.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
        }
        // The cast assumes the layout's root element is a MaterialCardView; any other root type
        // throws ClassCastException.
        return new ItemOperationMessageBinding((MaterialCardView) rootView, animationView, messageText,
                actionButton);
    }
}
