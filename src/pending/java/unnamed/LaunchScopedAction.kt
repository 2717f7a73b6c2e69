/*
 * Runs the given ProcessorScope block through ComposeUtils.runInScope. The block is first wrapped
 * in a ScopedBlockRunner for the owner, then in a LifecycleScopedLockJob together with the request
 * and the owner's controller and processor scope.
 */
package unnamed

internal class LaunchScopedAction(
    private val owner: DefaultImeTextFieldController,
    private val scope: SessionRequest,
    private val block: suspend ProcessorScope.() -> Unit
) {

    suspend operator fun invoke() {
        val owner = owner
        val scope = scope
        val controller = owner.controller
        val processorScope = owner.processorScope
        val lifecycleObserver = ScopedBlockRunner(owner, block, null)
        ComposeUtils.runInScope(LifecycleScopedLockJob(scope, controller, lifecycleObserver, processorScope, null))
    }
}
