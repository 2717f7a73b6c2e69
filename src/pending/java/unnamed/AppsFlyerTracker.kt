/*
 * Sends analytics events to AppsFlyer and turns AppsFlyer attribution into install records for the
 * app. The constructor sets everything up: it starts the SDK with a conversion listener,
 * subscribes to deep links, and may start a one-time source setup. Conversion data is passed on to
 * Qonversion, and an organic or non-organic flag goes to comunicatorState. On a first launch, or
 * when a deep link is found, the parsed link value goes through reportInstall. That method stores
 * an InstallRecord holding the time elapsed since this tracker was created.
 */
package unnamed

import timber.log.Timber
import android.app.Application
import android.os.SystemClock
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import kotlinx.coroutines.launch

class AppsFlyerTracker(
    private val application: Application,
    debugEnabled: Boolean,
    private val eventSource: TrackerConfig,
    private val config: TrackerOptions,
    private val comunicatorState: StateHolder2,
    devKey: String,
) : ConfigurationListener {
    /**
     * The SDK instance is shared, so init, deep link and logging calls all act on one process-wide
     * object.
     */
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * Baseline for reportInstall. elapsedRealtime keeps counting during deep sleep, so the
     * measured delay includes time the device was asleep.
     */
    private val startTime: Long = SystemClock.elapsedRealtime()

    init {
        Timber.i("init AppsflyerTracker")
        appsFlyer.init(
            devKey,
            object : AppsFlyerConversionListener{

                // Passes the AppsFlyer user id and the raw conversion map to Qonversion before any
                // local handling, so attribution reaches Qonversion even when no install is
                // reported.
                override fun onConversionDataSuccess(map: MutableMap<String, Any>) {
                    Timber.d("onConversionDataSuccess: $map")
                    val appsFlyerId = appsFlyer.getAppsFlyerUID(application)
                    Qonversion.sharedInstance.setUserProperty(QUserPropertyKey.AppsFlyerUserId, appsFlyerId.toString())
                    Qonversion.sharedInstance.attribution(map, QAttributionProvider.AppsFlyer)

                    // Runs only when af_status is present. "non-organic" in any case gives true,
                    // and any other value gives false.
                    map["af_status"]?.toString()?.let { status ->
                        val isNonOrganic = status
                            .equals("Non-organic", ignoreCase = true)
                        comunicatorState.setSecondaryValue(isNonOrganic)
                    }

                    // A missing key or any value other than "true" (case ignored) gives false, so
                    // install reporting from conversion data is skipped.
                    val isFirstLaunch: Boolean =
                        map["is_first_launch"]
                            ?.toString()
                            ?.equals("true", ignoreCase = true) == true
                    if (isFirstLaunch) {
                        val deeplink = map["af_dp"]?.toString()
                        // A null parse result means no install record is written for this
                        // conversion.
                        val deepLinkValue: Int? = DeepLinkParser.parse(deeplink)
                        if (deepLinkValue != null) {
                            // true marks the conversion-data path. The deep link subscription
                            // below passes false, so both sources can be told apart in the record.
                            reportInstall(deepLinkValue, deeplink ?: "", true)
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String?) {
                    Timber.d("onConversionDataFail: $errorMessage")
                }

                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                    conversionData?.forEach { (t, u) ->
                        Timber.i("appOpen_attribute: $t = $u")
                    }
                }

                override fun onAttributionFailure(errorMessage: String?) {
                    Timber.d("onAttributionFailure: $errorMessage")
                }

            },
            application.applicationContext
        )

        appsFlyer.setAppInviteOneLink("ONELINK_TEMPLATE_ID")

        // Only results with status FOUND are handled. Other statuses are ignored with no record.
        appsFlyer.subscribeForDeepLink { deepLinkResult ->
            if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
                val deeplink = deepLinkResult.deepLink?.deepLinkValue
                val deepLinkValue: Int? = DeepLinkParser.parse(deeplink)
                if (deepLinkValue != null) {
                    reportInstall(deepLinkValue, deeplink ?: "", false)
                }
            }
        }
        appsFlyer.enableTCFDataCollection(true)
        appsFlyer.setDebugLog(debugEnabled)

        // The cast requires eventSource to be a TrackerConfigImpl, otherwise the constructor
        // throws ClassCastException.
        val trackerSettings = eventSource as TrackerConfigImpl
        // The setup is launched on the config's scope and the constructor does not wait for it.
        // Once CAPI_LAUNCH_SENT is set, later trackers skip it.
        if (!trackerSettings.analytics.isFlagSet(PreferenceKey.CAPI_LAUNCH_SENT)) {
            val trackerConfig = trackerSettings
            trackerSettings.scope.launch {
                trackerConfig.initAppsFlyerSource()
            }
        }
    }

    override fun getType(): TrackerSource {
        return TrackerSource.APPSFLYER
    }

    override fun setCallback(event: AnalyticsEvent) {
        val eventData = event.getPropertiesForTracker(TrackerSource.APPSFLYER)
        // Events with no AppsFlyer-specific properties are dropped and never logged.
        if (eventData.isEmpty()) return
        appsFlyer.logEvent(application.applicationContext, event.eventName, eventData)
    }

    override fun setTitle(attrProps: String) {
        Timber.i("Appsflyer integrates with Qonversion through AppsFlyerConversionListener")
    }

    override fun setHandle(userProps: IntegrityCheckEvent) {
        Timber.d("AppsflyerTracker does not have api for setting user properties")
    }

    fun reportInstall(referralId: Int, source: String, fromAppsFlyer: Boolean) {
        val now = SystemClock.elapsedRealtime()
        // Example: tracker created at 10_000 ms and link handled at 12_500 ms gives a delay of
        // 2_500 ms.
        val record = InstallRecord(source, referralId, fromAppsFlyer, now - startTime)
        comunicatorState.setPrimaryValue(record)
    }


    /**
     * Standard AppsFlyer event parameters
     */
    enum class EventParam(
        val paramName: String,
    ) {
        PRODUCT_ID("af_content_id"),
        CURRENCY("af_currency"),
        PRICE("af_price"),
        REVENUE("af_revenue"),
        TYPE("af_content_type"),
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
