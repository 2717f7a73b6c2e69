/*
 * Pairs each of the two user tiers with a lowercase eventName string.
 */
package com.cyridex.feature_chat.analytics

enum class AnalyticsUserType(val eventName: String) {
    FREE("free"),
    PRO("pro"),
}
