/*
 * Gives typed access to the views of the rename-chat layout: inflate creates the layout with a
 * LayoutInflater and hands the root to bind, which finds five required children by ID and throws
 * at the first one that is absent. Only the root, the two buttons and the name input are kept as
 * fields.
 */
package com.cyridex.feature_rename_chat.databinding;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_rename_chat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewFinder;

public final class FragmentRenameChatBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Stores the given views without checking them; bind is the path that verifies they exist.
     */
    public FragmentRenameChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
            @NonNull TextInputEditText nameInput) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.nameInput = nameInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenameChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenameChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the parent only supplies layout params here,
        // and the view is added below when asked.
        View root = inflater.inflate(R.layout.fragment_rename_chat, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenameChatBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.firstButton;
            MaterialButton firstButton = ViewFinder.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            MaterialButton secondButton = ViewFinder.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.nameInput;
            TextInputEditText nameInput = ViewFinder.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewFinder.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentRenameChatBinding((ConstraintLayout) rootView, firstButton,
                    secondButton, nameInput);
        }
        // id still holds the ID of the failed lookup; for example, if secondButton is absent, id
        // is R.id.secondButton and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
