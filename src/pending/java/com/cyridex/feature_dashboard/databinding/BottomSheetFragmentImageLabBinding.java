/*
 * Holds typed references to the bottom-sheet layout's root ConstraintLayout, its image view and
 * its RecyclerView. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. A missing child ends in a NullPointerException that names that id.
 */
package com.cyridex.feature_dashboard.databinding;

import views.DimensionFactory;

import bindings.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_dashboard.R;

public final class BottomSheetFragmentImageLabBinding implements BaseEvent {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public BottomSheetFragmentImageLabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout that bind cast from the root it received, so this is the
        // same view the inflater produced.
        return rootLayout;
    }

    @NonNull
    public static BottomSheetFragmentImageLabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFragmentImageLabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent to build the root's
        // layout params without adding it. Adding happens only below, so attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_fragment_image_lab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFragmentImageLabBinding bind(@NonNull View rootView) {
        // id holds the view id reported when a required view is missing.
        int id;
        // Each break jumps past the return to the throw, so id still holds the last id assigned.
        // For example, if the image view is found but the RecyclerView is not, the message names
        // R.id.recyclerView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = DimensionFactory.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = DimensionFactory.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = DimensionFactory.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new BottomSheetFragmentImageLabBinding((ConstraintLayout) rootView, imageView,
                    recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
