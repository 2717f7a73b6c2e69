/*
 * Coroutine body that refreshes the onboarding view model's state by rebuilding OnboardingState
 * from the stored appVersion and the negated current AppConfig.isAuthorized result. invoke builds
 * a fresh instance through create, bound to the given continuation, and runs invokeSuspend at
 * once, which finishes without suspending.
 */
package com.cyridex.feature_onboarding.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppConfig;
import unnamed.dxh;
import unnamed.lk4;
import unnamed.on4;
import unnamed.pn4;

public final class OnboardingStateUpdater extends dxh implements Function2 {
    public final OnboardingViewModel $viewModel;

    public OnboardingStateUpdater(OnboardingViewModel onboardingViewModel, lk4<? super OnboardingStateUpdater> continuation) {
        super(2, (lk4) continuation);
        this.$viewModel = onboardingViewModel;
    }

    @Override // unnamed.dxh
    public final lk4 create(Object obj, lk4 continuation) {
        return new OnboardingStateUpdater(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OnboardingStateUpdater) create((on4) obj, (lk4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.dxh
    public final Object invokeSuspend(Object obj) {
        Object value;
        pn4 coroutineSingletons = pn4.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so a failure never reaches the state
        // update.
        kotlin.ResultKt.throwOnFailure(obj);
        OnboardingViewModel onboardingViewModel = this.$viewModel;
        MutableStateFlow stateFlow = onboardingViewModel.stateFlow();
        boolean notAuthorized;
        int appVersion;
        // Keep the current int value and refresh only the authorization flag
        do {
            value = stateFlow.getValue();
            OnboardingViewModel.OnboardingState onboardingState = (OnboardingViewModel.OnboardingState) value;
            notAuthorized = !((AppConfig) onboardingViewModel.appConfig).isAuthorized();
            appVersion = onboardingState.appVersion;
        } while (!stateFlow.compareAndSet(value, new OnboardingViewModel.OnboardingState(appVersion, notAuthorized)));
        return Unit.INSTANCE;
    }
}
