/*
 * Suspend function object that ignores its WorkScope and calls execute on source.
 */
package unnamed

class StepCoroutine(val source: ClassInfo) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        source.execute()
    }
}
