/*
 * Records impressions and clicks for one native ad and passes each on to pingers, the event
 * reporter, a shared depth registry and the publisher listener. trackImpression does its work once
 * per tracker and launches the impression ping on the pinger's own scope. trackClick first opens
 * the click URL, either in a Custom Tab or through an ACTION_VIEW intent, and only after a page
 * opens does it report the click, call the listener and launch the tracking pings. When the ad has
 * an effective type, both methods copy the network handler's metadata with that type, and neither
 * lets a listener exception escape.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import io.meltavan.sdk.listeners.VelocityNativeAdListener
import io.meltavan.sdk.models.VelocityNativeAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Tracks one loaded ad for its publisher: its impression (once: the impression ping, the network's
 * shown event, the ad unit's depth, the listener's onAdImpression) and each click (the ad's page
 * opened, the network's clicked event, the listener's onAdClicked, the click-tracking pings).
 */
internal class AdInteractionTracker(
    private val ad: VelocityNativeAd,
    private val listener: VelocityNativeAdListener,
) {
    // compareAndSet guarantees at-most-once impression recording under concurrent access.
    private val impressionRecorded = AtomicBoolean(false)

    fun trackImpression() {
        // The flag is set before any other work, so later calls return here even when a step of
        // the first call failed.
        if (!impressionRecorded.compareAndSet(false, true)) return
        AdLog.debug("", "AdInteractionTracker: impression for adId=${ad.data.adId}")
        val impressionUrl = ad.data.impressionUrl
        AdLog.debug("", "trackImpression: $impressionUrl")
        // A blank impression URL only skips the ping; the shown event, the depth update and the
        // callback still follow.
        if (impressionUrl.isNotBlank()) {
            ImpressionPinger.scope.launch { ImpressionPinger.ping(impressionUrl) }
        }

        ad.adNetworkHandler?.let { slot ->
            val adType = ad.effectiveAdType
            // With an effective ad type, the metadata is copied with that type; with null, the
            // slot is reported as it is.
            val slotToReport = if (adType != null) {
                AdNetworkHandler(slot.metadata.copy(adType = adType), slot.networkName)
            } else {
                slot
            }
            EventReporter.report(AdEvent.NativeAdNetworkAdShown(slotToReport.metadata, slotToReport.networkName))
        }

        val adUnitId = ad.adRequest.adUnitId
        // merge keeps the larger value: an absent entry or one below 2 becomes 2, while a stored 3
        // stays 3.
        AdUnitDepthRegistry.depths.merge(adUnitId, 2) { old, new -> maxOf(old, new) }

        try {
            listener.onAdImpression(ad)
        } catch (t: Throwable) {
            AdLog.error(message = "Publisher callback 'onAdImpression' threw an exception", code = 56, throwable = t)
        }
    }

    fun trackClick(context: Context) {
        AdLog.debug("", "AdInteractionTracker: click for adId=${ad.data.adId}")

        val effectiveSlot = ad.adNetworkHandler?.let { slot ->
            val adType = ad.effectiveAdType
            if (adType != null) AdNetworkHandler(slot.metadata.copy(adType = adType), slot.networkName) else slot
        }
        val resolvedUrl = ad.data.clickUrl

        // The ad's own config wins; the remote setting is the fallback, then the external browser.
        val configuredMode = ad.adsConfig.clickOpenMode()
        // For example, an empty ad setting plus a missing or non-string remote value resolves to
        // EXTERNAL.
        val openMode = if (configuredMode.isNotBlank()) {
            ClickOpenMode.fromString(configuredMode)
        } else {
            val remoteMode = (RemoteConfig.INSTANCE.getRaw("clickOpenMode") as? String).orEmpty()
            if (remoteMode.isBlank()) ClickOpenMode.EXTERNAL else ClickOpenMode.fromString(remoteMode)
        }
        // The mode is resolved before this check, but a blank URL still ends the click with no
        // event, callback or ping.
        if (resolvedUrl.isBlank()) {
            return
        }

        val uri = try {
            Uri.parse(resolvedUrl)
        } catch (e: Exception) {
            return
        }
        val scheme = uri.scheme?.lowercase()
        val host = uri.host?.lowercase()
        // exact match or sub-host match — "evil.com" must not match "not-evil.com"
        val isTrustedHost = host != null &&
            ClickPolicy.TRUSTED_HOSTS.any { trusted -> host == trusted || host.endsWith(".$trusted") }
        val isHttpScheme = scheme == "https" || scheme == "http"
        // IN_APP applies only to http or https links whose host is outside the trusted list; other
        // schemes and trusted hosts open externally.
        val useInApp = openMode == ClickOpenMode.IN_APP && isHttpScheme && !isTrustedHost

        var openedInApp = false
        if (useInApp) {
            // Walk the ContextWrapper chain to find the hosting Activity.
            var current: Context = context
            var activity: Activity? = null
            // Unwraps baseContext until an Activity turns up or the chain reaches a context that
            // is not a wrapper.
            while (current is ContextWrapper) {
                if (current is Activity) {
                    activity = current
                    break
                }
                current = current.baseContext
            }
            if (activity == null) {
                AdLog.debug("InAppBrowserLauncher", "InAppBrowserLauncher: no Activity context — falling back to external browser")
            } else {
                try {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(activity, Uri.parse(resolvedUrl))
                    openedInApp = true
                } catch (e: Exception) {
                    // Logs to each sink directly with code 55 and a prefixed tag, then falls
                    // through to the external path.
                    for (sink in AdLog.sinks) {
                        sink.log(
                            55,
                            "MeltaVanSDK-" + "InAppBrowserLauncher",
                            "InAppBrowserLauncher: CustomTabsIntent.launchUrl failed — falling back",
                            e
                        )
                    }
                }
            }
            if (!openedInApp) {
                AdLog.debug("", "In-app browser unavailable — falling back to external browser for ${uri.scheme}://${uri.host ?: "unknown"}")
            }
        }

        if (!openedInApp) {
            try {
                // NEW_TASK lets the intent start from a context that is not an Activity.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                context.startActivity(intent)
            } catch (e: Exception) {
                AdLog.error(message = "Could not open ad URL", code = 55, throwable = e)
                // If neither path opened the page, the click is not reported, the listener is not
                // called and no tracking ping goes out.
                return
            }
        }

        effectiveSlot?.let { slot ->
            EventReporter.report(AdEvent.NativeAdNetworkAdClicked(slot.metadata, slot.networkName))
        }
        try {
            listener.onAdClicked(ad)
        } catch (t: Throwable) {
            AdLog.error(message = "Publisher callback 'onAdClicked' threw an exception", code = 56, throwable = t)
        }

        val urls = ad.nativeAdExtended.clickTracking
        // Tracking pings need the slot's metadata and network name, so without a slot they are
        // dropped; the warning counts every entry, including blank ones.
        if (effectiveSlot != null) {
            val request = effectiveSlot.metadata
            val networkName = effectiveSlot.networkName
            urls.filter { it.isNotBlank() }.forEach { url ->
                ClickTrackingPinger.scope.launch { ClickTrackingPinger.ping(url, request, networkName) }
            }
        } else if (urls.any { it.isNotBlank() }) {
            AdLog.warn(
                message = "AdInteractionTracker: skipping ${urls.size} clickTracking ping(s) for adId=${ad.data.adId}: no AdNetworkHandler attached",
                code = 54
            )
        }
    }
}
