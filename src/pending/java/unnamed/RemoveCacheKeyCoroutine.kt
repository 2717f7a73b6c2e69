/*
 * Removes a HistoryRetryClicked action's retry id from the landing source cache; any other action
 * fails the cast with ClassCastException.
 */
package unnamed

class RemoveCacheKeyCoroutine(
    private val landingViewModel: LandingViewModel,
    private val action: LandingAction,
) {
    suspend fun invoke() {
        landingViewModel.source.removeCacheKey((action as LandingAction.HistoryRetryClicked).retryId)
    }
}
