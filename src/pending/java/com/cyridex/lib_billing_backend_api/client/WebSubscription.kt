/*
 * Holds one subscription record from a provider and derives isActual from its status.
 */
package com.cyridex.lib_billing_backend_api.client

import androidx.annotation.Keep
import u8.BillingProvider
import u8.SubscriptionStatus

@Keep
data class WebSubscription(
    val id: String,
    val provider: BillingProvider,
    val status: SubscriptionStatus,
    val periodEnd: Long,
    val createdAt: Long,
) {
    /**
     * ACTIVE, TRIALING and CANCELED count as actual; computed once at construction and left out of
     * equals.
     */
    val isActual = status == SubscriptionStatus.ACTIVE || status == SubscriptionStatus.TRIALING ||
        status == SubscriptionStatus.CANCELED
}
