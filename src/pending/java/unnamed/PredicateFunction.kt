/*
 * Kind 0 reports whether a time is selected, meaning it is not Long.MIN_VALUE. Any other kind also
 * reports true for a changed input or a set enabled flag.
 */
package unnamed

class PredicateFunction(val owner: LandingViewModel, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> owner.selectedTime.longValue != Long.MIN_VALUE
        else -> owner.inputState.value != owner.defaults.initialValue() ||
            owner.selectedTime.longValue != Long.MIN_VALUE ||
            owner.enabledState.value
    }
}
