/*
 * Copies each emitted BannerViewModel.BannerState into the banner fragment's view model,
 * overwriting the whole value of viewModel().stateFlow() without merging.
 */
package com.cyridex.feature_onboarding.presentation.banner;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BaseViewModel;
import unnamed.lk4;

public final class BannerStateCollector implements FlowCollector {
    public final BannerFragment fragment;

    public BannerStateCollector(BannerFragment bannerFragment) {
        this.fragment = bannerFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        Object value;
        BannerViewModel.BannerState bannerState = (BannerViewModel.BannerState) obj;
        BaseViewModel viewModel = this.fragment.viewModel();
        viewModel.getClass();
        MutableStateFlow stateFlow = viewModel.stateFlow();
        // compareAndSet retries until no other writer changes the state between read and write.
        // The old value is only cast and null-checked, so a non-BannerState value throws.
        do {
            value = stateFlow.getValue();
            ((BannerViewModel.BannerState) value).getClass();
        } while (!stateFlow.compareAndSet(value, bannerState));
        return Unit.INSTANCE;
    }
}
