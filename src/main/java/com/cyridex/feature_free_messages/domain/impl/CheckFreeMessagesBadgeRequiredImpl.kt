/*
 * Shows the free-messages badge only when config enables the feature and the user has no
 * subscription.
 */
package com.cyridex.feature_free_messages.domain.impl

import com.cyridex.feature_free_messages.domain.ConfigAdapter
import freemessages.CheckFreeMessagesBadgeRequired
import subscription.CheckHasSubscriptionUseCase

internal class CheckFreeMessagesBadgeRequiredImpl(
    private val configAdapter: ConfigAdapter,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : CheckFreeMessagesBadgeRequired {

    override suspend operator fun invoke(): Boolean {
        // && short-circuits, so the subscription check runs only when the feature is enabled.
        return configAdapter.isFreeMessagesEnabled() && !checkHasSubscriptionUseCase()
    }
}
