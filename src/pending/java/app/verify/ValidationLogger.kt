/*
 * Starts a validation chain by wrapping a value as passing and passing itself as the logger.
 */
package app.verify

import androidx.window.core.SpecificationComputer.VerificationMode

object ValidationLogger {
    fun create(value: Any, verificationMode: VerificationMode): PassingValidation = PassingValidation(value, verificationMode, this)
}
