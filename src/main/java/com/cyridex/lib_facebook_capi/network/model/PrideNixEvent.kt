/*
 * Describes one event: required name and identifiers, an AppData block, and optional product,
 * subscription, price and currency fields defaulting to null; actionSource defaults to app.
 */
package com.cyridex.lib_facebook_capi.network.model

data class PrideNixEvent(
    val pixelId: String = "YOUR_FACEBOOK_PIXEL_ID",
    val eventName: String,
    val fbclid: String,
    val actionSource: String = "app",
    val externalId: String,
    val fbp: String,
    val appData: AppData,
    val productId: String? = null,
    val subscriptionId: String? = null,
    val priceAmount: String? = null,
    val currency: String? = null,
)
