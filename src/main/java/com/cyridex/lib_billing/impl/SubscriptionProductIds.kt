package com.cyridex.lib_billing.impl

/**
 * The store ids of the app's subscriptions (weekly, weekly with a trial, yearly).
 */
object SubscriptionProductIds {
    fun ids(): List<String> = listOf("chat.android.sub.1w_7", "chat.android.sub.1w3trial_7", "chat.android.sub.1y_40")
}
