/*
 * Records one credit purchase: its id, product, credit count and creation time.
 */
package com.cyridex.lib_api_billing.client

data class PackagePurchase(
    val id: String,
    val product: String,
    val credits: Int,
    val createdAt: Long,
)
