/*
 * Binds a screen layout whose root is a CoordinatorLayout. It collects a toolbar, an input field
 * with its enclosing layout, five buttons, several progress bars, two constraint groups, a footer
 * text and a nested profile card binding. inflate creates the view tree and hands it to bind,
 * which can also be called on an existing tree. bind looks up each child in a fixed order and
 * either builds the binding or throws with the resource name of the first missing id. Several
 * views are required to exist but are not exposed as fields.
 */
package com.cyridex.feature_auth.databinding;

import Ik.DimensionFactory;

import O3.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is final and fully assigned in its constructor, so every field points into the single
 * view tree that bind received.
 */
public final class FragmentAuthBinding implements BaseEvent {

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final ProgressBar fourthProgress;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final ProgressBar firstProgress;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all the views it
     * references, so toggling this group shows or hides its whole block at once; groupSecondBlock
     * works the same way for its own views.
     */
    @NonNull
    public final Group groupFirstBlock;

    @NonNull
    public final Group groupSecondBlock;

    @NonNull
    public final TextInputEditText inputField;

    /**
     * Wraps inputField; hints, error text and similar decoration are set here, while the typed
     * text is read from inputField.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ProgressBar secondProgress;

    @NonNull
    public final ProgressBar thirdProgress;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Nested binding made by ProfileBlockBinding.bind on the included card view, so that card's
     * required children are already validated when this binding exists.
     */
    @NonNull
    public final ProfileBlockBinding topBlock;

