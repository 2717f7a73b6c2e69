/*
 * Holds one product's purchased, used and available credits, not checked against each other.
 */
package com.cyridex.lib_api_billing.client

data class PackageBalance(
    val product: String,
    val purchased: Int,
    val used: Int,
    val available: Int,
)
