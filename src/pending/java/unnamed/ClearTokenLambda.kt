/*
 * Dismisses the history entry whose id the dismiss-click event carries, through the owner's
 * repository.
 */
package unnamed

class ClearTokenLambda(
    val owner: HistoryViewModel,
    val request: HistoryEvent,
) {

    suspend fun invoke() {
        (owner.historyRepository as HistoryRepositoryImpl).dismiss((request as HistoryDismissErrorClicked).id)
    }
}
