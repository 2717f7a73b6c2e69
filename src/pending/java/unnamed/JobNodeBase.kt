/*
 * Base for nodes attached to an ActiveJob: it always reports itself active with no list, and
 * dispose removes it from its job. Subclasses supply handlesCancelling and onJobCancelled.
 */
package unnamed

internal abstract class JobNodeBase : CompletionHandlerBase(), DisposableHandle, IncompleteState {
    /**
     * Must be assigned before parent, dispose or toString run; each reads it and throws
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var job: ActiveJob

    override val list: FreeElementReference?
        get() = null

    open val parent: Job
        get() = requireJob()

    override val isActive: Boolean
        get() = true

    override fun dispose() {
        requireJob().removeNode(this)
    }

    fun requireJob(): ActiveJob = job

    abstract fun handlesCancelling(): Boolean

    abstract fun onJobCancelled(cause: Throwable?)
    override fun toString(): String =
        "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(requireJob())}]"
}
