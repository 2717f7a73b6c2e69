/*
 * Describes one subscription with text identifiers, provider and status, plus two Long timestamps.
 */
package com.cyridex.lib_billing_backend_api.network.model.response

import androidx.annotation.Keep

@Keep
data class WebSubscriptionResponse(
    val id: String,
    val provider: String,
    val status: String,
    val periodEnd: Long,
    val createdAt: Long,
)
