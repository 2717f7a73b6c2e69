/*
 * Collects OnboardingViewModel actions for the use fragment. Only on NavigateToTurnAction does it
 * navigate with a fade from the fragment, to the target given by a new uc with a fixed id.
 */
package com.cyridex.feature_onboarding.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigationUtils;
import unnamed.lk4;
import unnamed.oyc;
import unnamed.uc;

public final class OnboardingUseCollector implements FlowCollector {
    public final OnboardingUseFragment fragment;

    public OnboardingUseCollector(OnboardingUseFragment onboardingUseFragment) {
        this.fragment = onboardingUseFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        // Non-Action values throw ClassCastException on this cast; other Action types skip the
        // branch and emit returns Unit.
        OnboardingViewModel.Action action = (OnboardingViewModel.Action) obj;
        OnboardingUseFragment onboardingUseFragment = this.fragment;
        onboardingUseFragment.getClass();
        if (action instanceof OnboardingViewModel.Action.NavigateToTurnAction) {
            oyc navController = androidx.navigation.fragment.a.a(onboardingUseFragment);
            BannerDirections.Companion.getClass();
            NavigationUtils.navigateWithFadeAnimation(navController, new uc(2131362422));
        }
        return Unit.INSTANCE;
    }
}
