/*
 * Request model carrying only the appUserId for a subscription check.
 */
package com.cyridex.lib_billing_backend_api.network.model.request

import androidx.annotation.Keep

@Keep
data class CheckSubscriptionsRequest(
    val appUserId: String,
)
