/*
 * Handles OnboardingViewModel actions emitted to the turn fragment. NavigateToJoinAction is the
 * only action acted on; it leads to a fade navigation using the fragment's a.a result and a new uc
 * with a fixed id.
 */
package com.cyridex.feature_onboarding.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigationUtils;
import unnamed.lk4;
import unnamed.oyc;
import unnamed.uc;

public final class OnboardingTurnCollector implements FlowCollector {
    public final OnboardingTurnFragment fragment;

    public OnboardingTurnCollector(OnboardingTurnFragment onboardingTurnFragment) {
        this.fragment = onboardingTurnFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        OnboardingViewModel.Action action = (OnboardingViewModel.Action) obj;
        OnboardingTurnFragment onboardingTurnFragment = this.fragment;
        onboardingTurnFragment.getClass();
        // Other actions are dropped without error, and the method returns Unit in both cases.
        if (action instanceof OnboardingViewModel.Action.NavigateToJoinAction) {
            oyc navController = androidx.navigation.fragment.a.a(onboardingTurnFragment);
            TurnDirections.Companion.getClass();
            NavigationUtils.navigateWithFadeAnimation(navController, new uc(2131362420));
        }
        return Unit.INSTANCE;
    }
}
