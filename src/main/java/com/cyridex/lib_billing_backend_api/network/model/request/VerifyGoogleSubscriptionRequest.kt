/*
 * Request model pairing an appUserId with a receipt string for verification.
 */
package com.cyridex.lib_billing_backend_api.network.model.request

import androidx.annotation.Keep

@Keep
data class VerifyGoogleSubscriptionRequest(
    val appUserId: String,
    val receipt: String,
)
