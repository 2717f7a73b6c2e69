/*
 * Binds the fragment_step1 layout to typed, non-null view references. inflate builds the view
 * tree, and bind looks up seventeen children beneath the root by id, then passes them with the
 * root to the constructor. Callers then reach each view through the final fields. The lookup runs
 * in a fixed order and stops at the first id it cannot find, so a built instance always holds
 * every view. The root must be a ConstraintLayout because bind casts it, and each call to bind or
 * inflate yields a separate holder over the given tree.
 */
package com.cyridex.feature_onboarding.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one inflated tree in final fields. They are set once by the constructor and
 * never reassigned, so binding another tree means creating another instance.
 */
public final class FragmentStep1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView subtitle1TextView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView leftOlive;

    @NonNull
    public final ImageView rightOlive;

    @NonNull
    public final MaterialTextView subtitle2TextView;

    @NonNull
    public final ImageView star1;

    /**
     * Looked up by the unprefixed ids first_space and second_space, the same id names that the
     * step 2 binding resolves, so these ids do not by themselves identify this screen.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView ninthImage;

    @NonNull
    public final MaterialTextView usersCountLabel;

    @NonNull
    public final MaterialTextView happyUsers;

    @NonNull
    public final MaterialTextView poweredByGptTextView;

    @NonNull
    public final MaterialTextView sixthText;

    public FragmentStep1Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView subtitle1TextView, @NonNull ImageView logoView, @NonNull ImageView leftOlive, @NonNull ImageView rightOlive, @NonNull MaterialTextView subtitle2TextView, @NonNull ImageView star1, @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView ninthImage, @NonNull MaterialTextView usersCountLabel, @NonNull MaterialTextView happyUsers, @NonNull MaterialTextView poweredByGptTextView, @NonNull MaterialTextView sixthText) {
        this.rootView = rootView;
        this.subtitle1TextView = subtitle1TextView;
        this.logoView = logoView;
        this.leftOlive = leftOlive;
        this.rightOlive = rightOlive;
        this.subtitle2TextView = subtitle2TextView;
        this.star1 = star1;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ninthImage = ninthImage;
        this.usersCountLabel = usersCountLabel;
        this.happyUsers = happyUsers;
        this.poweredByGptTextView = poweredByGptTextView;
        this.sixthText = sixthText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStep1Binding bind(@NonNull View view) {
        // id is reassigned before each lookup. When a check fails, id still holds the id that was
        // missing, which is what lets the code after the nested ifs name it.
        int id = R.id.step1_first_text;
        // findChildViewById searches beneath the given view, not the view itself, and returns null
        // when nothing matches. A match of an incompatible class fails on assignment with
        // ClassCastException instead of yielding null.
        MaterialTextView subtitle1TextView = ViewBindings.findChildViewById(view, id);
        if (subtitle1TextView != null) {
            id = R.id.step1_first_image;
            ImageView logoView = ViewBindings.findChildViewById(view, id);
            if (logoView != null) {
                id = R.id.step1_second_image;
                ImageView leftOlive = ViewBindings.findChildViewById(view, id);
                if (leftOlive != null) {
                    id = R.id.step1_third_image;
                    ImageView rightOlive = ViewBindings.findChildViewById(view, id);
                    if (rightOlive != null) {
                        id = R.id.step1_second_text;
                        MaterialTextView subtitle2TextView = ViewBindings.findChildViewById(view, id);
                        if (subtitle2TextView != null) {
                            id = R.id.step1_fourth_image;
                            ImageView star1 = ViewBindings.findChildViewById(view, id);
                            if (star1 != null) {
                                id = R.id.first_space;
                                Space firstSpace = ViewBindings.findChildViewById(view, id);
                                if (firstSpace != null) {
                                    id = R.id.second_space;
                                    Space secondSpace = ViewBindings.findChildViewById(view, id);
                                    if (secondSpace != null) {
                                        id = R.id.step1_fifth_image;
                                        ImageView star2 = ViewBindings.findChildViewById(view, id);
                                        if (star2 != null) {
                                            id = R.id.step1_sixth_image;
                                            ImageView star3 = ViewBindings.findChildViewById(view, id);
                                            if (star3 != null) {
                                                id = R.id.step1_seventh_image;
                                                ImageView star4 = ViewBindings.findChildViewById(view, id);
                                                if (star4 != null) {
                                                    id = R.id.step1_eighth_image;
                                                    ImageView star5 = ViewBindings.findChildViewById(view, id);
                                                    // The four star lookups run back to back. If more
                                                    // than one star is missing, only the first in this
                                                    // order is reported.
                                                    if (star5 != null) {
                                                        id = R.id.step1_ninth_image;
                                                        ImageView ninthImage = ViewBindings.findChildViewById(view, id);
                                                        if (ninthImage != null) {
                                                            id = R.id.step1_third_text;
                                                            MaterialTextView usersCountLabel = ViewBindings.findChildViewById(view, id);
                                                            if (usersCountLabel != null) {
                                                                id = R.id.step1_fourth_text;
                                                                MaterialTextView happyUsers = ViewBindings.findChildViewById(view, id);
                                                                if (happyUsers != null) {
                                                                    id = R.id.step1_fifth_text;
                                                                    MaterialTextView poweredByGptTextView = ViewBindings.findChildViewById(view, id);
                                                                    if (poweredByGptTextView != null) {
                                                                        id = R.id.step1_sixth_text;
                                                                        MaterialTextView sixthText = ViewBindings.findChildViewById(view, id);
                                                                        if (sixthText != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The cast still throws ClassCastException if the
                                                                            // root handed to bind is not a ConstraintLayout.
                                                                            return new FragmentStep1Binding((ConstraintLayout) view, subtitle1TextView, logoView, leftOlive, rightOlive, subtitle2TextView, star1, firstSpace, secondSpace, star2, star3, star4, star5, ninthImage, usersCountLabel, happyUsers, poweredByGptTextView, sixthText);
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
                            }
                        }
                    }
                }
            }
        }
        // Control falls through here from whichever check failed first. For example, if
        // step1_first_text resolves but step1_first_image does not, id holds step1_first_image,
        // and getResourceName expands it to the full package:id/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with that resource name appended,
        // and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentStep1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the inflater builds no parent layout params
        // for the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStep1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while forcing attachToRoot to false lets the inflater derive the
        // root's layout params from the parent without adding the root to it; attaching happens
        // separately below.
        View root = layoutInflater.inflate(R.layout.fragment_step1, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so a null viewGroup is allowed only together
            // with false; true with a null parent throws NullPointerException here.
            viewGroup.addView(root);
        }
        // Binds the freshly inflated root rather than viewGroup, so getRoot is that root whether
        // or not it was attached.
        return bind(root);
    }
}
