/*
 * Loads one native ad and tracks how the publisher's own views are used. loadAd claims a
 * synchronized in-progress flag, rejects a blank unit id, a second load and an SDK that is not
 * ready, then reports a load-start event and runs AdLoader on an IO coroutine. AdLoader answers
 * through one of two callbacks that store the result in nativeAdExtended, clear the flag and post
 * the listener call to the main thread. After a successful load, registerViewForInteraction
 * attaches an InteractionHandler fed by a tracker built lazily from this ad and its listener.
 * unregisterViewForInteraction and destroyAd take that handler down on the main thread, and
 * destroyAd also drops the tracker and the listener.
 */
package io.meltavan.sdk.models

import android.os.Looper
import android.view.View
import io.meltavan.sdk.listeners.VelocityNativeAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdInteractionTracker
import unnamed.AdsConfig
import unnamed.InteractionHandler
import unnamed.AdEventMetadata
import unnamed.AdExtras
import unnamed.AdLoader
import unnamed.AdLog
import unnamed.AdNetworkHandler
import unnamed.AdType
import unnamed.AdUnitDepthRegistry
import unnamed.EventReporter
import unnamed.MainHandler
import unnamed.MeltaVanSdkImpl
import unnamed.NativeAdExtended
import unnamed.SdkConfig

/**
 * One native ad: [loadAd] runs the auction for its request and hands the loaded ad's [data] to
 * the listener; a publisher's own views are tracked for its impression and clicks through
 * [registerViewForInteraction]. The members that bind the SDK's own ad view wait in
 * src/pending/java/io/meltavan/sdk/models/VelocityNativeAdViewPart.kt with that view.
 */
