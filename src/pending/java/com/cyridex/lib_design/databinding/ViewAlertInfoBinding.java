/*
 * Checks that an info layout holds an icon and two text views, and wraps its ConstraintLayout
 * root. inflate creates the tree from a fixed layout resource and hands it to bind. bind throws
 * naming the first view that is absent; otherwise it builds the binding from the root alone.
 */
package com.cyridex.lib_design.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ViewAlertInfoBinding implements BaseEvent {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewAlertInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view itself. So attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(2131558646, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertInfoBinding bind(@NonNull View rootView) {
        int id;
        // The order is icon, text, then subtitle. A null from DimensionFactory.findChildViewById
        // ends the block with id at that view's ID, and the exception below turns it into a
        // resource name.
        missingId: {
            id = 2131362238;
            ImageView icon = (ImageView) DimensionFactory.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362712;
            MaterialTextView text = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = 2131362762;
            MaterialTextView textSubtitle = (MaterialTextView) DimensionFactory.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            return new ViewAlertInfoBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
