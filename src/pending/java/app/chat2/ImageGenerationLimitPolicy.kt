/*
 * Fills in BaseLimitPolicy for image generation inside chat. It supplies the preference keys for
 * the generated-image counter and its last reset time, plus separate pro and free limits from
 * remote config.
 */
package app.chat2

import app.chat.adapters.ChatConfigAdapter
import app.dispatch.BaseLimitPolicy
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.subscription.SubscriptionChecker
import com.cyridex.lib_config.ConfigKey

class ImageGenerationLimitPolicy(
    private val configAdapter: ChatConfigAdapter,
    checkHasSubscriptionUseCase: SubscriptionChecker,
    keyValueStorage: KeyValueStorage,
) : BaseLimitPolicy(keyValueStorage, checkHasSubscriptionUseCase) {
    override val imagesGeneratedKey: PreferenceKey
        get() = PreferenceKey.IMAGES_GENERATED_IN_CHAT

    /**
     * Both limits are read from config on each call rather than cached here.
     */
    override fun getProImagesLimit(): Long {
        return configAdapter.configManager.getLong(ConfigKey.PRO_IMAGES_IN_CHAT_LIMIT)
    }

    override fun getFreeImagesLimit(): Long {
        return configAdapter.configManager.getLong(ConfigKey.FREE_IMAGES_IN_CHAT_LIMIT)
    }

    override val lastResetDateKey: PreferenceKey
        get() = PreferenceKey.IMAGE_GENERATION_IN_CHAT_LAST_RESET_DATE
}
