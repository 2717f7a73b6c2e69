package deeplink

import com.appsflyer.deeplink.DeepLinkResult
import manager.FacebookCapiManager
import timber.log.Timber

/**
 * Receives AppsFlyer's deep links. A found link's value (the JSON that a campaign link carries)
 * goes to the Facebook conversions sender, which keeps its click ids and reports the install.
 */
class AppsflyerDeepLinkProvider(
    private val facebookCapiManager: FacebookCapiManager,
) {
    fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val deepLinkValue = deepLinkResult.deepLink?.deepLinkValue
        Timber.d("Appsflyer deeplink result received %s", deepLinkResult.status)
        if (deepLinkResult.status != DeepLinkResult.Status.FOUND || deepLinkValue == null) return
        facebookCapiManager.onDeepLinkData(deepLinkValue)
    }
}
