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

/**
 * Binding for the fragment_step3 layout, which includes a Lottie animation view.
 */
public final class FragmentStep3Binding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView stepText;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialTextView thirdText;

    public FragmentStep3Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView stepText, @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText, @NonNull LottieAnimationView animationView, @NonNull MaterialTextView thirdText)
    {
        this.rootView = rootView;
        this.stepText = stepText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.animationView = animationView;
        this.thirdText = thirdText;
    }

    @NonNull
    @java.lang.Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    /**
     * Each of the five children is required. The first one missing throws NullPointerException,
     * naming the ID held in id.
     */
    @NonNull
    public static FragmentStep3Binding bind(@NonNull View view)
    {
        int id = R.id.step_text;
        MaterialTextView stepText = ViewBindings.findChildViewById(view, id);
        if (stepText != null)
        {
            id = R.id.step3_first_text;
            MaterialTextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText != null)
            {
                id = R.id.step3_second_text;
                MaterialTextView secondText = ViewBindings.findChildViewById(view, id);
                if (secondText != null)
                {
                    // The view with ID step3_animation must be a LottieAnimationView. The generic
                    // lookup infers the type from the assignment, so a different type fails with
                    // ClassCastException when assigned, not here.
                    id = R.id.step3_animation;
                    LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
                    if (animationView != null)
                    {
                        id = R.id.step3_third_text;
                        MaterialTextView thirdText = ViewBindings.findChildViewById(view, id);
                        if (thirdText != null)
                        {
                            // The root itself has to be a ConstraintLayout, or the cast fails.
                            return new FragmentStep3Binding((ConstraintLayout) view, stepText, firstText, secondText, animationView, thirdText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and then added to viewGroup if attachToParent is true. Passing
     * null with true throws.
     */
    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        View root = layoutInflater.inflate(R.layout.fragment_step3, viewGroup, false);
        if (attachToParent)
        {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
