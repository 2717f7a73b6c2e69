/*
 * Hands each state emitted to this collector straight to the fragment's view model, unchanged,
 * through onInitialStateCollected.
 */
package com.cyridex.feature_onboarding.presentation.banner

import kotlinx.coroutines.flow.FlowCollector
import app.onboarding.banner.BannerState

class BannerStateCollector(
    private val fragment: BannerFragment,
) : FlowCollector<BannerState> {

    override suspend fun emit(value: BannerState) {
        fragment.viewModel.onInitialStateCollected(value)
    }
}
