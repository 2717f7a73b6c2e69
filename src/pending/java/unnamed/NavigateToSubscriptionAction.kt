/*
 * A NavigationAction2 that carries a suspending onSuccess callback taking no arguments.
 */
package unnamed

data class NavigateToSubscriptionAction(val onSuccess: suspend () -> Unit) : NavigationAction2
