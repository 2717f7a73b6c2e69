/*
 * Immutable player configuration. The private constructor leaves DEFAULT, with two retries and
 * auto-retry off, as its one instance.
 */
package unnamed

class PlayerOptions private constructor(
    val settings: PlayerSettings = PlayerSettingsDefaults.DEFAULT,
    val maxRetries: Int = 2,
    val autoRetry: Boolean = false
) {
    companion object {
        val DEFAULT = PlayerOptions()
    }
}
