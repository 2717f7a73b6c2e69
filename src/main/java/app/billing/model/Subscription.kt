/*
 * Describes a purchasable subscription: its display price, numeric price and revenue, billing
 * period, optional trial length, purchase state and currency.
 */
package app.billing.model

import com.cyridex.lib_billing.Subscription.PeriodUnit
import com.cyridex.lib_billing.Subscription.State

data class Subscription(
    val id: String,
    val price: String,
    val subscriptionPeriod: Period,
    val trialPeriodDays: Int?,
    val state: com.cyridex.lib_billing.Subscription.State,
    val currency: String,
    val revenue: Float,
    val priceValue: Float,
) {

    /**
     * Short form for when only price data is known: it fills in a zero-count DAYS period, no
     * trial, the AVAILABLE state and USD.
     */
    constructor(
        id: String,
        price: String,
        revenue: Float,
        priceValue: Float
    ) : this(
        id = id,
        price = price,
        subscriptionPeriod = Period(
            count = 0,
            unit = PeriodUnit.DAYS
        ),
        trialPeriodDays = null,
        state = State.AVAILABLE,
        currency = "USD",
        revenue = revenue,
        priceValue = priceValue
    )

    /**
     * Set once at construction; any non-null trialPeriodDays, zero included, counts as a trial.
     */
    val hasTrialPeriod = trialPeriodDays != null
}
