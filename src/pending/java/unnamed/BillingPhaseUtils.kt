/*
 * Turns Play Billing product details into the app's Subscription model, taking the first offer's
 * first free phase as the trial and its first paid phase as the price. parsePeriod and
 * hebrewLettersToDigits supply the period, the trial length and the displayed price text.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

object BillingPhaseUtils {

    @JvmStatic
    fun createPricingPhase(product: ProductDetails, newState: Subscription.SubscriptionState, plan: String?): Subscription? {
        // A product that is not a subscription yields null, as does one with no offers, no paid
        // phase or an unreadable paid period.
        if (product.productType != BillingClient.ProductType.SUBS) return null

        val details = product.subscriptionOfferDetails?.firstOrNull() ?: return null
        val phases = details.pricingPhases.pricingPhaseList
        val intro = phases.firstOrNull { it.priceAmountMicros == 0L }
        val main = phases.firstOrNull { it.priceAmountMicros > 0L } ?: return null

        val period = parsePeriod(main.billingPeriod) ?: return null
        val trialPeriod = intro?.billingPeriod?.let { parsePeriod(it) }

        // Only day and week trials are kept: P1W gives 7 days, while a monthly or yearly trial
        // leaves trialDays null.
        val trialDays = trialPeriod?.let {
            when (it.unit) {
                Subscription.PeriodUnit.DAYS -> it.count
                Subscription.PeriodUnit.WEEKS -> it.count * 7
                else -> null
            }
        }

        // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
        val price = (main.priceAmountMicros / 1000000.0).toFloat()
        val originalPrice = price
        val currencyCode = main.priceCurrencyCode

        return Subscription(
            sku = product.productId,
            formattedPrice = hebrewLettersToDigits(main.formattedPrice),
            period = period,
            trialDays = trialDays,
            state = newState,
            currencyCode = currencyCode,
            price = price,
            originalPrice = originalPrice,
            offerToken = details.offerToken,
            tag = plan
        )
    }

    /**
     * Reads the count and unit of an ISO 8601 billing period such as "P1M".
     */
    @JvmStatic
    fun parsePeriod(period: String): Subscription.Period? {
        // Too-short strings or a non-digit count throw inside the try and return null; "P1M" gives
        // count 1 with MONTHS.
        return try {
            val count = period[1].toString().toInt()
            val unit = when (period[2]) {
                'D' -> Subscription.PeriodUnit.DAYS
                'W' -> Subscription.PeriodUnit.WEEKS
                'M' -> Subscription.PeriodUnit.MONTHS
                'Y' -> Subscription.PeriodUnit.YEARS
                else -> return null
            }
            Subscription.Period(count, unit)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun hebrewLettersToDigits(input: String): String {
        val hebToNumMap = mapOf(
            "א" to "1", "ב" to "2", "ג" to "3",
            "ד" to "4", "ה" to "5", "ו" to "6",
            "ז" to "7", "ח" to "8", "ט" to "9",
            "י" to "10",
        )
        // Each letter from alef to yod is swapped for its mapped number, so "ב" becomes "2"; other
        // characters pass through unchanged.
        return input.replace(Regex("[א-י]")) {
            hebToNumMap[it.value] ?: it.value
        }
    }
}
