/*
 * Suspend function object that ignores its WorkScope and passes source to ResumeTarget.resumeWork.
 */
package unnamed

class ResumeCoroutine(val source: ResumeTarget) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        ResumeTarget.resumeWork(source)
    }
}
