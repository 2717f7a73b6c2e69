/*
 * Binds a success layout with a ConstraintLayout root after confirming that its icon and two text
 * views are present. Either inflate path ends in bind. bind throws with the resource name of the
 * first view it cannot find; otherwise it returns a binding that holds only the root.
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

public final class ViewAlertSuccessBinding implements BaseEvent {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is stored, so any child must be found again from it.
     */
    public ViewAlertSuccessBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params and leaves attachment
        // to the explicit addView below. That call needs a non-null parent.
        View root = inflater.inflate(2131558647, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertSuccessBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the icon and text are found but the subtitle is not, the block breaks
        // with id still set to the subtitle's ID.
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

            return new ViewAlertSuccessBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
