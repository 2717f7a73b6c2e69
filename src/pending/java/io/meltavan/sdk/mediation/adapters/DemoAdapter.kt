package io.meltavan.sdk.mediation.adapters

import adapterinit.AdapterInitCallback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import io.meltavan.sdk.mediation.MediationAdapter
import io.meltavan.sdk.mediation.NativeAdCallback
import io.meltavan.sdk.models.NativeAd

import kotlin.random.Random

/**
 * DemoAdapter - For Development & Testing
 *
 * Generates mock ads with simulated data for testing and development,
 * without needing real ad network SDKs.
 *
 * Features:
 * - Generates mock ads
 * - Configurable delays
 * - Optional success/failure simulation
 *
 */
class DemoAdapter : MediationAdapter {

    /**
     * State here is shared by every DemoAdapter instance, so one instance finishing init marks all
     * of them initialized.
     */
    companion object {
        private const val TAG = "DemoAdapter"
        @Volatile
        private var initialized = false

        /**
         * Report success to the init callback and set initialized = true.
         * Called from [initialize] once init delay has elapsed.
         */
        private fun completeInit(callback: AdapterInitCallback) {
            // Set before reporting so code woken by the callback already sees isInitialized()
            // return true.
            initialized = true
            callback.onSuccess()
            Log.d(TAG, "✅ DemoAdapter initialized successfully")
        }

        /**
         * Build a NativeAd with randomized content and deliver it via callback.onAdLoaded.
         * If the random roll falls below failureRate, callback.onAdFailed fires instead.
         */
        private fun deliverSimulatedAd(adapter: DemoAdapter, callback: NativeAdCallback, adUnitId: String, params: Map<String, Any>) {
            // Check if we should simulate failure
            if (Random.nextDouble() < adapter.failureRate) {
                // With failureRate 0.25, about one load in four ends here; 1.0 or more always
                // fails, 0.0 or less never does.
                Log.e(TAG, "❌ Demo ad failed to load (simulated failure)")
                callback.onAdFailed("Simulated ad load failure")
                return
            }

            // Generate mock ad data
            val sampleAds = listOf(
                SampleAd(
                    title = "Premium Coffee Maker",
                    description = "Start your morning right with our award-winning coffee maker. Fresh, hot coffee in under 2 minutes.",
                    sponsoredBy = "KitchenPro",
                    category = "Home & Kitchen",
                    tags = listOf("coffee", "kitchen", "appliances"),
                    price = "$89.99",
                    rating = 4.5,
                    reviewCount = 1247
                ),
                SampleAd(
                    title = "Learn Coding in 30 Days",
                    description = "Master programming with our interactive online course. Perfect for beginners!",
                    sponsoredBy = "CodeAcademy Pro",
                    category = "Education",
                    tags = listOf("coding", "education", "online"),
                    price = "$29.99",
                    rating = 4.8,
                    reviewCount = 3421
                ),
                SampleAd(
                    title = "Summer Travel Deals",
                    description = "Book your dream vacation now! Up to 40% off on flights and hotels worldwide.",
                    sponsoredBy = "TravelEasy",
                    category = "Travel",
                    tags = listOf("travel", "vacation", "deals"),
                    price = "From $299",
                    rating = 4.3,
                    reviewCount = 892
                )
            )

            // Uniform pick among the three samples; nextInt bound is exclusive, so index stays
            // 0..2.
            val randomAd = sampleAds[Random.nextInt(sampleAds.size)]

            // adId uses the current millisecond, so two ads built in the same millisecond share an
            // id.
            val demoAd = NativeAd(
                adId = "demo_ad_${System.currentTimeMillis()}",
                title = randomAd.title,
                description = randomAd.description,
                callToAction = "Learn More",
                sponsoredBy = randomAd.sponsoredBy,
                imageUrl = "https://via.placeholder.com/300x200?text=${randomAd.title.replace(" ", "+")}",
                clickUrl = "https://demo.ads.example/click?ad=$adUnitId",
                impressionUrl = "https://demo.ads.example/impression?ad=$adUnitId",
                category = randomAd.category,
                tags = randomAd.tags,
                price = randomAd.price,
                rating = randomAd.rating,
                reviewCount = randomAd.reviewCount,
                adapter = adapter
            )

            Log.d(TAG, "✅ Demo ad loaded successfully: ${demoAd.title}")
            callback.onAdLoaded(demoAd)
        }

        /**
         * Parse an ad payload into a NativeAd and deliver it via callback.onAdLoaded.
         * Null fields fall back to defaults. Parsing exceptions land in callback.onAdFailed.
         */
        private fun loadFromPayload(adapter: DemoAdapter, adPayload: Map<String, Any?>, callback: NativeAdCallback) {
            // Only exceptions thrown while building the NativeAd reach onAdFailed; an exception
            // from onAdLoaded itself propagates to the caller.
            val nativeAd = try {
                adapter.parseNativeAd(adPayload)
            } catch (e: Exception) {
                Log.e(TAG, "❌ Failed to parse ad payload: ${e.message}", e)
                callback.onAdFailed("Failed to parse ad payload: ${e.message}")
                return
            }
            Log.d(TAG, "✅ Demo ad parsed from payload: ${nativeAd.title}")
            callback.onAdLoaded(nativeAd)
        }
    }

    /**
     * adapterName "demo" is the key this adapter is selected by; the network SDK version mirrors
     * adapterVersion because no external SDK exists.
     */
    override val adapterName = "demo"
    override val adapterVersion = "0.2.0.1"
    override val networkSdkVersion: String
        get() = adapterVersion

