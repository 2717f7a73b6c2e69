/*
 * Fetches promo event style sections on the view model's IO dispatcher, then stores them in UI
 * state and sets the loading flag to false.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun StateListLoader(
    viewModel: DashboardDiscoveryViewModel,
) {
    val state = withContext(viewModel.ioDispatcher) {
        StateListFetcher(viewModel)
    }
    viewModel.uiState().update(
        transform = { oldID ->
            oldID.copy(
                promoEventStyleSections = state,
                isPromoEventStylesLoading = false,
            )
        },
    )
}
