/*
 * Binds the fragment_step2 layout. inflate builds the tree, and bind resolves twenty-four children
 * beneath the root by id in one fixed sequence. The constructor stores them with the root in final
 * fields that callers use afterwards. A binding exists only if every id is present with a
 * compatible view type under a ConstraintLayout root; otherwise bind throws and returns nothing.
 * Several ids are shared with other layouts in this package: step_text with steps 3 and 4, and
 * first_space and second_space with step 1. Each bind or inflate call creates its own holder.
 */
package com.cyridex.feature_onboarding.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * The references are final and assigned only in the constructor, so an instance stays tied to the
 * one tree it was bound to.
 */
public final class FragmentStep2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView stepText;

    /**
     * Declared as plain View, so the lookup under step2_first_view accepts any view class and
     * callers get only the View API. The same holds for every other field typed View here.
     */
    @NonNull
    public final View fadeView1;

    @NonNull
    public final MaterialTextView descriptionText;

    /**
     * Typed MaterialTextView, so only TextView and View methods are available on it, including the
     * inherited click listener setters; the same applies to button2 and button3.
     */
    @NonNull
    public final MaterialTextView button1;

    @NonNull
    public final View fadeView2;

    @NonNull
    public final View fadeView3;

    @NonNull
    public final View fourthView;

    @NonNull
    public final MaterialTextView button2;

    @NonNull
    public final MaterialTextView button3;

    @NonNull
    public final View fifthView;

    @NonNull
    public final View sixthView;

    /**
     * Group is a ConstraintLayout helper whose visibility and elevation are applied to every view
     * it references. Toggling one of these three groups therefore changes a whole set of views at
     * once without touching each view.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    /**
     * Resolved from the unprefixed ids first_space through fifth_space; the first two id names
     * also appear in the step 1 binding.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final Space fourthSpace;

    @NonNull
    public final Space fifthSpace;

    @NonNull
    public final View seventhView;

    @NonNull
    public final MaterialTextView fifthText;

    @NonNull
    public final MaterialTextView sixthText;

    @NonNull
    public final View eighthView;

    @NonNull
    public final View ninthView;

    /**
     * Parameters are positional and follow the order bind resolves them. Swapping two of the same
     * type, such as fadeView2 and fadeView3, still compiles but wires the wrong views to the
     * fields.
     */
    public FragmentStep2Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView stepText, @NonNull View fadeView1, @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView button1, @NonNull View fadeView2, @NonNull View fadeView3, @NonNull View fourthView, @NonNull MaterialTextView button2, @NonNull MaterialTextView button3, @NonNull View fifthView, @NonNull View sixthView, @NonNull Group group1, @NonNull Group group2, @NonNull Group group3, @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull Space thirdSpace, @NonNull Space fourthSpace, @NonNull Space fifthSpace, @NonNull View seventhView, @NonNull MaterialTextView fifthText, @NonNull MaterialTextView sixthText, @NonNull View eighthView, @NonNull View ninthView) {
        this.rootView = rootView;
        this.stepText = stepText;
        this.fadeView1 = fadeView1;
        this.descriptionText = descriptionText;
        this.button1 = button1;
        this.fadeView2 = fadeView2;
        this.fadeView3 = fadeView3;
        this.fourthView = fourthView;
        this.button2 = button2;
        this.button3 = button3;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.fourthSpace = fourthSpace;
        this.fifthSpace = fifthSpace;
        this.seventhView = seventhView;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStep2Binding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. Once a check fails nothing reassigns
        // it, which lets the exception below name the missing view.
        int id = R.id.step_text;
        // findChildViewById searches beneath view, not view itself, and returns null when no match
        // exists. A match of an unrelated class fails at this assignment with ClassCastException
        // instead.
        MaterialTextView stepText = ViewBindings.findChildViewById(view, id);
        if (stepText != null) {
            id = R.id.step2_first_view;
            View fadeView1 = ViewBindings.findChildViewById(view, id);
            if (fadeView1 != null) {
                id = R.id.step2_first_text;
                MaterialTextView descriptionText = ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    id = R.id.step2_second_text;
                    MaterialTextView button1 = ViewBindings.findChildViewById(view, id);
                    if (button1 != null) {
                        id = R.id.step2_second_view;
                        View fadeView2 = ViewBindings.findChildViewById(view, id);
                        if (fadeView2 != null) {
                            id = R.id.step2_third_view;
                            View fadeView3 = ViewBindings.findChildViewById(view, id);
                            if (fadeView3 != null) {
                                id = R.id.step2_fourth_view;
                                View fourthView = ViewBindings.findChildViewById(view, id);
                                if (fourthView != null) {
                                    id = R.id.step2_third_text;
                                    MaterialTextView button2 = ViewBindings.findChildViewById(view, id);
                                    if (button2 != null) {
                                        id = R.id.step2_fourth_text;
                                        MaterialTextView button3 = ViewBindings.findChildViewById(view, id);
                                        if (button3 != null) {
                                            id = R.id.step2_fifth_view;
                                            View fifthView = ViewBindings.findChildViewById(view, id);
                                            if (fifthView != null) {
                                                id = R.id.step2_sixth_view;
                                                View sixthView = ViewBindings.findChildViewById(view, id);
                                                if (sixthView != null) {
                                                    // The groups are resolved before the spaces, so if
                                                    // both a group and a space are missing, only the
                                                    // group's id is reported.
                                                    id = R.id.step2_first_group;
                                                    Group group1 = ViewBindings.findChildViewById(view, id);
                                                    if (group1 != null) {
                                                        id = R.id.step2_second_group;
                                                        Group group2 = ViewBindings.findChildViewById(view, id);
                                                        if (group2 != null) {
                                                            id = R.id.step2_third_group;
                                                            Group group3 = ViewBindings.findChildViewById(view, id);
                                                            if (group3 != null) {
                                                                id = R.id.first_space;
                                                                Space firstSpace = ViewBindings.findChildViewById(view, id);
                                                                if (firstSpace != null) {
                                                                    id = R.id.second_space;
                                                                    Space secondSpace = ViewBindings.findChildViewById(view, id);
                                                                    if (secondSpace != null) {
                                                                        id = R.id.third_space;
                                                                        Space thirdSpace = ViewBindings.findChildViewById(view, id);
                                                                        if (thirdSpace != null) {
                                                                            id = R.id.fourth_space;
                                                                            Space fourthSpace = ViewBindings.findChildViewById(view, id);
                                                                            if (fourthSpace != null) {
                                                                                id = R.id.fifth_space;
                                                                                Space fifthSpace = ViewBindings.findChildViewById(view, id);
                                                                                if (fifthSpace != null) {
                                                                                    id = R.id.step2_seventh_view;
                                                                                    View seventhView = ViewBindings.findChildViewById(view, id);
                                                                                    if (seventhView != null) {
                                                                                        id = R.id.step2_fifth_text;
                                                                                        MaterialTextView fifthText = ViewBindings.findChildViewById(view, id);
                                                                                        if (fifthText != null) {
                                                                                            id = R.id.step2_sixth_text;
                                                                                            MaterialTextView sixthText = ViewBindings.findChildViewById(view, id);
                                                                                            if (sixthText != null) {
                                                                                                id = R.id.step2_eighth_view;
                                                                                                View eighthView = ViewBindings.findChildViewById(view, id);
                                                                                                if (eighthView != null) {
                                                                                                    id = R.id.step2_ninth_view;
                                                                                                    View ninthView = ViewBindings.findChildViewById(view, id);
                                                                                                    if (ninthView != null) {
                                                                                                        // Reached only after all twenty-four checks pass.
                                                                                                        // The cast means a root of any other layout class
                                                                                                        // fails here with ClassCastException rather than the
                                                                                                        // missing-view error.
                                                                                                        return new FragmentStep2Binding((ConstraintLayout) view, stepText, fadeView1, descriptionText, button1, fadeView2, fadeView3, fourthView, button2, button3, fifthView, sixthView, group1, group2, group3, firstSpace, secondSpace, thirdSpace, fourthSpace, fifthSpace, seventhView, fifthText, sixthText, eighthView, ninthView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Trace: suppose every id through step2_sixth_view resolves but step2_first_group is
        // absent. id was last set to step2_first_group, so the message ends with
        // id/step2_first_group, and no later id, such as first_space, is ever looked up.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, never as a
        // null return.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentStep2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater creates no layout params for the root. A caller that later
        // adds the root to a container must supply params or accept that container's defaults.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStep2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params for the
        // root, and attaching is decided by attachToParent below.
        View root = layoutInflater.inflate(R.layout.fragment_step2, viewGroup, false);
        if (attachToParent) {
            // Executes only when attachToParent is true, which therefore requires a non-null
            // viewGroup; a null parent with true throws NullPointerException.
            viewGroup.addView(root);
        }
        // Binds the inflated root, so the result's getRoot returns that root whether or not it was
        // attached.
        return bind(root);
    }
}
