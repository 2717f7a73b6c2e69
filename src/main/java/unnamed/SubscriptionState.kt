/*
 * Subscription load outcome: a list flagged when any entry is owned, or an error.
 */
package unnamed

sealed class SubscriptionState {
    data class Success(val subscriptions: List<Subscription>) : SubscriptionState() {
        val hasOwnedSubscription: Boolean = subscriptions.any { it.state == Subscription.SubscriptionState.OWNED }
    }

    data object Error : SubscriptionState()
}
