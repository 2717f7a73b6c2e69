/*
 * Skips to the end of the current composer group when shouldExecute, given bits of changed,
 * reports that the body need not run.
 */
package app.dispatch

import composer.ComposeStatemachine

/**
 * Classe lambda para restartable.
 */
object ComposerRestartFunction : (ComposeStatemachine, Int) -> Unit {

    override fun invoke(composer: ComposeStatemachine, changed: Int) {
        // For changed = 2 the arguments are false and 0; for changed = 3 they are true and 1.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
