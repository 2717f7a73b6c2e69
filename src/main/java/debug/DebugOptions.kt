package debug

/**
 * Switches of the debug settings that change the app's checks.
 */
interface DebugOptions {
    fun isSubscriptionForced(): Boolean
}
