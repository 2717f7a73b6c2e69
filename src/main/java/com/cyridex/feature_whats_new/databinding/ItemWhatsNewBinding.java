/*
 * Binds the what's-new list item card to typed fields for its title, image, button and text. bind
 * looks up the four required children in order under a MaterialCardView root and records each id
 * before its lookup, so a missing view is named in the exception. inflate creates the card and
 * passes it to bind.
 */
package com.cyridex.feature_whats_new.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyridex.chat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Field names differ from the layout ids: imageView, button and textView come from
 * whatsNewImageView, whatsNewItemButton and whatsNewTextView.
 */
public final class ItemWhatsNewBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialCardView rootCard;

    /**
     * Arguments come in the order root, title, image, button, text, which matches the order in
     * which bind finds them.
     */
    public ItemWhatsNewBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialTextView titleView,
            @NonNull ImageView imageView, @NonNull MaterialButton button, @NonNull MaterialTextView textView) {
        this.rootCard = rootCard;
        this.titleView = titleView;
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
    }

    /**
     * For example, a card with a title and an image but no whatsNewItemButton leaves id at
     * R.id.whatsNewItemButton. The textView lookup is then never attempted, and the exception
     * names the button's resource.
     */
    @NonNull
    public static ItemWhatsNewBinding bind(@NonNull View view) {
        int id = R.id.titleView;
        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleView);
        if (titleView != null) {
            id = R.id.whatsNewImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.whatsNewImageView);
            if (imageView != null) {
                id = R.id.whatsNewItemButton;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.whatsNewItemButton);
                if (button != null) {
                    id = R.id.whatsNewTextView;
                    MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.whatsNewTextView);
                    if (textView != null) {
                        // Only a MaterialCardView root can be bound: any other root type throws
                        // ClassCastException, but only after all four children have been found.
                        return new ItemWhatsNewBinding((MaterialCardView) view, titleView, imageView, button, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds the card itself, for example in
     * a list adapter.
     */
    @NonNull
    public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the item's own root gets bound; when attachToParent is true the parent must be
        // non-null.
        View root = layoutInflater.inflate(R.layout.item_whats_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootCard;
    }
}
