/*
 * Public response model, unlike its internal neighbours, pairing a product id with an interval
 * string.
 */
package com.cyridex.lib_api_billing.network.model.response

data class WebSubscriptionProductResponse(
    val id: String,
    val interval: String,
)
