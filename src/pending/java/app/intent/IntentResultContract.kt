/*
 * Base contract for starting an Intent and reading its result. Subclasses build the Intent and
 * turn the result code and data into a value, and getActivityOptions returns null unless
 * overridden.
 */
package app.intent

import android.content.Context
import android.content.Intent
import app.results.ImmediateResult

abstract class IntentResultContract {
    open fun getActivityOptions(context: Context, input: Any?): ImmediateResult? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

    abstract fun createIntent(context: Context, input: Any?): Intent
}
