/*
 * Handles OnboardingViewModel actions for the join fragment. A NavigateToBannerAction triggers
 * NavigationUtils.navigateWithFadeAnimation, built from the fragment and a new uc with a fixed id,
 * and all other actions are ignored.
 */
package com.cyridex.feature_onboarding.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigationUtils;
import unnamed.lk4;
import unnamed.oyc;
import unnamed.uc;

public final class OnboardingJoinCollector implements FlowCollector {
    public final OnboardingJoinFragment fragment;

    public OnboardingJoinCollector(OnboardingJoinFragment onboardingJoinFragment) {
        this.fragment = onboardingJoinFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        OnboardingViewModel.Action action = (OnboardingViewModel.Action) obj;
        OnboardingJoinFragment onboardingJoinFragment = this.fragment;
        // Throws NullPointerException if the collector was built with a null fragment, and does so
        // before the action is checked.
        onboardingJoinFragment.getClass();
        if (action instanceof OnboardingViewModel.Action.NavigateToBannerAction) {
            oyc navController = androidx.navigation.fragment.a.a(onboardingJoinFragment);
            ContinueClickSuspend.Companion.getClass();
            NavigationUtils.navigateWithFadeAnimation(navController, new uc(2131362416));
        }
        return Unit.INSTANCE;
    }
}
