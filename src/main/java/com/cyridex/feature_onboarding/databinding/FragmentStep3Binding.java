/*
 * Binds the fragment_step3 layout's five children, four text views and a Lottie animation view,
 * under a ConstraintLayout root. inflate creates the tree, and bind checks each id in turn,
 * throwing on the first one that is absent. Only a complete set of views reaches the constructor.
 */
package com.cyridex.feature_onboarding.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentStep3Binding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from the shared step_text id, the same id the step 2 and step 4 bindings use for
     * their first view.
     */
    @NonNull
    public final MaterialTextView legalText;

    @NonNull
    public final MaterialTextView answerText;

    @NonNull
    public final MaterialTextView firstButton;

    /**
     * LottieAnimationView from the Lottie library. bind only locates it and neither loads nor
     * starts an animation, so what it plays depends on its layout attributes or on callers.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialTextView secondButton;

    public FragmentStep3Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView legalText, @NonNull MaterialTextView answerText, @NonNull MaterialTextView firstButton, @NonNull LottieAnimationView animationView, @NonNull MaterialTextView secondButton)
    {
        this.rootView = rootView;
        this.legalText = legalText;
        this.answerText = answerText;
        this.firstButton = firstButton;
        this.animationView = animationView;
        this.secondButton = secondButton;
    }

    @NonNull
    @java.lang.Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static FragmentStep3Binding bind(@NonNull View view)
    {
        // id is overwritten before each lookup. For example, a missing step3_animation leaves id
        // equal to step3_animation when control reaches the exception below.
        int id = R.id.step_text;
        MaterialTextView legalText = ViewBindings.findChildViewById(view, id);
        if (legalText != null)
        {
            id = R.id.step3_first_text;
            MaterialTextView answerText = ViewBindings.findChildViewById(view, id);
            if (answerText != null)
            {
                id = R.id.step3_second_text;
                MaterialTextView firstButton = ViewBindings.findChildViewById(view, id);
                if (firstButton != null)
                {
                    id = R.id.step3_animation;
                    LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
                    if (animationView != null)
                    {
                        id = R.id.step3_third_text;
                        MaterialTextView secondButton = ViewBindings.findChildViewById(view, id);
                        if (secondButton != null)
                        {
                            // Reached only when all five children were found. The cast still
                            // requires the root passed to bind to be a ConstraintLayout.
                            return new FragmentStep3Binding((ConstraintLayout) view, legalText, answerText, firstButton, animationView, secondButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // No partial binding is produced: the first missing id ends the method with a
        // NullPointerException that names it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        // Inflates without attaching even when a parent is given, so the parent only shapes the
        // root's layout params. attachToParent true with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.fragment_step3, viewGroup, false);
        if (attachToParent)
        {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
