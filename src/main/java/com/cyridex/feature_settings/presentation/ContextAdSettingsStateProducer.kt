package com.cyridex.feature_settings.presentation

import com.cyridex.lib_base.presentation.BaseViewModel
import unnamed.ContextAdsManager

/**
 * The ad settings screen (ContextAdSettingsFragment): whether the user lets the chat show its
 * context ads, stored where the ads' loader reads it, and the upgrade that removes them.
 */
class ContextAdSettingsStateProducer(
    private val contextAdsManager: ContextAdsManager,
) : BaseViewModel<ContextAdSettingsStateProducer.ContextAdSettingsState, ContextAdSettingsStateProducer.ContextAdSettingsAction>() {

    override val initialState = ContextAdSettingsState(isEnabled = contextAdsManager.isEnabledByUser())

    fun stateFlow() = viewState

    /** The ads switch: the chat's context ads turned off or back on. */
    fun AdsToggle() {
        val enabled = !viewState.value.isEnabled
        contextAdsManager.setEnabledByUser(enabled)
        reduceState { it.copy(isEnabled = enabled) }
    }

    fun UpgradeClick() = sendAction(ContextAdSettingsAction.UpgradeAction)

    data class ContextAdSettingsState(val isEnabled: Boolean) : BaseViewModel.ViewState

    sealed interface ContextAdSettingsAction : BaseViewModel.Action {
        /** The paywall opens. */
        data object UpgradeAction : ContextAdSettingsAction
    }
}
