/*
 * Sets up the AppsFlyer SDK singleton when constructed and forwards events to it. init stores the
 * dependencies and assigns appsFlyer before building the conversion listener that reads it. It
 * then initializes the SDK, sets the OneLink id and subscribes a DeepLinkListener. After enabling
 * TCF data collection and turning off debug logging, it calls prideNixManager.onTrackerInitialized
 * last. setUserProperty and setUserId send nothing to AppsFlyer.
 */
package app.analytics2

import analytics.AnalyticsEventTracker
import android.app.Application
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.cyridex.lib_facebook_capi.manager.impl.PrideNixManagerImpl
import com.appsflyer.AppsFlyerLib
import deeplink.AppsFlyerDeepLinkProvider
import listeners.DeepLinkListener
import properties.AnalyticsEvent

class AppsFlyerTracker(
    application: Application,
    prideNixManager: PrideNixManagerImpl,
    appsflyerDeepLinkProvider: AppsFlyerDeepLinkProvider
) : IMultiInstanceInvalidationCallback {

    val application: Application
    val prideNixManager: PrideNixManagerImpl
    val deepLinkProvider: AppsFlyerDeepLinkProvider
    val appsFlyer: AppsFlyerLib
    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.APPSFLYER

    init {
        this.application = application
        this.prideNixManager = prideNixManager
        this.deepLinkProvider = appsflyerDeepLinkProvider
        this.appsFlyer = AppsFlyerLib.getInstance()
        kd.a_2.e(*arrayOfNulls<Any>(0))
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerConversionListener2(this), application.applicationContext)
        appsFlyer.setAppInviteOneLink("YOUR_ONELINK_ID")

        appsFlyer.subscribeForDeepLink(
            DeepLinkListener(1, this)
        )
        appsFlyer.enableTCFDataCollection(true)
        appsFlyer.setDebugLog(false)
        // This call comes only after every SDK configuration call above has run.
        prideNixManager.onTrackerInitialized()
    }

    override fun setUserProperty(userProperty: AnalyticsEvent) {
        kd.a_2.g(*arrayOfNulls<Any>(0))
    }

    override fun setUserId(qonversionId: String) {
        kd.a_2.e(*arrayOfNulls<Any>(0))
    }

    override fun logEvent(event: AnalyticsEventTracker) {
        val values = event.propertiesFor(AnalyticTrackerType.APPSFLYER)
        // An event with no AppsFlyer properties is dropped instead of being sent with an empty
        // map. Because target is cast to String, a target of any other type throws.
        if (!values.isEmpty()) {
            appsFlyer.logEvent(application.applicationContext, event.target as String, values)
        }
    }
}
