package unnamed

import android.content.Context
import io.meltavan.sdk.models.VelocityNativeAd
import java.util.Locale

/**
 * Builds the ad gateway's auction request for one ad: its request's prompt, answer and history,
 * the SDK's app key and plugin, the session that init opened and the adapters' bidding tokens.
 */
object AuctionFactory {
    fun createRequest(
        context: Context,
        ad: VelocityNativeAd,
        sdkConfig: SdkConfig,
        userId: String?,
        deviceToken: String?,
        adType: AdType,
        biddingTokens: Map<String, String>,
    ): AdRequest {
        val request = ad.adRequest
        @Suppress("UNCHECKED_CAST")
        return AdRequest(
            appKey = sdkConfig.appKey,
            userId = userId,
            sessionId = MeltaVanSdkImpl.sessionId.orEmpty(),
            prompt = request.prompt,
            aiResponse = request.aiResponse,
            conversationHistory = request.conversationHistory as List<Map<String, Any>>?,
            additionalContext = request.additionalContext,
            adUnitId = request.adUnitId,
            adUnitDepth = ad.adUnitDepth,
            adType = adType,
            biddingTokens = biddingTokens,
            metadata = RequestMetadata(
                sdkVersion = MeltaVanSdkImpl.sdkVersion,
                userLocale = Locale.getDefault().toLanguageTag(),
                mobileMetadata = MobileMetadata(context.packageName, deviceToken, sdkConfig.pluginType, sdkConfig.pluginVersion),
            ),
            includePreliminaryText = request.includePreliminaryText,
        )
    }
}