    /**
     * Takes every reference already resolved and checks none of them for null, which is why
     * construction normally goes through bind.
     */
    public FragmentAuthBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton fifthButton, @NonNull ProgressBar fifthProgress, @NonNull MaterialButton fourthButton, @NonNull MaterialButton firstButton, @NonNull ProgressBar firstProgress, @NonNull TextInputEditText inputField, @NonNull MaterialButton secondButton, @NonNull ProgressBar secondProgress, @NonNull MaterialButton thirdButton, @NonNull ProgressBar thirdProgress, @NonNull MaterialTextView footerText, @NonNull ProfileBlockBinding topBlock, @NonNull Group groupFirstBlock, @NonNull Group groupSecondBlock, @NonNull TextInputLayout inputLayout, @NonNull MaterialToolbar toolbar, @NonNull ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.fifthButton = fifthButton;
        this.fourthProgress = fifthProgress;
        this.fourthButton = fourthButton;
        this.firstButton = firstButton;
        this.firstProgress = firstProgress;
        this.inputField = inputField;
        this.secondButton = secondButton;
        this.secondProgress = secondProgress;
        this.thirdButton = thirdButton;
        this.thirdProgress = thirdProgress;
        this.footerText = footerText;
        this.topBlock = topBlock;
        this.groupFirstBlock = groupFirstBlock;
        this.groupSecondBlock = groupSecondBlock;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.loadingProgress = loadingProgress;
    }

    @Override // O3.BaseEvent
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and addView is called separately, so the parent still
        // provides layout params while the returned view is the layout's own root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(2131558467, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthBinding bind(@NonNull View rootView) {
        // Some views are only checked for presence and not kept in the binding.
        int i;
        // Each lookup sits inside the previous null check, so the first missing view stops the
        // search and only its id lands in i. For example, with fifthButton present but
        // fifthProgress absent, i becomes the fifthProgress id and no later view is looked up.
        MaterialButton fifthButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, 2131361899);
        if (fifthButton != null) {
            ProgressBar fifthProgress = (ProgressBar) DimensionFactory.findChildViewById(rootView, 2131361900);
            if (fifthProgress != null) {
                MaterialButton fourthButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, 2131361901);
                if (fourthButton != null) {
                    // Required but dropped after the check, as are centerGuideline, headerText,
                    // secondDivider and space further down. Removing any of them from the layout
                    // still makes bind throw, even though no field refers to them.
                    View firstDivider = DimensionFactory.findChildViewById(rootView, 2131361931);
                    if (firstDivider != null) {
                        MaterialButton firstButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, 2131362212);
                        if (firstButton != null) {
                            ProgressBar firstProgress = (ProgressBar) DimensionFactory.findChildViewById(rootView, 2131362213);
                            if (firstProgress != null) {
                                TextInputEditText inputField = (TextInputEditText) DimensionFactory.findChildViewById(rootView, 2131362266);
                                if (inputField != null) {
                                    // Held only as a plain View, since nothing beyond its presence
                                    // is used.
                                    View centerGuideline = DimensionFactory.findChildViewById(rootView, 2131362296);
                                    if (centerGuideline != null) {
                                        MaterialButton secondButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, 2131362314);
                                        if (secondButton != null) {
                                            ProgressBar secondProgress = (ProgressBar) DimensionFactory.findChildViewById(rootView, 2131362315);
                                            if (secondProgress != null) {
                                                MaterialButton thirdButton = (MaterialButton) DimensionFactory.findChildViewById(rootView, 2131362316);
                                                if (thirdButton != null) {
                                                    ProgressBar thirdProgress = (ProgressBar) DimensionFactory.findChildViewById(rootView, 2131362317);
                                                    if (thirdProgress != null) {
                                                        // Checked for presence only; the constructor gets no
                                                        // header reference.
                                                        MaterialTextView headerText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, 2131362504);
                                                        if (headerText != null) {
                                                            MaterialTextView footerText = (MaterialTextView) DimensionFactory.findChildViewById(rootView, 2131362544);
                                                            if (footerText != null) {
                                                                View topBlock = DimensionFactory.findChildViewById(rootView, 2131362547);
                                                                if (topBlock != null) {
                                                                    // ProfileBlockBinding.bind runs before the remaining
                                                                    // lookups and throws on its own if the card lacks
                                                                    // one of its children. Such an error names an id
                                                                    // from the card layout, and the lookups after this
                                                                    // line never run.
                                                                    ProfileBlockBinding profileBlockBind = ProfileBlockBinding.bind(topBlock);
                                                                    View secondDivider = DimensionFactory.findChildViewById(rootView, 2131362580);
                                                                    if (secondDivider != null) {
                                                                        Group groupFirstBlock = (Group) DimensionFactory.findChildViewById(rootView, 2131362646);
                                                                        if (groupFirstBlock != null) {
                                                                            Group groupSecondBlock = (Group) DimensionFactory.findChildViewById(rootView, 2131362647);
                                                                            if (groupSecondBlock != null) {
                                                                                // Each lookup is cast to a concrete type, so a view
                                                                                // with this id but of another class raises
                                                                                // ClassCastException instead of the missing-view
                                                                                // error.
                                                                                Space space = (Space) DimensionFactory.findChildViewById(rootView, 2131362670);
                                                                                if (space != null) {
                                                                                    TextInputLayout inputLayout = (TextInputLayout) DimensionFactory.findChildViewById(rootView, 2131362743);
                                                                                    if (inputLayout != null) {
                                                                                        MaterialToolbar toolbar = (MaterialToolbar) DimensionFactory.findChildViewById(rootView, 2131362772);
                                                                                        if (toolbar != null) {
                                                                                            ProgressBar loadingProgress = (ProgressBar) DimensionFactory.findChildViewById(rootView, 2131362813);
                                                                                            if (loadingProgress != null) {
                                                                                                // Arguments must follow the constructor's parameter
                                                                                                // order exactly. Many parameters share a type, so
                                                                                                // swapping two buttons or two progress bars would
                                                                                                // still compile and would bind the wrong views. The
                                                                                                // root cast also requires the supplied view to be a
                                                                                                // CoordinatorLayout.
                                                                                                return new FragmentAuthBinding((CoordinatorLayout) rootView, fifthButton, fifthProgress, fourthButton, firstButton, firstProgress, inputField, secondButton, secondProgress, thirdButton, thirdProgress, footerText, profileBlockBind, groupFirstBlock, groupSecondBlock, inputLayout, toolbar, loadingProgress);
                                                                                            }
                                                                                            i = 2131362813;
                                                                                        } else {
                                                                                            i = 2131362772;
                                                                                        }
                                                                                    } else {
                                                                                        i = 2131362743;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131362670;
                                                                                }
                                                                            } else {
                                                                                i = 2131362647;
                                                                            }
                                                                        } else {
                                                                            i = 2131362646;
                                                                        }
                                                                    } else {
                                                                        i = 2131362580;
                                                                    }
                                                                } else {
                                                                    i = 2131362547;
                                                                }
                                                            } else {
                                                                i = 2131362544;
                                                            }
                                                        } else {
                                                            i = 2131362504;
                                                        }
                                                    } else {
                                                        i = 2131362317;
                                                    }
                                                } else {
                                                    i = 2131362316;
                                                }
                                            } else {
                                                i = 2131362315;
                                            }
                                        } else {
                                            i = 2131362314;
                                        }
                                    } else {
                                        i = 2131362296;
                                    }
                                } else {
                                    i = 2131362266;
                                }
                            } else {
                                i = 2131362213;
                            }
                        } else {
                            i = 2131362212;
                        }
                    } else {
                        i = 2131361931;
                    }
                } else {
                    i = 2131361901;
                }
            } else {
                i = 2131361900;
            }
        } else {
            i = 2131361899;
        }
        // i holds the id whose lookup failed, and getResourceName maps it to the full resource
        // name shown in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