    // Configuration (can be set via initParams)
    private var loadDelayMs = 1000L  // Simulate network delay
    private var initDelayMs = 500L   // Simulate initialization delay
    /**
     * Compared against a uniform draw in [0, 1), so it acts as a failure probability.
     */
    private var failureRate = 0.0    // 0.0 = never fail, 1.0 = always fail

    // Main thread handler
    private val mainHandler = Handler(Looper.getMainLooper())
    private val loadToken = Any()

    /**
     * Configuration is read on every call, so re-initializing overwrites earlier delays and
     * failure rate.
     */
    override fun initialize(context: Context, initParams: Map<String, Any>, callback: AdapterInitCallback) {
        Log.d(TAG, "Initializing DemoAdapter")
        Log.d(TAG, "  Init params: $initParams")

        // Extract configuration
        loadDelayMs = (initParams["loadDelayMs"] as? Number)?.toLong() ?: 1000L
        // Non-numeric values, e.g. the string "500", are ignored and fall back to the default.
        initDelayMs = (initParams["initDelayMs"] as? Number)?.toLong() ?: 500L
        failureRate = (initParams["failureRate"] as? Number)?.toDouble() ?: 0.0
        // testMode is read but has no effect
        initParams["testMode"]

        Log.d(TAG, "  Config: initDelay=${initDelayMs}ms, loadDelay=${loadDelayMs}ms, failureRate=$failureRate")

        // Simulate initialization delay
        mainHandler.postDelayed({ completeInit(callback) }, initDelayMs)
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Returns an empty string before init completes, so callers must treat "" as no token.
     */
    override fun getToken(context: Context, params: Map<String, Any>): String {
        if (!initialized) {
            Log.w(TAG, "⚠️ getToken() called but adapter not initialized")
            return ""
        }

        // Generate a mock bidding token for testing
        val timestamp = System.currentTimeMillis()
        // Suffix is four digits, 1000..9998, since the upper bound is exclusive.
        val random = Random.nextInt(1000, 9999)
        val token = "demo_token_${timestamp}_${random}"

        Log.d(TAG, "Generated bidding token: $token")
        return token
    }

    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        params: Map<String, Any>,
        callback: NativeAdCallback
    ) {
        Log.d(TAG, "Loading native ad")
        Log.d(TAG, "  Ad Unit ID: $adUnitId")
        Log.d(TAG, "  Params: $params")

        // Fails synchronously, unlike the success path which always reports later on the main
        // thread.
        if (!initialized) {
            Log.e(TAG, "❌ Adapter not initialized")
            callback.onAdFailed("DemoAdapter not initialized")
            return
        }

        // Simulate network delay
        mainHandler.postAtTime({ deliverSimulatedAd(this, callback, adUnitId, params) }, loadToken, SystemClock.uptimeMillis() + loadDelayMs)
    }

    /**
     * Load a native ad from a pre-fetched ad payload
     *
     * Parses the ad map directly instead of generating random mock data.
     * Expected payload fields: adId, title, description, callToAction, sponsoredBy,
     * imageUrl, clickUrl, impressionUrl, viewabilityUrl, category, tags, price, rating, reviewCount.
     */
    override fun loadNativeAdFromPayload(
        context: Context,
        adPayload: Map<String, Any?>,
        callback: NativeAdCallback
    ) {
        Log.d(TAG, "Loading native ad from payload")
        Log.d(TAG, "  Payload keys: ${adPayload.keys}")

        if (!initialized) {
            Log.e(TAG, "❌ Adapter not initialized")
            callback.onAdFailed("DemoAdapter not initialized")
            return
        }

        // Fixed 50 ms post keeps delivery asynchronous and on the main thread, matching the
        // generated-ad path.
        mainHandler.postAtTime({ loadFromPayload(this, adPayload, callback) }, loadToken, SystemClock.uptimeMillis() + 50)
    }

    /**
     * Parse the ad payload Map into a NativeAd object.
     */
    private fun parseNativeAd(map: Map<String, Any?>): NativeAd {
        // Wrong-typed or missing fields silently take defaults rather than throwing, e.g. a
        // numeric title becomes "".
        return NativeAd(
            adId = map["adId"] as? String ?: "unknown",
            title = map["title"] as? String ?: "",
            description = map["description"] as? String ?: "",
            callToAction = map["callToAction"] as? String ?: "Learn More",
            sponsoredBy = map["sponsoredBy"] as? String ?: "",
            imageUrl = map["imageUrl"] as? String ?: "",
            clickUrl = map["clickUrl"] as? String ?: "",
            impressionUrl = map["impressionUrl"] as? String ?: "",
            viewabilityUrl = map["viewabilityUrl"] as? String,
            category = map["category"] as? String ?: "",
            tags = (map["tags"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            price = map["price"] as? String,
            rating = (map["rating"] as? Number)?.toDouble(),
            reviewCount = (map["reviewCount"] as? Number)?.toInt(),
            adapter = this
        )
    }

    override fun destroy() {
        Log.d(TAG, "Destroying DemoAdapter")
        mainHandler.removeCallbacksAndMessages(loadToken)
    }

    /**
     * Sample ad data for generating mock ads
     */
    private data class SampleAd(
        val title: String,
        val description: String,
        val sponsoredBy: String,
        val category: String,
        val tags: List<String>,
        val price: String,
        val rating: Double,
        val reviewCount: Int
    )
}
