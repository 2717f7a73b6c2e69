/*
 * Describes one subscription with its provider, raw provider string, status, period end and
 * optional interval, and derives whether it still counts.
 */
package com.cyridex.lib_api_billing.client

data class WebSubscription(
    val id: String,
    val provider: Provider,
    val rawProvider: String,
    val status: Status,
    val periodEnd: Long,
    val createdAt: Long,
    val interval: String? = null,
) {
    enum class Provider(val code: String) {
        GOOGLE("pro_android"),
        APPLE("pro_ios"),
        INFLUENCER("pro_infl"),
        WEB("pro_web"),
    }

    enum class Status {
        TRIALING,
        ACTIVE,
        CANCELED,
        EXPIRED,
        UNKNOWN,
    }

    /**
     * CANCELED counts as actual alongside ACTIVE and TRIALING, while EXPIRED and UNKNOWN do not.
     */
    val isActual = status == Status.ACTIVE || status == Status.TRIALING || status == Status.CANCELED
}
