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
 * Binding for the fragment_step1 layout. Each field holds a child view found by its resource ID,
 * and every field is non-null once bind has returned.
 */
public final class FragmentStep1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final ImageView sixthImage;

    @NonNull
    public final ImageView seventhImage;

    @NonNull
    public final ImageView eighthImage;

    @NonNull
    public final ImageView ninthImage;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    @NonNull
    public final MaterialTextView fifthText;

    @NonNull
    public final MaterialTextView sixthText;

    /**
     * Field values arrive in this order; bind passes them positionally, so any reordering here
     * must be matched in bind's call.
     */
    public FragmentStep1Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView firstText, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull MaterialTextView secondText, @NonNull ImageView fourthImage, @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull ImageView fifthImage, @NonNull ImageView sixthImage, @NonNull ImageView seventhImage, @NonNull ImageView eighthImage, @NonNull ImageView ninthImage, @NonNull MaterialTextView thirdText, @NonNull MaterialTextView fourthText, @NonNull MaterialTextView fifthText, @NonNull MaterialTextView sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.secondText = secondText;
        this.fourthImage = fourthImage;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * The root is the ConstraintLayout passed to bind, so that view must be a ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required child in turn and stops at the first that is missing. The variable id
     * always holds the last ID tried, so the exception names exactly the missing view.
     */
    @NonNull
    public static FragmentStep1Binding bind(@NonNull View view) {
        int id = R.id.step1_first_text;
        MaterialTextView firstText = ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = R.id.step1_first_image;
            ImageView firstImage = ViewBindings.findChildViewById(view, id);
            if (firstImage != null) {
                id = R.id.step1_second_image;
                ImageView secondImage = ViewBindings.findChildViewById(view, id);
                if (secondImage != null) {
                    id = R.id.step1_third_image;
                    ImageView thirdImage = ViewBindings.findChildViewById(view, id);
                    if (thirdImage != null) {
                        id = R.id.step1_second_text;
                        MaterialTextView secondText = ViewBindings.findChildViewById(view, id);
                        if (secondText != null) {
                            id = R.id.step1_fourth_image;
                            ImageView fourthImage = ViewBindings.findChildViewById(view, id);
                            if (fourthImage != null) {
                                // first_space and second_space have no step1 prefix and are shared
                                // IDs that other layouts use too; only the copies under this root
                                // are found.
                                id = R.id.first_space;
                                Space firstSpace = ViewBindings.findChildViewById(view, id);
                                if (firstSpace != null) {
                                    id = R.id.second_space;
                                    Space secondSpace = ViewBindings.findChildViewById(view, id);
                                    if (secondSpace != null) {
                                        id = R.id.step1_fifth_image;
                                        ImageView fifthImage = ViewBindings.findChildViewById(view, id);
                                        if (fifthImage != null) {
                                            id = R.id.step1_sixth_image;
                                            ImageView sixthImage = ViewBindings.findChildViewById(view, id);
                                            if (sixthImage != null) {
                                                id = R.id.step1_seventh_image;
                                                ImageView seventhImage = ViewBindings.findChildViewById(view, id);
                                                if (seventhImage != null) {
                                                    id = R.id.step1_eighth_image;
                                                    ImageView eighthImage = ViewBindings.findChildViewById(view, id);
                                                    if (eighthImage != null) {
                                                        id = R.id.step1_ninth_image;
                                                        ImageView ninthImage = ViewBindings.findChildViewById(view, id);
                                                        if (ninthImage != null) {
                                                            id = R.id.step1_third_text;
                                                            MaterialTextView thirdText = ViewBindings.findChildViewById(view, id);
                                                            if (thirdText != null) {
                                                                id = R.id.step1_fourth_text;
                                                                MaterialTextView fourthText = ViewBindings.findChildViewById(view, id);
                                                                if (fourthText != null) {
                                                                    id = R.id.step1_fifth_text;
                                                                    MaterialTextView fifthText = ViewBindings.findChildViewById(view, id);
                                                                    if (fifthText != null) {
                                                                        id = R.id.step1_sixth_text;
                                                                        MaterialTextView sixthText = ViewBindings.findChildViewById(view, id);
                                                                        if (sixthText != null) {
                                                                            // The cast throws ClassCastException when the root
                                                                            // of the view is not a ConstraintLayout, even if
                                                                            // every child was found.
                                                                            return new FragmentStep1Binding((ConstraintLayout) view, firstText, firstImage, secondImage, thirdImage, secondText, fourthImage, firstSpace, secondSpace, fifthImage, sixthImage, seventhImage, eighthImage, ninthImage, thirdText, fourthText, fifthText, sixthText);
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
        // This is reached only when a lookup returned null. id then still holds the ID of that
        // failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from a parent.
     */
    @NonNull
    public static FragmentStep1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards, so the return value
     * of inflate is the layout root rather than the parent. If attachToParent is true, viewGroup
     * must be non-null.
     */
    @NonNull
    public static FragmentStep1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_step1, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
