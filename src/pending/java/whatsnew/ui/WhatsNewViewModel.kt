/*
 * Starts with an empty item list and fetches the what's-new entries on the IO dispatcher. When
 * they arrive, it replaces the state's items with them.
 */
package whatsnew.ui

import androidx.lifecycle.viewModelScope
import analytics4.AnalyticsEventLogger
import app.mvi.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import whatsnewdomain.GetWhatsNewItemsUseCase

class WhatsNewViewModel(
    private val analyticsAdapter: AnalyticsEventLogger,
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
    dispatcherIo: CoroutineDispatcher,
) :
    BaseViewModel<WhatsNewAction, WhatsNewViewState>() {

    /**
     * Because the fetch starts in init, it runs once for each ViewModel instance, not each time
     * the screen is shown.
     */
    init {
        viewModelScope.launch(dispatcherIo) {
            val actualNewFeatures = getWhatsNewItemsUseCase()
            updateState { it.copy(items = actualNewFeatures) }
        }
    }

    override fun createInitialState(): WhatsNewViewState {
        return WhatsNewViewState(items = emptyList())
    }
}
