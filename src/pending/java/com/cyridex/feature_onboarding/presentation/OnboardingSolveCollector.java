/*
 * Lets the solve fragment react to OnboardingViewModel actions. Only NavigateToUseAction does
 * anything: the result of a.a on the fragment and a new uc with a fixed id go to
 * NavigationUtils.navigateWithFadeAnimation.
 */
package com.cyridex.feature_onboarding.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigationUtils;
import unnamed.lk4;
import unnamed.oyc;
import unnamed.uc;

public final class OnboardingSolveCollector implements FlowCollector {
    public final OnboardingSolveFragment fragment;

    public OnboardingSolveCollector(OnboardingSolveFragment onboardingSolveFragment) {
        this.fragment = onboardingSolveFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        // The cast runs before the type check, so a non-Action value throws ClassCastException;
        // any Action other than NavigateToUseAction falls through to return Unit.
        OnboardingViewModel.Action action = (OnboardingViewModel.Action) obj;
        OnboardingSolveFragment onboardingSolveFragment = this.fragment;
        onboardingSolveFragment.getClass();
        if (action instanceof OnboardingViewModel.Action.NavigateToUseAction) {
            oyc navController = androidx.navigation.fragment.a.a(onboardingSolveFragment);
            SolveDirections.Companion.getClass();
            NavigationUtils.navigateWithFadeAnimation(navController, new uc(2131362423));
        }
        return Unit.INSTANCE;
    }
}
