/*
 * Turns bidder-delivered JSON payloads into NativeAdExtended objects for the mediation layer.
 * Initialization posts to a handler and sets a companion-level flag shared by every instance,
 * which getToken and loadNativeAdFromPayload check first, so callers must wait for
 * AdapterInitCallback.onSuccess before asking for tokens or parsing. A payload is parsed into
 * VlcBidderNativeAd, copied into NativeAd, then wrapped with a fresh UUID. loadNativeAd is not a
 * load path here and always reports failure.
 */
package io.meltavan.sdk.mediation.adapters.vlc

import android.content.Context

import io.meltavan.sdk.mediation.AdPayloadResult
import io.meltavan.sdk.mediation.AdapterAdCallback
import io.meltavan.sdk.mediation.AdapterInitCallback
import io.meltavan.sdk.mediation.MediationAdapter
import io.meltavan.sdk.models.NativeAd

import java.util.UUID

import unnamed.AdTemplateId
import unnamed.NativeAdExtended
import unnamed.ErrorFormatter
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import unnamed.AdLog
import unnamed.JsonSerialization
import unnamed.MainHandler

class VlcBidderAdapter : MediationAdapter<NativeAdExtended> {
    /**
     * Wire shape of a payload; SerializedName on the backing fields maps each JSON key to its
     * field. The nullable fields with defaults may be absent, and adTemplateId, expandButton and
     * clickTracking end up on NativeAdExtended rather than NativeAd.
     */
    internal data class VlcBidderNativeAd(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("callToAction") val callToAction: String,
        @field:SerializedName("advertiserName") val advertiserName: String,
        @field:SerializedName("sponsoredLabel") val sponsoredLabel: String,
        @field:SerializedName("badgeLabel") val badgeLabel: String,
        @field:SerializedName("advertiserIconUrl") val advertiserIconUrl: String,
        @field:SerializedName("largeImageUrl") val largeImageUrl: String? = null,
        @field:SerializedName("squareImageUrl") val squareImageUrl: String? = null,
        @field:SerializedName("clickUrl") val clickUrl: String,
        @field:SerializedName("impressionUrl") val impressionUrl: String,
        @field:SerializedName("adTemplateId") val adTemplateId: AdTemplateId? = null,
        @field:SerializedName("preliminaryText") val preliminaryText: String? = null,
        @field:SerializedName("expandButton") val expandButton: String? = null,
        @field:SerializedName("clickTracking") val clickTracking: List<String>? = null
    )

    override val adapterName: String = "vlcBidder"
    override val adapterVersion: String = "0.9.0"
    /**
     * Mirrors adapterVersion, so both read "0.9.0".
     */
    override val networkSdkVersion: String
        get() = adapterVersion

    override fun initialize(context: Context, initParams: Map<String, Any>, callback: AdapterInitCallback) {
        AdLog.info("Initializing VlcBidderAdapter")
        AdLog.info("  Init params: $initParams")
        // Success is reported on the main thread
        MainHandler.handler.post {
            // Set inside the posted block, so isInitialized stays false after initialize returns
            // until the handler runs this.
            initialized = true
            callback.onSuccess()
            AdLog.info("VlcBidderAdapter initialized successfully")
        }
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    override fun loadNativeAd(
        context: Context,
        adUnitId: String,
        params: Map<String, Any>,
        callback: AdapterAdCallback<NativeAdExtended>
    ) {
        AdLog.info("loadNativeAd() called - this method is not used for vlcBidder")
        AdLog.info("  vlcBidder ads are loaded via loadNativeAdFromPayload()")
        // Fails synchronously on the calling thread, unlike initialize, which posts its result.
        callback.onAdFailed("vlcBidder requires pre-fetched ad payload")
    }

    override fun getToken(context: Context, params: Map<String, Any>): String {
        if (!initialized) {
            AdLog.warn("VlcBidderAdapter.getToken called before initialize(); returning empty token")
            // No token is built until the posted initialization has set the flag.
            return ""
        }
        // Example token: "vlc_token_1700000000000_4821"; the suffix comes from
        // Random.nextInt(1000, 9999).
        val token = "vlc_token_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}"
        // The suffix runs from 1000 to 9998, since nextInt excludes its upper bound.
        AdLog.info("Generated bidding token: $token")
        return token
    }

    override fun loadNativeAdFromPayload(context: Context, adPayload: String): AdPayloadResult<NativeAdExtended> {
        AdLog.info("Loading native ad from vlcBidder payload")
        if (!initialized) {
            AdLog.error("VlcBidderAdapter.loadNativeAdFromPayload called before initialize()")
            // Returned as a result rather than thrown, so callers branch on Success or Failure.
            return AdPayloadResult.Failure("VlcBidderAdapter not initialized")
        }
        return try {
            // Any parse exception thrown here is caught below and becomes a Failure.
            val wire = JsonSerialization.parser().parse(VlcBidderNativeAd::class.java, adPayload)
            // Copies the display fields only; the remaining wire fields go onto the wrapper built
            // next.
            val nativeAd = NativeAd(
                adId = wire.id,
                title = wire.title,
                description = wire.description,
                callToAction = wire.callToAction,
                advertiserName = wire.advertiserName,
                sponsoredLabel = wire.sponsoredLabel,
                badgeLabel = wire.badgeLabel,
                advertiserIconUrl = wire.advertiserIconUrl,
                largeImageUrl = wire.largeImageUrl,
                squareImageUrl = wire.squareImageUrl,
                clickUrl = wire.clickUrl,
                impressionUrl = wire.impressionUrl,
                preliminaryText = wire.preliminaryText
            )
            // The id is a new random UUID on each call, so parsing the same payload twice gives
            // two different ids while wire.id stays in data.adId. A null clickTracking becomes an
            // empty list.
            val bidderAd = NativeAdExtended(
                data = nativeAd,
                id = UUID.randomUUID().toString(),
                adTemplateId = wire.adTemplateId,
                expandButton = wire.expandButton,
                clickTracking = wire.clickTracking ?: emptyList()
            )
            AdLog.info("vlcBidder ad parsed from payload: ${nativeAd.title}")
            AdPayloadResult.Success(bidderAd)
        } catch (e: Exception) {
            AdLog.error(ErrorFormatter.format(e, "VlcBidderAdapter failed to parse ad payload: "), e)
            AdPayloadResult.Failure(ErrorFormatter.format(e, "Failed to parse ad payload: "))
        }
    }

    override fun destroy() {
        // Leaves the shared initialized flag set, so any instance still reports initialized
        // afterwards.
        AdLog.info("Destroying VlcBidderAdapter")
        // No cleanup needed
    }

    companion object {
        /**
         * One flag for all instances; volatile because it is written in the posted block and read
         * by whichever thread calls getToken or loadNativeAdFromPayload.
         */
        @Volatile
        private var initialized = false
    }
}
