/*
 * Immutable main screen state, holding the current screen, back stack and free-message badge data.
 */
package app.banners

import app.mvi.base.ViewState
import domain.tasks.FreeMessagesCount

data class MainScreenViewState(
    val currentScreen: FactoryProduct,
    val screenStack: List<FactoryProduct>,
    val isFreeMessagesBadgeVisible: Boolean,
    val numberFreeMessages: FreeMessagesCount,
) : ViewState {
    /**
     * Computed once at construction, so copy() with a new currentScreen recomputes it.
     */
    val isNotDashboardDiscovery: Boolean = currentScreen != FactoryProduct.DASHBOARD_DISCOVERY
}
