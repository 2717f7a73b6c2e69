/*
 * Runs one load step for the request inside runInScope, then calls finish on the owning
 * repository.
 */
package unnamed

class ScreenLoadCoroutine(
    private val owner: FlowRepository,
    private val id: LoadRequest,
    private val levelID: Any?,
    private val config: RequestFactory2,
) {
    suspend operator fun invoke() {
        runInScope { LoadStepCoroutine(id, levelID, owner, config).invoke() }
        owner.finish()
    }
}
