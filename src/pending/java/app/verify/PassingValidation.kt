/*
 * Carries a value that has passed every check so far, and evaluate returns that value unchanged.
 */
package app.verify

import androidx.window.core.SpecificationComputer.VerificationMode

class PassingValidation(
    val value: Any,
    val verificationMode: VerificationMode,
    val logger: ValidationLogger) : Validation() {
    val tag: String = "k"

    override fun evaluate(): Any? {
        return value
    }

    override fun validate(message: String, condition: (Any) -> Boolean): Validation {
        // A false condition moves the chain to a failure tagged with this object's tag.
        return if (condition(value))
            this
        else
            FailingValidation(value, tag, message, logger, verificationMode)
    }
}
