/*
 * Internal response model for one purchase: id, product, credit count and Long createdAt.
 */
package com.cyridex.lib_api_billing.network.model.response

internal data class PackagePurchaseResponse(
    val id: String,
    val product: String,
    val credits: Int,
    val createdAt: Long
)
