/*
 * Pairs a count with a billing-library period unit to describe a subscription length.
 */
package app.billing.model

import com.cyridex.lib_billing.Subscription.PeriodUnit

data class Period(
    val count: Int,
    val unit: PeriodUnit
)
