/*
 * Maps Play Billing product details onto the app's Subscription model and builds the product-query
 * and purchase-flow parameters. Private helpers parse ISO 8601 periods and turn Hebrew letter
 * numerals into digits for toSubscription. formatWeeklyPrice then derives a per-week display price
 * from the mapped revenue. Both mapping and offer-token selection use only the first offer.
 */
package com.cyridex.lib_billing.mapper

import com.cyridex.lib_billing.Subscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.text.NumberFormat
import java.util.Currency

private fun formatHebrewNumerals(text: String): String {
    val hebrewToNumber =
        mapOf(
            "א" to "1",
            "ב" to "2",
            "ג" to "3",
            "ד" to "4",
            "ה" to "5",
            "ו" to "6",
            "ז" to "7",
            "ח" to "8",
            "ט" to "9",
            "י" to "10",
        )

    // The character range holds exactly the ten mapped letters, so each match becomes its digit
    // string, e.g. "ב" becomes "2" and "י" becomes "10".
    return text.replace(Regex("[א-י]")) {
        hebrewToNumber[it.value].orEmpty()
    }
}

/**
 * "P14D" gives 14 DAYS. A compound value such as "P1Y2M" fails toInt on "1Y2" and yields null, as
 * does an unknown unit letter or a string too short to slice.
 */
private fun parseBillingPeriod(period: String): Subscription.SubscriptionPeriod? =
    try {
        // ISO 8601 period such as "P1M" or "P14D": the count sits between the leading 'P' and the unit letter
        val count = period.substring(1, period.length - 1).toInt()
        val unit =
            when (period.last()) {
                'D' -> Subscription.PeriodUnit.DAYS
                'W' -> Subscription.PeriodUnit.WEEKS
                'M' -> Subscription.PeriodUnit.MONTHS
                'Y' -> Subscription.PeriodUnit.YEARS
                else -> return null
            }
        Subscription.SubscriptionPeriod(count, unit)
    } catch (e: Exception) {
        null
    }

fun String.createProductParams(productType: String) =
    QueryProductDetailsParams.Product.newBuilder()
        .setProductId(this)
        .setProductType(productType)
        .build()

fun ProductDetails.toSubscription(state: Subscription.State): Subscription? {
    if (productType != BillingClient.ProductType.SUBS) return null

    val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: return null

    // Find free trial phase and paid phase
    val freeTrialPhase = pricingPhases.find { it.priceAmountMicros == 0L }
    // A zero-priced phase counts as the free trial. The first positively priced phase supplies the
    // period and price, so an offer without one maps to null.
    val paidPhase = pricingPhases.find { it.priceAmountMicros > 0L } ?: return null

    val billingPeriod = parseBillingPeriod(paidPhase.billingPeriod) ?: return null

    // The trial length is kept only when it is expressed in days, so "P1W" gives null rather than
    // 7.
    val freeTrialDays =
        freeTrialPhase
            ?.let { parseBillingPeriod(it.billingPeriod) }
            ?.takeIf { it.unit == Subscription.PeriodUnit.DAYS }
            ?.count

    // Convert amount from micro units to actual price (divide by 1,000,000)
    val yearlyPrice = (paidPhase.priceAmountMicros / 1_000_000.0).toFloat()

    return Subscription(
        id = productId,
        price = formatHebrewNumerals(paidPhase.formattedPrice),
        subscriptionPeriod = billingPeriod,
        trialPeriodDays = freeTrialDays,
        state = state,
        currency = paidPhase.priceCurrencyCode,
        revenue = yearlyPrice,
        priceValue = yearlyPrice,
    )
}

fun ProductDetails.toProductDetailsParams() =
    BillingFlowParams.ProductDetailsParams
        .newBuilder()
        .setProductDetails(this)
        .setOfferToken(subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty())
        .build()

fun Subscription.formatWeeklyPrice(): String {
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.maximumFractionDigits = 2
    formatter.currency = Currency.getInstance(currency)

    // Divides by 52 whatever the billing period is, so a revenue of 52.0 formats as one unit of
    // the subscription's currency, in the default locale.
    val weeklyPrice = revenue / 52
    return formatter.format(weeklyPrice)
}
