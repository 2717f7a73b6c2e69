/*
 * Decides whether the user counts as subscribed by checking a debug override, then the Google
 * check, then the backend check, stopping at the first one that says yes.
 */
package com.cyridex.feature_html_webview.domain.impl

import debug.DebugOptions
import subscription.CheckHasBackendSubscriptionsUseCase
import subscription.CheckHasGoogleSubscriptionUseCase
import subscription.CheckHasSubscriptionUseCase

class CheckHasSubscriptionUseCaseImpl(
    private val debugOptions: DebugOptions,
    private val checkHasGoogleSubscriptionUseCase: CheckHasGoogleSubscriptionUseCase,
    private val checkHasBackendSubscriptionsUseCase: CheckHasBackendSubscriptionsUseCase,
) : CheckHasSubscriptionUseCase {

    override suspend operator fun invoke(): Boolean {
        if (debugOptions.isSubscriptionForced()) {
            return true
        }
        // The backend check runs only when this check returns false.
        if (checkHasGoogleSubscriptionUseCase()) {
            return true
        }
        if (checkHasBackendSubscriptionsUseCase()) {
            return true
        }
        return false
    }
}
