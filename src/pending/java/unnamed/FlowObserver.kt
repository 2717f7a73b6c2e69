/*
 * Collects coinSource's shared status flow; a source of another type throws ClassCastException.
 */
package unnamed

public suspend fun StartViewModel.observeStatuses() {
    val repo = this.coinSource as GenerationStatusRepository
    StatusFlow(repo.sharedStatusFlow, this)
        .collect(StatusCollector(this))
}
