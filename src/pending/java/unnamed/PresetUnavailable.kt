/*
 * An AuthenticationVisualState carrying only the overridden localId, compared by value.
 */
package unnamed

data class PresetUnavailable(override val localId: String) : AuthenticationVisualState
