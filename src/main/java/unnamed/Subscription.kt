/*
 * Holds a subscription product's price, period, trial, ownership state and purchase tokens; the
 * defaults are a zero-day period, USD currency and the available state.
 */
package unnamed

data class Subscription(
    val id: String,
    val price: String,
    val subscriptionPeriod: Period = Period(0, PeriodUnit.DAYS),
    val trialPeriodDays: Int? = null,
    val state: SubscriptionState = SubscriptionState.AVAILABLE,
    val currency: String = "USD",
    val revenue: Float = 0f,
    val priceValue: Float = 0f,
    val offerToken: String? = null,
    val purchaseToken: String? = null,
) {
    enum class PeriodUnit { DAYS, WEEKS, MONTHS, YEARS }
    enum class SubscriptionState { AVAILABLE, OWNED }

    data class Period(val count: Int, val unit: PeriodUnit)
    /**
     * True whenever trialPeriodDays is non-null, even when it is zero.
     */
    val hasTrialPeriod: Boolean = trialPeriodDays != null
}
