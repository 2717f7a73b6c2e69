package com.cyridex.feature_html_webview.domain.impl

import subscription.CheckHasBackendSubscriptionsUseCase
import usecase.SyncSubscriptionsUseCase

class CheckHasBackendSubscriptionsUseCaseImpl(
    private val getSubscriptionUseCase: SyncSubscriptionsUseCase,
) : CheckHasBackendSubscriptionsUseCase {

    // A failed sync (no signed-in user, no connection) counts as no backend subscription.
    override suspend operator fun invoke(): Boolean = getSubscriptionUseCase().getOrNull() != null
}
