package analytics8

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import deeplink.AppsflyerDeepLinkProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import manager.FacebookCapiManager
import timber.log.Timber
import unnamed.AnalyticsEvent
import userproperty.UserProperty

class AppsFlyerTracker(
    val application: Application,
    val prideNixManager: FacebookCapiManager,
    val appsflyerDeepLinkProvider: AppsflyerDeepLinkProvider,
) : AnalyticsTracker {
    val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    /** Where a purchase's report runs, so that the purchase does not wait for it. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        Timber.i("init AppsflyerTracker")
        // The attribution listener is registered before deep-link subscription and the remaining
        // settings.
        appsFlyerLib.init(
            "YOUR_APPSFLYER_DEV_KEY",
            AppsFlyerAttributionListener(this),
            application.applicationContext,
        )
        appsFlyerLib.setAppInviteOneLink("YOUR_ONELINK_ID")
        appsFlyerLib.subscribeForDeepLink { deepLinkResult ->
            appsflyerDeepLinkProvider.onDeepLinking(deepLinkResult)
        }
        appsFlyerLib.enableTCFDataCollection(true)
        appsFlyerLib.setDebugLog(false)

        // The launch event goes out only until the stored flag shows it was sent, and runs in the
        // manager's scope so it is not tied to this tracker.
        prideNixManager.onTrackerInitialized()
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Events with no properties for this provider are not sent.
        event.getPropertiesForTracker(AnalyticTrackerType.APPSFLYER).takeIf {
            it.isNotEmpty()
        }?.let {
            appsFlyerLib.logEvent(application.applicationContext, event.eventName, HashMap<String, Any>(it))
        }
    }

    /**
     * User IDs and user properties are not forwarded to this provider.
     */
    override fun setUserId(qonversionId: String) {
        Timber.i("AppsflyerTracker does not take the user id")
    }

    override fun setUserProperty(userProperty: UserProperty) {
        Timber.d("AppsflyerTracker does not have api for setting user properties")
    }

    override fun getType(): AnalyticTrackerType = AnalyticTrackerType.APPSFLYER
}
