/*
 * Holds exactly one subscription record as a response body; @Keep keeps its members from removal.
 */
package com.cyridex.lib_billing_backend_api.network.model.response

import androidx.annotation.Keep
import com.cyridex.lib_api_billing.network.model.response.WebSubscriptionResponse

@Keep
data class VerifyGoogleSubscriptionResponse(
    val subscription: WebSubscriptionResponse,
)
