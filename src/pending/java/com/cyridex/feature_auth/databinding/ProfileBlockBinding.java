/*
 * Binds a card layout whose root is a MaterialCardView, exposing an action button, a title text
 * and two linear layouts. inflate builds the tree and delegates to bind. bind requires six
 * children, keeps four of them and throws a NullPointerException naming the first one missing.
 * FragmentAuthBinding calls bind on its included card, so a failure here also aborts that outer
 * binding.
 */
package com.cyridex.feature_auth.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileBlockBinding implements BaseEvent {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * bind casts the supplied root to this type, so it must be given the card view itself, not a
     * parent that contains it.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView titleText;

    public ProfileBlockBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton actionButton, @NonNull MaterialTextView titleText, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override // O3.BaseEvent
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the root by hand when asked, so parent supplies layout
        // params either way; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(2131558638, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBlockBinding bind(@NonNull View rootView) {
        // Some views are only checked for presence and not kept in the binding.
        int i;
        // Lookups run in a fixed nested order, so with actionButton present and both textProfile
        // and rightLayout missing, i ends as the textProfile id.
        MaterialButton actionButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, 2131362036);
        if (actionButton != null) {
            // Must be present for bind to succeed but is only checked; textSubscription below is
            // treated the same way and neither gets a field.
            MaterialTextView textProfile = (MaterialTextView) DimensionFactory.findChildViewById(rootView, 2131362064);
            if (textProfile != null) {
                MaterialTextView titleText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, 2131362102);
                if (titleText != null) {
                    LinearLayout leftLayout = (LinearLayout) DimensionFactory.findChildViewById(rootView, 2131362547);
                    if (leftLayout != null) {
                        LinearLayout rightLayout = (LinearLayout) DimensionFactory.findChildViewById(rootView, 2131362717);
                        if (rightLayout != null) {
                            MaterialTextView textSubscription = (MaterialTextView) DimensionFactory.findChildViewById(rootView, 2131362764);
                            if (textSubscription != null) {
                                // titleText goes before the two layouts here to match the
                                // constructor's parameter order; swapping the two LinearLayout
                                // arguments would still compile.
                                return new ProfileBlockBinding((MaterialCardView) rootView, actionButton, titleText, leftLayout, rightLayout);
                            }
                            i = 2131362764;
                        } else {
                            i = 2131362717;
                        }
                    } else {
                        i = 2131362547;
                    }
                } else {
                    i = 2131362102;
                }
            } else {
                i = 2131362064;
            }
        } else {
            i = 2131362036;
        }
        // Each failing branch sets i first, so the message always names the one id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
