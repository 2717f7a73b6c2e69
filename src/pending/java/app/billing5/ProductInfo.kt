/*
 * Describes one purchasable product: its id, display price, billing period, optional trial,
 * ownership state, currency and two numeric amounts. Equality, hashing and the text form all cover
 * every field, so two instances built from the same values are interchangeable as map keys or in
 * list comparisons.
 */
package app.billing5

class ProductInfo(
    val productId: String,
    val price: String,
    val subscriptionPeriod: Period,
    val trialPeriodDays: Int?,
    val state: OwnershipStatus,
    val currency: String,
    val revenue: Float,
    val priceValue: Float
) {

    /**
     * Set from nullness alone, so a trial of 0 days still counts as having a trial.
     */
    val hasTrialPeriod: Boolean = trialPeriodDays != null

    /**
     * Shortcut for products with no known period: a zero-day period, no trial, AVAILABLE state and
     * USD currency.
     */
    constructor(productId: String, price: String, revenue: Float, priceValue: Float) :
        this(productId, price, Period(0, PeriodUnit.DAYS), null, OwnershipStatus.AVAILABLE, "USD", revenue, priceValue)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductInfo) {
            return false
        }
        // The two float fields are compared with compareTo rather than ==, and each of the other
        // six fields is compared with ==.
        return productId == other.productId && price == other.price && subscriptionPeriod == other.subscriptionPeriod && trialPeriodDays == other.trialPeriodDays && state == other.state && currency == other.currency && revenue.compareTo(other.revenue) == 0 && priceValue.compareTo(other.priceValue) == 0
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, multiplying by 31 between steps, so that it stays
        // consistent with equals.
        var result = productId.hashCode() * 31
        result = (result + price.hashCode()) * 31
        result = (subscriptionPeriod.hashCode() + result) * 31
        result = (result + (trialPeriodDays?.hashCode() ?: 0)) * 31
        // State and currency are folded in a single step, but each still goes through its own
        // multiply by 31.
        result = ((state.hashCode() + result) * 31 + currency.hashCode()) * 31
        result = (result + revenue.hashCode()) * 31
        return priceValue.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder("Subscription(id=")
        sb.append(productId)
        sb.append(", price=")
        sb.append(price)
        sb.append(", subscriptionPeriod=")
        sb.append(subscriptionPeriod)
        sb.append(", trialPeriodDays=")
        sb.append(trialPeriodDays)
        sb.append(", state=")
        sb.append(state)
        sb.append(", currency=")
        sb.append(currency)
        sb.append(", revenue=")
        sb.append(revenue)
        sb.append(", priceValue=")
        sb.append(priceValue)
        sb.append(")")
        return sb.toString()
    }
}
