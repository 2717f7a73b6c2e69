/*
 * Returns disabled as the negation of the enabled flag read once from settings.
 */
package unnamed

class BooleanNegatingChecker(
    private val settings: SettingsHolder,
) : DisabledStateChecker {
    override suspend fun isDisabled(): Boolean {
        val isEnabled = settings._flag.flow
            .firstValue(true, false) { it }

        return !isEnabled
    }
}
