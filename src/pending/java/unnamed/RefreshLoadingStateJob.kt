/*
 * Manages the promo flag around a banner load. It clears the flag, and exits if the feature is
 * disabled. Otherwise it sets the flag, loads the banner, stores the result, and clears the flag
 * again.
 */
package unnamed

import kotlinx.coroutines.flow.update

class RefreshLoadingStateJob(
    private val viewModel: DashboardDiscoveryViewModel
) {

    suspend operator fun invoke() {
        // Clearing first means a disabled feature leaves the button hidden.
        viewModel.mutableState().update { state ->
            state.copy(
                isPromoButtonVisible = false,
            )
        }

        if (!viewModel.featureMapper.isEnabled()) {
            return
        }

        viewModel.mutableState().update { state ->
            state.copy(
                isPromoButtonVisible = true,
            )
        }

        val pack = viewModel.featureRepository.loadBanner()

        viewModel.updatePromoEventPack(pack)

        viewModel.mutableState().update { state ->
            state.copy(
                isPromoButtonVisible = false,
            )
        }
    }
}
