/*
 * Suspends while collecting the coin repository's status flow, handing each value to a
 * CoinStatusCollector.
 */
package unnamed

internal class StateObserverCoroutine(
    private val viewModel: CoinViewModel
) {
    suspend operator fun invoke() = (viewModel.coinSource as CoinRepository).statusFlow
        .run { collect(CoinStatusCollector(viewModel)) }
}
