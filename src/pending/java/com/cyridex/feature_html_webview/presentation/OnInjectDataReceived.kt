/*
 * Takes the product data the page sends as JSON, overwrites its prices with the ones the store
 * returns, and sends the result back to the page through injectData. Products are matched by id,
 * and a failed store request falls back to injecting the original JSON unchanged. For plain
 * options the price text is also parsed to build a rated price, the amount divided by 52. Parsing
 * tries four number formats in a fixed order and keeps the formatter that matched.
 */
package com.cyridex.feature_html_webview.presentation

import androidx.lifecycle.viewModelScope
import app.banner.InjectData
import app.banner.Option
import app.banner.OptionWithTrial
import app.billing.model.Success
import app.price.PriceFormat
import app.price.PriceFormatter
import app.util.getPriceValue
import com.cyridex.feature_html_webview.data.model.BannerOptionData
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.roundToInt

internal fun HtmlWebViewViewModel.onInjectDataReceived(injectDataJson: String) {
    viewModelScope.launch {
        val json = JSONObject(injectDataJson)
        val injectDataObj =
            InjectData(
                subscriptions = injectDataMapper.parseList(json, "subscriptions"),
                inapps = injectDataMapper.parseList(json, "inapps"),
            )

        // Load store products to replace the banner prices
        val subscriptionsResponse = getGoogleSubscriptionsUseCase()

        if (subscriptionsResponse is Success) {
            val subscriptions = subscriptionsResponse.subscriptions

            // Each injected option is matched to the store list by product id. Options with no
            // store match keep the values the page sent.
            val inApps =
                injectDataObj.inapps.map { productOption ->
                    val subscription =
                        subscriptions.find {
                            it.id == productOption.getProductId()
                        }

                    if (subscription == null) {
                        productOption
                    } else {
                        when (productOption) {
                            is Option -> {
                                // Prices normalization
                                val price = subscription.price

                                // Format 1 XXX XXX,XX
                                var formatter: PriceFormatter = PriceFormat.THOUSANDS_POINTS_11x22
                                // Format 1 matches space or no-break-space grouping, for example
                                // "1 299,00". Each later format is tried only if the earlier ones
                                // found nothing, so formatter always stays paired with the pattern
                                // that produced priceValue.
                                var priceValue: String? = price.getPriceValue(
                                    regex = Regex("[0-9]{1,3}([ \u00a0][0-9]{3})+[.,][0-9]+"),
                                )
                                // Format 2 XXX,XXX,XXX.XX
                                if (priceValue == null) {
                                    formatter = PriceFormat.THOUSANDS_POINTS_111x222
                                    priceValue = price.getPriceValue(
                                        regex = Regex("[0-9]{1,3}(,[0-9]{3})+\\.[0-9]+"),
                                    )
                                }
                                // Format 3 XXX.XXX.XXX,XX
                                if (priceValue == null) {
                                    formatter = PriceFormat.THOUSANDS_POINTS_111x222_WO_DOT
                                    priceValue = price.getPriceValue(
                                        regex = Regex("[0-9]{1,3}(.[0-9]{3})+\\,[0-9]+"),
                                    )
                                }
                                // Format 4 XXXX.XX or XXXX,XX
                                if (priceValue == null) {
                                    // The ungrouped pattern also fits the tail of grouped prices,
                                    // for example "299,00" inside "1 299,00", so it has to stay
                                    // last.
                                    formatter = PriceFormat.THOUSANDS_POINTS_WO_POINTS
                                    priceValue = price.getPriceValue(
                                        regex = Regex("[0-9]{1,13}([.,][0-9]+)"),
                                    )
                                }

                                // This value stays null when no pattern matched or the formatter
                                // cannot parse the value. Example: an amount of 103.99 gives
                                // 103.99 / 52 * 100 = 199.98, which rounds to 200, so rate is 2.0.
                                // That number, formatted, replaces the matched text inside the
                                // full price string.
                                val rateValue: String? =
                                    priceValue?.let { value ->
                                        formatter.parse(value)?.let { amount ->
                                            // Amount divided by 52, rounded to two decimals
                                            val rate: Double = (amount / 52 * 100).roundToInt() / 100.0
                                            price.replace(value, formatter.format(value, rate))
                                        }
                                    }

                                // price stays the unmodified store string; only ratedPrice carries
                                // the substituted rate.
                                productOption.copy(
                                    price = price,
                                    ratedPrice = rateValue,
                                )
                            }

                            is OptionWithTrial -> {
                                // Trial options take their price and trial info from the store but
                                // keep the page's ratedPrice. A missing trial length is stored as
                                // 0.
                                productOption.copy(
                                    price = subscription.price,
                                    trialAvailable = subscription.hasTrialPeriod,
                                    trialDuration = subscription.trialPeriodDays ?: 0,
                                )
                            }
                        }
                    }
                }

            val injectDataObjWithPrettyPrices = injectDataObj.copy(inapps = inApps)

            // Map billing products to JSON in WebView format
            val inAppsData = JSONObject()
            // Each option becomes one entry keyed by its product id. JSONObject.put replaces
            // earlier entries, so a repeated id keeps only the last option.
            injectDataObjWithPrettyPrices.inapps.forEach { productOption ->
                val data =
                    when (productOption) {
                        is Option ->
                            BannerOptionData(
                                duration = productOption.duration,
                                durationType = productOption.durationType,
                                price = productOption.price,
                                ratedPrice = productOption.ratedPrice,
                                durationRate = productOption.durationRate,
                            )

                        is OptionWithTrial ->
                            BannerOptionData(
                                duration = productOption.duration,
                                durationType = productOption.durationType,
                                price = productOption.price,
                                ratedPrice = productOption.ratedPrice,
                                durationRate = productOption.durationRate,
                                trialAvailable = productOption.trialAvailable,
                                trialDuration = productOption.trialDuration,
                                trialDurationType = productOption.trialDurationType,
                            )
                    }

                // The serializer output is parsed again so the entry is nested as an object rather
                // than as a quoted string.
                val dataJson = injectDataMapper.serializer.serialize(data)
                inAppsData.put(productOption.getProductId(), JSONObject(dataJson))
            }

            // Map all data to JSON
            val finalData =
                JSONObject().apply {
                    // The injected payload carries only the "inapps" key.
                    put("inapps", inAppsData)
                }

            injectData(finalData.toString())
        } else {
            // The page's own JSON is injected unchanged, keeping its original prices.
            injectData(injectDataJson)
        }
    }
}
