/*
 * Holds a subscription-check result as a list of subscription records, kept intact under code
 * shrinking.
 */
package com.cyridex.lib_billing_backend_api.network.model.response

import androidx.annotation.Keep
import com.cyridex.lib_api_billing.network.model.response.WebSubscriptionResponse

@Keep
data class CheckSubscriptionsResponse(
    val subscriptions: List<WebSubscriptionResponse>,
)
