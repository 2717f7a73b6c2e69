package unnamed

import com.cyridex.lib_open_ai.client.Message

/**
 * The chat's context ads: the ad SDK started for the enabled placements, and one ad loaded for a
 * prompt, its answer and the conversation before them.
 */
interface ContextAdsManager {
    /** True when remote config enables any placement. */
    fun isAvailable(): Boolean

    fun isLocalizationEnabled(): Boolean

    /** Starts the SDK once; later calls only hand it the user id and privacy settings again. */
    fun initialize()

    /** Hands [callback] the ad for [prompt] (then its impression and clicks), or tells it that there is none. */
    fun loadNativeAd(type: ContextType, prompt: String, aiResponse: String?, messages: List<Message>, callback: LoadRequest)

    fun setEnabledByUser(enabled: Boolean)

    fun isEnabledByUser(): Boolean

    fun isEnabledFor(type: ContextType): Boolean
}
