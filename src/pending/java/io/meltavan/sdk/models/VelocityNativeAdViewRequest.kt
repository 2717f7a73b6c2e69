/*
 * Extends the inline native ad request with a view size and a view configuration, for ads fetched
 * as an Android View. The subclass builder overrides each parent setter only to return its own
 * Builder type, so chained calls can still reach withAdViewConfiguration and a build that yields
 * this request type. The same builder is handed to the parent constructor, so the ad unit ID
 * trimming and the conversation history filtering happen there.
 */
package io.meltavan.sdk.models

import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize
import io.meltavan.sdk.ads.theme.ad.config.AdViewConfiguration

/**
 * Request object for fetching Velocity Native Ads as a [android.view.View].
 *
 * Use [Builder] to create instances of this class.
 */
class VelocityNativeAdViewRequest(
    builder: Builder,
) : VelocityNativeAdRequest(
    builder = builder,
) {

    /**
     * Required, because it comes from the Builder constructor.
     */
    val velocityNativeAdViewSize: VelocityNativeAdViewSize = builder.velocityNativeAdViewSize
    val adViewConfiguration: AdViewConfiguration = builder.adViewConfiguration

    /**
     * Builder class for creating [VelocityNativeAdViewRequest] instances.
     */
    class Builder(
        adUnitId: String,
        internal val velocityNativeAdViewSize: VelocityNativeAdViewSize,
    ) : VelocityNativeAdRequest.Builder(adUnitId) {

        /**
         * Holds a default AdViewConfiguration unless withAdViewConfiguration replaces it.
         */
        internal var adViewConfiguration: AdViewConfiguration = AdViewConfiguration()

        /**
         * The super call stores the value in the parent's field, and apply returns this subclass
         * builder so the chain keeps the narrower type.
         */
        override fun withPrompt(prompt: String?): Builder = apply { super.withPrompt(prompt) }

        override fun withAIResponse(aiResponse: String?): Builder = apply {
            super.withAIResponse(aiResponse)
        }

        override fun withConversationHistory(conversationHistory: List<Map<String, Any?>>?): Builder =
            apply {
                super.withConversationHistory(conversationHistory)
            }

        override fun withAdditionalContext(additionalContext: String?): Builder = apply {
            super.withAdditionalContext(additionalContext)
        }

        override fun includePreliminaryText(includePreliminaryText: Boolean): Builder = apply {
            super.includePreliminaryText(includePreliminaryText)
        }

        fun withAdViewConfiguration(adConfiguration: AdViewConfiguration): Builder =
            apply {
                adViewConfiguration = adConfiguration
            }

        /**
         * Builds a [VelocityNativeAdViewRequest] with the specified configuration.
         *
         * Note: [conversationHistory] entries with unsupported value types have
         * those specific entries dropped. See [VelocityNativeAdRequest.Builder.build]
         * for details.
         *
         * @return A new [VelocityNativeAdViewRequest].
         */
        override fun build(): VelocityNativeAdViewRequest = VelocityNativeAdViewRequest(builder = this)
    }

    override fun toString(): String = buildString {
        append("VelocityNativeAdViewRequest(")
        append("adUnitId=$adUnitId, ")
        append("adViewSize=$velocityNativeAdViewSize, ")
        append("prompt=$prompt, ")
        append("aiResponse=$aiResponse, ")
        // Only the count of messages left after filtering is printed, or "null" when no history
        // was set.
        append("conversationHistory=${conversationHistory?.size ?: "null"} messages, ")
        append("additionalContext=$additionalContext, ")
        append("includePreliminaryText=$includePreliminaryText, ")
        append("adConfiguration=$adViewConfiguration")
        append(")")
    }
}
