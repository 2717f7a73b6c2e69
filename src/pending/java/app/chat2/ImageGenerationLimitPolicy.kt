package app.chat2

import app.chat.adapters.ChatConfigAdapter
import app.dispatch.BaseLimitPolicy
import app.storage.KeyValueStorage
import app.storage.StorageKey
import app.subscription.SubscriptionChecker
import chat.config.ConfigKey

/**
 * Gives BaseLimitPolicy the in-chat image keys. Pro and free limits are read from remote config on
 * every call rather than cached.
 */
class ImageGenerationLimitPolicy(
    private val configAdapter: ChatConfigAdapter,
    checkHasSubscriptionUseCase: SubscriptionChecker,
    keyValueStorage: KeyValueStorage,
) : BaseLimitPolicy(keyValueStorage, checkHasSubscriptionUseCase) {
    override val imagesGeneratedKey: StorageKey
        get() = StorageKey.IMAGES_GENERATED_IN_CHAT

    override fun getProImagesLimit(): Long {
        return configAdapter.configManager.getLong(ConfigKey.PRO_IMAGES_IN_CHAT_LIMIT)
    }

    override fun getFreeImagesLimit(): Long {
        return configAdapter.configManager.getLong(ConfigKey.FREE_IMAGES_IN_CHAT_LIMIT)
    }

    override val lastResetDateKey: StorageKey
        get() = StorageKey.IMAGE_GENERATION_IN_CHAT_LAST_RESET_DATE
}
