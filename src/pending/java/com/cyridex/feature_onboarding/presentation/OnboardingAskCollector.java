/*
 * Reacts to onboarding view-model actions on the ask screen: each emitted value is cast to
 * OnboardingViewModel.Action, and only NavigateToSolveAction leads anywhere, by a fade navigation
 * from the fragment. Every other action is dropped and emit still returns Unit.
 */
package com.cyridex.feature_onboarding.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigationUtils;
import unnamed.lk4;
import unnamed.oyc;
import unnamed.uc;

public final class OnboardingAskCollector implements FlowCollector {
    public final OnboardingAskFragment fragment;

    public OnboardingAskCollector(OnboardingAskFragment onboardingAskFragment) {
        this.fragment = onboardingAskFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        // A value that is not an OnboardingViewModel.Action throws ClassCastException here, before
        // any type check runs.
        OnboardingViewModel.Action action = (OnboardingViewModel.Action) obj;
        OnboardingAskFragment onboardingAskFragment = this.fragment;
        onboardingAskFragment.getClass();
        if (action instanceof OnboardingViewModel.Action.NavigateToSolveAction) {
            oyc navController = androidx.navigation.fragment.a.a(onboardingAskFragment);
            AskDirections.Companion.getClass();
            NavigationUtils.navigateWithFadeAnimation(navController, new uc(2131362421));
        }
        return Unit.INSTANCE;
    }
}
