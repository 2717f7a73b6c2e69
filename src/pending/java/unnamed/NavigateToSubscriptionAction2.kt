/*
 * Navigation action holding an onSuccess callback; toString reports the name without its suffix.
 */
package unnamed

data class NavigateToSubscriptionAction2(
    val onSuccess: (Continuation2<Unit>) -> Any?,
) : NavigationAction3 {
    override fun toString(): String {
        return "NavigateToSubscriptionAction(onSuccess=$onSuccess)"
    }
}
