/*
 * Binds the assistant card layout, whose root is a MaterialCardView containing a RecyclerView, a
 * button and a title. bind casts the root first, then looks up the children by id in order,
 * throwing a NullPointerException that names the first id not found. The discovery screen binding
 * calls bind on its assistant_card child, so a failure here also fails that outer bind.
 */
package com.cyridex.feature_dashboard.databinding;

import views.DimensionFactory;

import bindings.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_dashboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutAssistantCardBinding implements BaseEvent {
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialCardView cardContainer;

    /**
     * Holds the RecyclerView found under R.id.assistantRecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the button found under R.id.signOutButton.
     */
    @NonNull
    public final MaterialButton actionButton;

    public LayoutAssistantCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardContainer, @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton actionButton) {
        this.rootCard = rootView;
        this.cardContainer = cardContainer;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    @NonNull
    public static LayoutAssistantCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAssistantCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params. Attaching waits for the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_assistant_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAssistantCardBinding bind(@NonNull View rootView) {
        // id holds the view id reported when a required view is missing.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException even when every child is present. The same instance is later
            // passed as both rootCard and cardContainer.
            MaterialCardView cardContainer = (MaterialCardView) rootView;

            id = R.id.assistantRecyclerView;
            RecyclerView recyclerView = DimensionFactory.findChildViewById(rootView, R.id.assistantRecyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.signOutButton;
            MaterialButton actionButton = DimensionFactory.findChildViewById(rootView, R.id.signOutButton);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = DimensionFactory.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new LayoutAssistantCardBinding((MaterialCardView) rootView, cardContainer,
                    recyclerView, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
