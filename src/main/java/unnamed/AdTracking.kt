package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Request

/** How an ad's page opens on a click: the device's browser, or a tab inside the app. */
enum class ClickOpenMode {
    EXTERNAL,
    IN_APP;

    companion object {
        /** "in_app" (any case, with or without the underscore) opens in the app; anything else outside. */
        fun fromString(value: String): ClickOpenMode =
            if (value.replace("_", "").equals("inapp", ignoreCase = true)) IN_APP else EXTERNAL
    }
}

/** Hosts whose links always leave for the device's own app for them (the app stores). */
object ClickPolicy {
    val TRUSTED_HOSTS = listOf("play.google.com", "market.android.com")
}

/** An ad's own settings; an ad loaded as plain data has none, so its clicks follow the remote setting. */
class AdsConfig(private val clickOpenMode: String) {
    fun clickOpenMode() = clickOpenMode

    companion object {
        val DEFAULT = AdsConfig("")
    }
}

/** Sends an ad's impression ping, a GET of its impression URL, off the main thread; a failure is only logged. */
object ImpressionPinger {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun ping(url: String) = trackingGet("impression", url)
}

/** Sends an ad's click-tracking pings, as [ImpressionPinger] sends its impression's. */
object ClickTrackingPinger {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun ping(url: String, request: AdEventMetadata, networkName: String) = trackingGet("click-tracking ($networkName, ${request.adUnitId})", url)
}

private fun trackingGet(kind: String, url: String) {
    runCatching { HttpClientProvider.provideClient().newCall(Request.Builder().url(url).build()).execute().use { it.code } }
        .onSuccess { code -> if (code !in 200..399) AdLog.warn(message = "$kind ping to $url answered $code") }
        .onFailure { AdLog.error(message = "$kind ping to $url failed", throwable = it) }
}

/**
 * Watches a publisher's ad view and its clickable views for one ad: the impression once the ad
 * view is attached to a window and shown, and a click on any clickable view.
 */
internal class InteractionHandler(
    private val adView: View,
    private val clickableViews: List<View>,
    private val tracker: AdInteractionTracker,
) {
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = checkShown()
        override fun onViewDetachedFromWindow(view: View) = Unit
    }

    init {
        clickableViews.forEach { view -> view.setOnClickListener { tracker.trackClick(it.context) } }
        adView.addOnAttachStateChangeListener(attachListener)
        if (adView.isAttachedToWindow) checkShown()
    }

    /** Looked at once the window has taken the view in (the tracker records one impression at most). */
    private fun checkShown() {
        adView.post { if (adView.isShown) tracker.trackImpression() }
    }

    fun unregister() {
        adView.removeOnAttachStateChangeListener(attachListener)
        clickableViews.forEach { it.setOnClickListener(null) }
    }
}
