/*
 * Turns ad payload maps fetched elsewhere into NativeAd objects and delivers each one on the main
 * thread through a NativeAdCallback. Initialization only sets a flag shared by every instance,
 * inside a task posted to the main looper. Payload loading and token generation refuse to run
 * until that task has run. loadNativeAd always fails, so ads must come through
 * loadNativeAdFromPayload, which checks the flag and then, after a 50 ms delay, parses the map and
 * reports the result.
 */
package io.meltavan.sdk.mediation.adapters

import callbacks.InitCallback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import io.meltavan.sdk.mediation.MediationAdapter
import io.meltavan.sdk.mediation.NativeAdCallback
import io.meltavan.sdk.models.NativeAd

import kotlin.random.Random

/**
 * Adapter for vlcBidder.
 * No SDK initialization needed - ads are built from pre-fetched ad payloads.
 */
class VlcBidderAdapter : MediationAdapter {

    companion object {
        private const val TAG = "VlcBidderAdapter"
        /**
         * Kept in the companion, so one adapter's initialize marks every instance ready; it is
         * volatile so a value written on the main thread is seen by other threads.
         */
        @Volatile private var initialized = false
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getAdapterName(): String = "vlcBidder"

    override fun getAdapterVersion(): String = "0.2.0.1"

    override fun getNetworkSdkVersion(): String = getAdapterVersion()

    override fun initialize(
        context: Context,
        initParams: Map<String, Any>,
        callback: InitCallback
    ) {
        Log.d(TAG, "Initializing VlcBidderAdapter")
        Log.d(TAG, "  Init params: $initParams")

        // Complete initialization on the main thread
        mainHandler.post {
            onInitComplete(callback)
        }
    }

    override fun isInitialized(): Boolean = initialized

    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        params: Map<String, Any>,
        callback: NativeAdCallback
    ) {
        // This method is not used for vlcBidder
        // vlcBidder uses loadNativeAdFromPayload() with pre-fetched ad data
        Log.d(TAG, "loadNativeAd() called - this method is not used for vlcBidder")
        Log.d(TAG, "  vlcBidder ads are loaded via loadNativeAdFromPayload()")
        callback.onAdFailed("vlcBidder requires pre-fetched ad payload")
    }

    override fun loadNativeAdFromPayload(
        context: Context,
        adPayload: Map<String, Any>,
        callback: NativeAdCallback
    ) {
        Log.d(TAG, "Loading native ad from vlcBidder payload")
        Log.d(TAG, "  Payload keys: ${adPayload.keys}")

        // Checked before posting, so an adapter that is not ready fails on the caller's thread
        // rather than after the delay.
        if (!initialized) {
            Log.e(TAG, "❌ Adapter not initialized")
            callback.onAdFailed("VlcBidderAdapter not initialized")
            return
        }

        // Parse the NativeAd from the adPayload and return via callback
        mainHandler.postDelayed({
            deliverParsedAd(adPayload, callback)
        }, 50)
    }

    /**
     * Parse NativeAd from adPayload Map and deliver via callback
     */
    private fun deliverParsedAd(
        adPayload: Map<String, Any>,
        callback: NativeAdCallback
    ) {
        // Exceptions from parsing and from onAdLoaded alike are reported through onAdFailed with
        // the exception message.
        try {
            val nativeAd = parseNativeAd(adPayload)
            Log.d(TAG, "✅ vlcBidder ad parsed from payload: ${nativeAd.title}")
            callback.onAdLoaded(nativeAd)
        } catch (e: Exception) {
            Log.e(TAG, "❌ Failed to parse vlcBidder ad payload: ${e.message}", e)
            callback.onAdFailed("Failed to parse ad payload: ${e.message}")
        }
    }

    /**
     * Parse NativeAd from adPayload Map; the ad keeps a reference to this adapter
     */
    fun parseNativeAd(adPayload: Map<String, Any>): NativeAd {
        // Safe casts mean a missing or wrongly typed key falls back instead of throwing, e.g. no
        // callToAction gives "Learn More". tags keeps only string entries, so ["a", 3] becomes
        // ["a"], and any Number is accepted for rating, so 4 becomes 4.0. This adapter is passed
        // as the last argument. It skips the initialized check when called directly.
        return NativeAd(
            adId = adPayload["adId"] as? String ?: "unknown",
            title = adPayload["title"] as? String ?: "",
            description = adPayload["description"] as? String ?: "",
            callToAction = adPayload["callToAction"] as? String ?: "Learn More",
            sponsoredBy = adPayload["sponsoredBy"] as? String ?: "",
            imageUrl = adPayload["imageUrl"] as? String ?: "",
            clickUrl = adPayload["clickUrl"] as? String ?: "",
            impressionUrl = adPayload["impressionUrl"] as? String ?: "",
            viewabilityUrl = adPayload["viewabilityUrl"] as? String,
            category = adPayload["category"] as? String ?: "",
            tags = (adPayload["tags"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            price = adPayload["price"] as? String,
            rating = (adPayload["rating"] as? Number)?.toDouble(),
            reviewCount = (adPayload["reviewCount"] as? Number)?.toInt(),
            this
        )
    }

    override fun getToken(context: Context, params: Map<String, Any>): String {
        if (!initialized) {
            Log.w(TAG, "⚠️ getToken() called but adapter not initialized")
            return ""
        }

        // vlcBidder generates a simple bidding token
        val timestamp = System.currentTimeMillis()
        // nextInt excludes its upper bound, so the suffix runs from 1000 to 9998.
        val randomId = Random.nextInt(1000, 9999)
        val token = "vlc_token_${timestamp}_$randomId"

        Log.d(TAG, "Generated bidding token: $token")
        return token
    }

    override fun destroy() {
        Log.d(TAG, "Destroying VlcBidderAdapter")
        // vlcBidder has no resources to clean up
        // But we adhere to the interface by implementing this method
    }

    /**
     * Sets the flag before onSuccess, so code inside the callback already sees isInitialized as
     * true.
     */
    private fun onInitComplete(callback: InitCallback) {
        initialized = true
        callback.onSuccess()
        Log.d(TAG, "✅ VlcBidderAdapter initialized successfully")
    }
}
