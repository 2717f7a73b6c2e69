/*
 * Binds the voice-input bottom sheet layout to typed fields. bind checks eleven required
 * descendants in a fixed order under a ConstraintLayout root. It stores nine of them and only
 * checks that the drag plate and the space exist. The first missing one ends the chain with an
 * exception that names its resource. The inflate overloads create the layout, optionally add it to
 * a parent, and pass the root to bind.
 */
package com.cyridex.feature_voice_input.databinding;

import Ik.b_2;

import O3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_voice_input.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetFragmentVoiceInputBinding implements a_2 {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters map to fields by position, not by name: materialButton becomes actionButton, and
     * materialButton2 to materialButton4 become firstButton, secondButton and thirdButton.
     */
    public BottomSheetFragmentVoiceInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
            @NonNull MaterialButton materialButton2, @NonNull MaterialButton materialButton3, @NonNull MaterialButton materialButton4,
            @NonNull MaterialToolbar materialToolbar, @NonNull MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.actionButton = materialButton;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.firstButton = materialButton2;
        this.secondButton = materialButton3;
        this.thirdButton = materialButton4;
        this.toolbar = materialToolbar;
        this.textView = materialTextView;
    }

    @NonNull
    public static BottomSheetFragmentVoiceInputBinding bind(@NonNull View view) {
        // i holds the id of the lookup about to run, so when the chain stops at a null result the
        // exception at the end names that view. Each later branch runs only if every earlier
        // lookup returned non-null.
        int i = R.id.dragPlate;
        // The drag plate only has to exist; the lookup result is discarded rather than stored.
        if (b_2.n(view, R.id.dragPlate) != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) b_2.n(view, R.id.imageView);
            if (imageView != null) {
                i = R.id.operationalButton;
                // The view with id operationalButton is stored as actionButton.
                MaterialButton materialButton = (MaterialButton) b_2.n(view, R.id.operationalButton);
                if (materialButton != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) b_2.n(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.secondLinearLayout;
                        LinearLayout linearLayout = (LinearLayout) b_2.n(view, R.id.secondLinearLayout);
                        if (linearLayout != null) {
                            i = R.id.secondOutput;
                            // secondOutput and secondOutputVariant fill firstButton and
                            // secondButton, and thirdOutput further down fills thirdButton, so
                            // field names do not follow the ids.
                            MaterialButton materialButton2 = (MaterialButton) b_2.n(view, R.id.secondOutput);
                            if (materialButton2 != null) {
                                i = R.id.secondOutputVariant;
                                MaterialButton materialButton3 = (MaterialButton) b_2.n(view, R.id.secondOutputVariant);
                                if (materialButton3 != null) {
                                    i = R.id.space;
                                    // Like the drag plate, the space must exist but is not stored;
                                    // the cast to Space means a view of another type with this id
                                    // throws ClassCastException.
                                    if (((Space) b_2.n(view, R.id.space)) != null) {
                                        i = R.id.thirdOutput;
                                        MaterialButton materialButton4 = (MaterialButton) b_2.n(view, R.id.thirdOutput);
                                        if (materialButton4 != null) {
                                            i = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) b_2.n(view, R.id.toolbar);
                                            if (materialToolbar != null) {
                                                i = R.id.translatedText;
                                                // The view with id translatedText is stored in the
                                                // textView field.
                                                MaterialTextView materialTextView = (MaterialTextView) b_2.n(view, R.id.translatedText);
                                                if (materialTextView != null) {
                                                    // The bound view must itself be a ConstraintLayout,
                                                    // since it is cast to become rootView.
                                                    return new BottomSheetFragmentVoiceInputBinding((ConstraintLayout) view, imageView, materialButton, recyclerView, linearLayout, materialButton2, materialButton3, materialButton4, materialToolbar, materialTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every lookup up to the toolbar succeeds but translatedText is absent, i
        // equals R.id.translatedText and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BottomSheetFragmentVoiceInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z acts as an attach-to-parent flag: the view is inflated unattached and added to viewGroup
     * only when z is true, and viewGroup must then be non-null. A non-null viewGroup still
     * supplies the root's layout params even when z is false.
     */
    @NonNull
    public static BottomSheetFragmentVoiceInputBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_fragment_voice_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
