package unnamed

class StartupCheckAction(
    private val owner: StartupOwner,
    private val fallback: () -> Unit,
) {
    suspend fun execute(scope: StartupScope) {
        val mainDispatcher = SuspendUtils.runOn(scope, StartupPhase.Main)
        // The Initial phase runs on the dispatcher obtained for the Main phase.
        val startupSuccess = StartupRunner.run(scope, mainDispatcher, StartupPhase.Initial)

        // The fallback runs only when the run did not succeed and nothing blocks it.
        if (!startupSuccess) {
            if (owner.findBlocker() == null) {
                fallback()
            }
        }
    }
}
