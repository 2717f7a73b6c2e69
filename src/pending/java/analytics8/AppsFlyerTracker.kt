package analytics8

import android.app.Application
import app.tasks.AnalyticsEvent
import app.tracking.CapiEventSender
import com.appsflyer.AppsFlyerLib
import deeplink.AppsflyerDeepLinkProvider
import kotlinx.coroutines.launch
import unnamed.PreferenceKey
import userproperty.UserProperty

class AppsFlyerTracker(
    val application: Application,
    val prideNixManager: CapiEventSender,
    val appsflyerDeepLinkProvider: AppsflyerDeepLinkProvider,
) : AnalyticsTracker {
    val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    init {
        Oe.d_2.p()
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
        // app scope so it is not tied to this tracker.
        if (!prideNixManager.keyValueStorage.getBoolean(PreferenceKey.CAPI_LAUNCH_SENT)) {
            prideNixManager.appScope.launch {
                prideNixManager.sendLaunchEvent()
            }
        }
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Events with no properties for this provider are not sent.
        event.propertiesFor(AnalyticsProvider.APPSFLYER).takeIf {
            it.isNotEmpty()
        }?.let {
            appsFlyerLib.logEvent(application.applicationContext, event.eventName, it)
        }
    }

    /**
     * User IDs and user properties are not forwarded to this provider.
     */
    override fun setUserId(qonversionId: String) {
        Oe.d_2.p()
    }

    override fun setUserProperty(userProperty: UserProperty) {
        Oe.d_2.s()
    }

    override fun getType(): AnalyticsProvider = AnalyticsProvider.APPSFLYER
}
