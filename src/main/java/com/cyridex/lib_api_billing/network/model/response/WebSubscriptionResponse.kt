/*
 * Holds one web subscription record with its identifier, provider, status, period end, creation
 * time and an optional product list.
 */
package com.cyridex.lib_api_billing.network.model.response

data class WebSubscriptionResponse(
    val id: String,
    val provider: String,
    val status: String,
    val periodEnd: Long,
    val createdAt: Long,
    val products: List<WebSubscriptionProductResponse>? = null,
)
