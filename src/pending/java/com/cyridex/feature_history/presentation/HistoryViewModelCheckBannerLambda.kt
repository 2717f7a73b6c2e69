package com.cyridex.feature_history.presentation

import app.history.HistoryScreenState
import app.holder.MutableValue

internal class HistoryViewModelCheckBannerLambda(
    private val enabled: Boolean,
) : Function1<HistoryScreenState, HistoryScreenState> {
    override fun invoke(oldState: HistoryScreenState): HistoryScreenState {
        // premiumBannerShown stores the current flag, so a second call while still enabled yields
        // a false banner value.
        return oldState.copy(
            premiumBannerShown = enabled,
            // True only when the banner is enabled now and was not shown before.
            premiumBanner = MutableValue().apply { value = enabled && !oldState.premiumBannerShown },
        )
    }
}
