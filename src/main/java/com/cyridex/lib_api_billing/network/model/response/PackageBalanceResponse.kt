/*
 * Internal response model giving purchased, used and available counts for one product.
 */
package com.cyridex.lib_api_billing.network.model.response

internal data class PackageBalanceResponse(
    val product: String,
    val purchased: Int,
    val used: Int,
    val available: Int,
)
