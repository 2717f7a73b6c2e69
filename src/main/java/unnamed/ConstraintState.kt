/*
 * Outcome of a constraint check: met, or not met with an integer reason.
 */
package unnamed

sealed class ConstraintState {
    object ConstraintsMet : ConstraintState()

    data class ConstraintsNotMet(
        val reason: Int,
    ) : ConstraintState()
}
