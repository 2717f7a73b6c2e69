/*
 * Drives the What's New screen. On creation it logs a screen-shown event, then loads the available
 * items on the injected IO dispatcher into view state. Clicks become one-shot actions, and feature
 * clicks are tracked in analytics first.
 */
package com.cyridex.feature_whats_new.presentation

import androidx.lifecycle.viewModelScope
import app.whatsnew.GetWhatsNewItemsUseCase
import com.cyridex.feature_whats_new.analytics.AnalyticsAdapter
import unnamed.WhatsNewItem
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class WhatsNewViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
    dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<WhatsNewViewModel.WhatsNewViewState, WhatsNewViewModel.WhatsNewAction>() {

    init {
        viewModelScope.launch(dispatcherIo) {
            analyticsAdapter.trackScreenShown()

            val items = getWhatsNewItemsUseCase.getAvailableItems()
            // The copy keeps any other state fields. Until this runs, the state holds the empty
            // default list from initialState.
            reduceState { it.copy(items = items) }
        }
    }

    override val initialState: WhatsNewViewState
        get() = WhatsNewViewState()

    /**
     * One-shot events sent through sendAction for the screen to handle, such as closing or opening
     * a feature.
     */
    sealed class WhatsNewAction : BaseViewModel.Action {
        data object CloseAction : WhatsNewAction()

        data class NavigateToFeatureAction(
            val item: WhatsNewItem,
        ) : WhatsNewAction()
    }

    /**
     * The default empty list is what the screen shows before loading finishes, or if no items are
     * available.
     */
    data class WhatsNewViewState(
        val items: List<WhatsNewItem> = listOf(),
    ) : BaseViewModel.ViewState

    fun onCloseClick() {
        sendAction(WhatsNewAction.CloseAction)
    }

    fun onFeatureClick(whatsNewItem: WhatsNewItem) {
        analyticsAdapter.trackFeatureClick(whatsNewItem.analyticsName)
        sendAction(WhatsNewAction.NavigateToFeatureAction(whatsNewItem))
    }
}