class VelocityNativeAd(
    val adRequest: VelocityNativeAdRequest
) {
    /**
     * Set only by a successful load and cleared by destroyAd; getOrCreateTracker needs it, so a
     * null here means the ad never loaded or was destroyed.
     */
    internal var listener: VelocityNativeAdListener? = null
    /**
     * Built on first use by getOrCreateTracker and then shared by every later registration until
     * resetTracker clears it.
     */
    internal var tracker: AdInteractionTracker? = null
    /**
     * At most one handler is kept: registering unregisters the old one before replacing it, and
     * unregister or destroy set this back to null.
     */
    internal var handler: InteractionHandler? = null
    internal var effectiveAdType: AdType? = null
    internal var adsConfig: AdsConfig =
        AdsConfig.DEFAULT
    /**
     * Read and written only inside the synchronized beginLoad and endLoad, so two threads cannot
     * both start a load on this instance.
     */
    private var loadInProgress: Boolean = false
    /**
     * Marked volatile so a value written on one thread is visible to reads on another.
     */
    @Volatile
    internal var adNetworkHandler: AdNetworkHandler? = null

    /**
     * Assigned only in loadAd's success callback and never cleared, so once set the instance
     * counts as loaded for good; isDataInitialized tests it without throwing.
     */
    internal lateinit var nativeAdExtended: NativeAdExtended

    /**
     * Looked up once at construction; a unit id that is absent from the registry gets depth 1.
     */
    internal val adUnitDepth: Int = AdUnitDepthRegistry.depths.getOrDefault(adRequest.adUnitId, 1)

    /**
     * Test-and-set under the instance lock: the caller that flips the flag from false to true gets
     * true, and every other caller gets false until endLoad runs.
     */
    @Synchronized
    internal fun beginLoad(): Boolean {
        if (loadInProgress) return false
        loadInProgress = true
        return true
    }

    @Synchronized
    internal fun endLoad() {
        loadInProgress = false
    }

    /**
     * Reads the lateinit property directly, so it throws UninitializedPropertyAccessException
     * until a load has succeeded; check isDataInitialized first.
     */
    val data: NativeAd
        get() = nativeAdExtended.data

    internal val isDataInitialized: Boolean get() = this::nativeAdExtended.isInitialized

    /**
     * The listener hears exactly one outcome, posted to the main thread: onAdLoaded, or
     * onAdFailedToLoad with the error. The checks run in this order: load already running, blank
     * unit id, already loaded, SDK state, context, bidder service, configuration. The load-start
     * event is reported and the loader launched only after all of them pass.
     */
    fun loadAd(listener: VelocityNativeAdListener) {
        // A request for the SDK's own view (VelocityNativeAdViewRequest, AdType.NativeAdView)
        // waits with that view, so every ad loads here as plain data.
        val adType = AdType.NativeAd

        // This path does not call endLoad, because the flag belongs to the load that is still
        // running. Clearing it here would let a third call start a parallel load.
        if (!beginLoad()) {
            val error = MeltaVanError(MeltaVanErrorCode.LOAD_ALREADY_IN_PROGRESS, "A load is already in progress for this ad instance.")
            AdLog.warn(
                message = "loadAd() called while a previous load on the same VelocityNativeAd is still in progress — failing this call with LOAD_ALREADY_IN_PROGRESS: $error",
                code = 4
            )
            MainHandler.handler.post { listener.onAdFailedToLoad(this, error) }
            return
        }

        // isBlank also rejects ids made only of whitespace, so an id of two spaces fails here just
        // as an empty one does.
        if (adRequest.adUnitId.isBlank()) {
            val error = MeltaVanError(MeltaVanErrorCode.INVALID_AD_UNIT_ID, "adUnitId must not be empty or blank.")
            AdLog.warn(
                message = "loadAd() called with a blank adUnitId — failing this call with INVALID_AD_UNIT_ID: $error",
                code = 57
            )
            // beginLoad set the flag above, so every early return after it must clear it.
            // Otherwise this instance could never load again.
            endLoad()
            MainHandler.handler.post { listener.onAdFailedToLoad(this, error) }
            return
        }

        // An instance loads at most once. nativeAdExtended stays set even after destroyAd, so each
        // new load needs a new VelocityNativeAd.
        if (isDataInitialized) {
            val error = MeltaVanError(MeltaVanErrorCode.AD_ALREADY_LOADED, "This ad instance has already been loaded successfully.")
            AdLog.warn(
                message = "loadAd() called on a VelocityNativeAd that has already loaded successfully — failing this call with AD_ALREADY_LOADED. Create a new VelocityNativeAd for each load.: $error",
                code = 5
            )
            endLoad()
            MainHandler.handler.post { listener.onAdFailedToLoad(this, error) }
            return
        }

        // The result and the listener are stored before the flag is cleared and before the
        // callback is posted. Code in onAdLoaded therefore already sees data and can get a
        // tracker. The extras argument is ignored.
        val onLoaded: (NativeAdExtended, AdExtras) -> Unit = { loaded, _ ->
            nativeAdExtended = loaded
            this.listener = listener
            endLoad()
            MainHandler.handler.post { listener.onAdLoaded(this) }
        }
        // Shared by the checks below and by AdLoader. Unlike onLoaded it stores no listener, so a
        // failed ad can never build a tracker.
        val failOnce: (MeltaVanError) -> Unit = { error ->
            endLoad()
            MainHandler.handler.post { listener.onAdFailedToLoad(this, error) }
        }

        // initState is read under the MeltaVanSdkImpl lock so a concurrent initialization cannot
        // be observed half-way.
        val initState = synchronized(MeltaVanSdkImpl) { MeltaVanSdkImpl.initStatus }
        // IN_PROGRESS maps to SDK_INITIALIZATION_IN_PROGRESS, and every other state that is not
        // INITIALIZED maps to SDK_NOT_INITIALIZED.
        if (initState != MeltaVanSdkImpl.InitStatus.INITIALIZED) {
            failOnce(
                if (initState == MeltaVanSdkImpl.InitStatus.IN_PROGRESS)
                    MeltaVanError(MeltaVanErrorCode.SDK_INITIALIZATION_IN_PROGRESS, "Wait for the initialization to complete before loading ads.")
                else
                    MeltaVanError(MeltaVanErrorCode.SDK_NOT_INITIALIZED, "SDK not initialized. Call initSDK() first.")
            )
            return
        }

        // The SDK globals are copied into locals, so the coroutine below receives the very values
        // that passed these null checks.
        val appContext = MeltaVanSdkImpl.appContext
        if (appContext == null) {
            failOnce(MeltaVanError(MeltaVanErrorCode.INTERNAL_ERROR, "Context not available."))
            return
        }

        val bidderService = MeltaVanSdkImpl.apiClient
        if (bidderService == null) {
            failOnce(MeltaVanError(MeltaVanErrorCode.LOAD_SERVICE_UNAVAILABLE, "Bidder service not available."))
            return
        }

        val config = SdkConfig.instance
        if (config == null) {
            failOnce(MeltaVanError(MeltaVanErrorCode.INTERNAL_ERROR, "SDK configuration not available."))
            return
        }

        // Wall-clock start of this load, in milliseconds, passed to AdLoader.
        val initTime = System.currentTimeMillis()

        // The same metadata object goes into the start event and into AdLoader, so the loader
        // carries the ad type, unit id and depth that were reported at start.
        val initMetadata = AdEventMetadata(adType, adRequest.adUnitId, adUnitDepth)
        EventReporter.report(AdEvent.LoadStarted(initMetadata))

        AdLog.debug("", "Loading native ad for prompt: ${adRequest.prompt ?: "null"}, aiResponse: ${adRequest.aiResponse ?: "null"}")
        if (MeltaVanSdkImpl.appSecret != null && MeltaVanSdkImpl.appSource != null) {
            AdLog.debug("", "Load request will include plugin tracking: ${MeltaVanSdkImpl.appSecret} v${MeltaVanSdkImpl.appSource}")
        } else {
            AdLog.debug("", "Load request: No plugin tracking (direct SDK usage)")
        }

        // Loading runs on the IO dispatcher; AdLoader reports back only through failOnce or
        // onLoaded, which hop back to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // AdLoader gets this instance as well as the two callbacks; the result reaches
            // nativeAdExtended only through onLoaded.
            AdLoader(
                appContext,
                this@VelocityNativeAd,
                config,
                adType,
                initMetadata,
                bidderService,
                initTime,
                failOnce,
                onLoaded
            ).load()
        }
    }

    /**
     * Must run on the main thread. A call from another thread reposts itself there and returns at
     * once, so the registration happens later. The call is skipped with a warning when no data has
     * loaded or no tracker can be made.
     */
    fun registerViewForInteraction(adView: View, clickableViews: List<View>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainHandler.handler.post { registerViewForInteraction(adView, clickableViews) }
            return
        }

        if (!isDataInitialized) {
            AdLog.warn(
                message = "registerViewForInteraction called before ad data was loaded — tracking will be skipped.",
                code = 37
            )
            return
        }
        // Data is loaded, so a null here means the listener was cleared, which in this class only
        // destroyAd does.
        val trackerForInteraction = getOrCreateTracker()
        if (trackerForInteraction == null) {
            AdLog.warn(
                message = "registerViewForInteraction called for adId=${data.adId} after destroyAd() — tracking will be skipped.",
                code = 38
            )
            return
        }
        // The previous handler is unregistered before it is replaced, so a second call swaps the
        // views instead of adding a second handler.
        handler?.unregister()
        handler = InteractionHandler(adView, clickableViews, trackerForInteraction)
        AdLog.debug(
            "",
            "VelocityNativeAd: registered handler for adId=${data.adId}"
        )
    }

    /**
     * Also confined to the main thread. Before a load it does nothing, and with no handler
     * registered it only sets null and logs.
     */
    fun unregisterViewForInteraction() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainHandler.handler.post { unregisterViewForInteraction() }
            return
        }
        if (!isDataInitialized) return
        handler?.unregister()
        handler = null
        AdLog.debug(
            "",
            "VelocityNativeAd: unregistered handler for adId=${data.adId}"
        )
    }

    /**
     * Drops the cached tracker. The next getOrCreateTracker builds a fresh one if a listener is
     * still set.
     */
    internal fun resetTracker() {
        tracker = null
    }

    /**
     * Returns null before a load or once the listener has been cleared. Otherwise it returns the
     * cached tracker, creating it from this ad and the current listener on first use.
     */
    internal fun getOrCreateTracker(): AdInteractionTracker? {
        if (!isDataInitialized) return null
        val currentListener = listener ?: return null
        tracker?.let { return it }
        return AdInteractionTracker(this, currentListener).also {
            tracker = it
        }
    }

    fun destroyAd() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainHandler.handler.post { destroyAd() }
            return
        }
        // Destroy does nothing before load; afterwards the interaction handler and the listener are
        // dropped, so nothing more is reported for this ad (the view's own release waits with the
        // view part).
        if (!isDataInitialized) return
        AdLog.debug("", "VelocityNativeAd: destroyed adId=${data.adId}")
        handler?.unregister()
        handler = null
        // With the listener cleared as well, getOrCreateTracker returns null from now on, so
        // registerViewForInteraction is skipped. The data stays loaded, so loadAd still fails with
        // AD_ALREADY_LOADED.
        resetTracker()
        listener = null
    }

    override fun toString(): String {
        // Checks isDataInitialized first, because reading data before a load would throw.
        if (isDataInitialized) {
            return "VelocityNativeAd(adId=${data.adId}, adRequest=$adRequest)"
        }
        return "VelocityNativeAd(adId=<not loaded>, adRequest=$adRequest)"
    }

    companion object {
        /**
         * Sentinel for callers that need a view type when none can be derived.
         */
        const val VIEW_TYPE_INVALID: Int = -1
    }
}
