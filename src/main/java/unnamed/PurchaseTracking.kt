package unnamed

import analytics8.AppsFlyerTracker
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

/** A store purchase as the analytics' own event: its price (zero for a trial), product and currency. */
fun createPurchaseEvent(price: Float, sku: String, currencyISO: String): AnalyticsEvent =
    AnalyticsEvent("purchase").apply {
        AnalyticsEvent.addProperty(this, "price", price.toString())
        AnalyticsEvent.addProperty(this, "product_id", sku)
        AnalyticsEvent.addProperty(this, "currency", currencyISO)
    }

/**
 * Reports a store purchase to AppsFlyer with its order, and hands it to the Facebook conversions
 * sender that the tracker holds.
 */
fun trackAppsFlyerPurchase(tracker: AppsFlyerTracker, price: Float, subscriptionSku: String, orderID: String?, currency: String) {
    val values = mutableMapOf<String, Any>(
        AFInAppEventParameterName.REVENUE to price,
        AFInAppEventParameterName.CURRENCY to currency,
        AFInAppEventParameterName.CONTENT_ID to subscriptionSku,
    )
    orderID?.let { values[AFInAppEventParameterName.ORDER_ID] = it }
    tracker.appsFlyerLib.logEvent(tracker.application.applicationContext, AFInAppEventType.PURCHASE, values)
    tracker.prideNixManager.onSubscriptionPurchased(subscriptionSku, orderID, price, currency)
}
