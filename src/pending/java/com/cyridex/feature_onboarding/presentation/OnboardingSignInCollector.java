/*
 * Turns OnboardingViewModel actions into sign-in screen effects: NavigateToAskAction fades to the
 * next destination, NavigateToAuthAction opens the auth flow with action animations, and OpenUrl
 * launches a viewer for the action's uri. The branches are exclusive and checked in that order; an
 * action matching none is ignored and emit returns Unit.
 */
package com.cyridex.feature_onboarding.presentation;

import android.content.Intent;

import com.cyridex.feature_auth.analytics.AuthNavSource;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigationUtils;
import unnamed.SignInResultListener;
import unnamed.lk4;
import unnamed.ox7;
import unnamed.oyc;
import unnamed.uc;

public final class OnboardingSignInCollector implements FlowCollector {
    public final OnboardingSignInFragment fragment;

    public OnboardingSignInCollector(OnboardingSignInFragment onboardingSignInFragment) {
        this.fragment = onboardingSignInFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        OnboardingViewModel.Action action = (OnboardingViewModel.Action) obj;
        OnboardingSignInFragment onboardingSignInFragment = this.fragment;
        onboardingSignInFragment.getClass();
        if (action instanceof OnboardingViewModel.Action.NavigateToAskAction) {
            oyc navController = androidx.navigation.fragment.a.a(onboardingSignInFragment);
            OnboardingDirections.Companion.getClass();
            NavigationUtils.navigateWithFadeAnimation(navController, new uc(2131362419));
        } else if (action instanceof OnboardingViewModel.Action.NavigateToAuthAction) {
            // Runs on each NavigateToAuthAction before navigating, handing ox7.Q the fragment, the
            // key SIGN_IN_REQUEST_KEY and a fresh SignInResultListener for that fragment.
            ox7.Q(onboardingSignInFragment, "SIGN_IN_REQUEST_KEY", new SignInResultListener(onboardingSignInFragment));
            oyc navController2 = androidx.navigation.fragment.a.a(onboardingSignInFragment);
            OnboardingDirections.Companion companion = OnboardingDirections.Companion;
            // The action's source is carried unchanged into the ShowAuthAction passed to
            // navigateWithActionAnimations.
            AuthNavSource authNavSource = ((OnboardingViewModel.Action.NavigateToAuthAction) action).source;
            companion.getClass();
            NavigationUtils.navigateWithActionAnimations(navController2, new OnboardingDirections.ShowAuthAction(authNavSource));
        } else if (action instanceof OnboardingViewModel.Action.OpenUrl) {
            // Uses the standard ACTION_VIEW intent string; on Android, startActivity throws
            // ActivityNotFoundException if nothing on the device handles the uri.
            onboardingSignInFragment.startActivity(new Intent("android.intent.action.VIEW", ((OnboardingViewModel.Action.OpenUrl) action).uri));
        }
        return Unit.INSTANCE;
    }
}
