/*
 * Ends a validation chain after a failed check: evaluate throws a prebuilt exception in strict
 * mode, logs the formatted message in log mode, and returns null otherwise.
 */
package app.verify

import android.util.Log

import androidx.window.core.SpecificationComputer.VerificationMode
import androidx.window.core.WindowStrictModeException

class FailingValidation(
    val value: Any,
    val tag: String,
    val message: String,
    val logger: ValidationLogger,
    val verificationMode: VerificationMode) : Validation()
{
    /**
     * Built during construction and declared before init, so it already exists when init edits its
     * trace.
     */
    val exception = WindowStrictModeException(formatMessage(value, message))

    override fun evaluate(): Any? {
        return when (verificationMode) {
            VerificationMode.STRICT -> {
                throw exception
            }
            VerificationMode.LOG -> {
                Log.d(tag, formatMessage(value, message))
                null
            }
            VerificationMode.QUIET -> {
                null
            }
        }
    }

    override fun validate(message: String, condition: (Any) -> Boolean): Validation {
        // Further checks are ignored, so the message from the first failure is kept.
        return this
    }

    init {
        // Drop the two innermost frames from the trace
        val stackTrace = exception.stackTrace
        // A five-frame trace keeps its last three frames; a trace of one or two frames ends up
        // empty.
        val startIndex = (stackTrace.size - 2).coerceAtLeast(0)
        exception.stackTrace = stackTrace.takeLast(startIndex).toTypedArray()
    }
}
