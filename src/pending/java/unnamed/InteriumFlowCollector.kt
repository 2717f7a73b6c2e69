/*
 * Pipes the repository API's state flow through InteriumStateFlow, drops consecutive duplicates
 * and feeds each value to a LandingStateCollector; the casts throw ClassCastException for any
 * other source or repository type.
 */
package unnamed

import com.cyridex.feature_interium.data.repository.impl.InteriumRepositoryImpl
import kotlinx.coroutines.flow.distinctUntilChanged

class InteriumFlowCollector(
    private val viewModel: LandingViewModel
) {
    suspend fun collectInterium() {
        val source = viewModel.source as InteriumSource
        val repository = source.repository as InteriumRepositoryImpl

        val networkStates = repository.api
            .stateFlow()

        val mappedStates = InteriumStateFlow(
            upstream = networkStates,
            repository = repository
        ).distinctUntilChanged()

        val collector = LandingStateCollector(viewModel)

        mappedStates.collect(collector)
    }
}
