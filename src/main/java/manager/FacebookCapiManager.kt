package manager

/**
 * The Facebook conversions sender that the analytics hand their moments to: a deep link's data
 * (the click ids it carries), the start of the AppsFlyer tracker and a purchase.
 */
interface FacebookCapiManager {
    fun onDeepLinkData(json: String)

    fun onTrackerInitialized()

    fun onSubscriptionPurchased(productId: String, transactionId: String?, price: Float, currency: String)
}
