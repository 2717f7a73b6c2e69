/*
 * When invoked, asks the start view model to refresh its coins.
 */
package unnamed

private class SuspendingRunAction(private val startViewModel: StartViewModel) {

    suspend operator fun invoke() {
        val startViewModel = startViewModel
        startViewModel.refreshCoins()
    }
}
