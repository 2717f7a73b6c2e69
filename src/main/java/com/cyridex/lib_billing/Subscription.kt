package com.cyridex.lib_billing

/**
 * A class representing information about an in app subscription.
 */
data class Subscription(
    val id: String,
    val price: String,
    val subscriptionPeriod: SubscriptionPeriod,
    // Free trial period, or null if the subscription does not have a trial period.
    val trialPeriodDays: Int?,
    val state: State,
    val currency: String,
    val revenue: Float,
    val priceValue: Float,
) {
    /**
     * Computed once at construction from trialPeriodDays, so it is false exactly when that value
     * is null; a trial of 0 days still counts as having a trial.
     */
    val hasTrialPeriod: Boolean = trialPeriodDays != null

    enum class State {
        AVAILABLE,
        OWNED,
    }

    /**
     * Count and unit together give the billing length, for example count 3 with MONTHS is a
     * three-month period.
     */
    data class SubscriptionPeriod(
        val count: Int,
        val unit: PeriodUnit,
    ) {
        override fun toString(): String = "Period(count=$count, unit=$unit)"
    }

    enum class PeriodUnit {
        DAYS,
        WEEKS,
        MONTHS,
        YEARS,
    }
}
