/*
 * State-update function that returns a copy of the given SubscriptionViewState with only its
 * placement replaced and every other field kept.
 */
package com.cyridex.feature_subscription.presentation

import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionViewModel.SubscriptionViewState

internal class PlacementUpdate(
    private val placement: Placement,
) : (SubscriptionViewState) -> SubscriptionViewState {

    override fun invoke(oldState: SubscriptionViewState): SubscriptionViewState = oldState.copy(placement = placement)
}
