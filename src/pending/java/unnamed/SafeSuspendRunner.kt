/*
 * Routes a start request: it reports an active generation, runs the generate flow when settings
 * enable it, or posts the produced command, and afterwards clears owner.isInitialized even when a
 * step throws.
 */
package unnamed

class SafeSuspendRunner(
    private val owner: StartViewModel,
    private val producer: () -> NavigationCommand
) {
    suspend fun run() = try {
        if (owner.coinSource.hasActiveGeneration()) {
            owner.postEffect(ActiveGenerationCommand)
        } else if ((owner.settings as SettingsImpl).isEnabled()) {
            StartViewModel.handleGenerate(owner, producer)
        } else {
            owner.postEffect(producer())
        }
    } finally {
        owner.isInitialized = false
    }
}
