/*
 * Limits image transforms in chat per day. It gives BaseLimitPolicy its own counter and reset-date
 * preference keys, takes the daily limit from remote config, and sets the base limit to zero.
 */
package app.chat2

import app.dispatch.BaseLimitPolicy
import app.subscription.SubscriptionChecker
import com.cyridex.lib_config.ConfigKey
import chat.config.RemoteConfigManager
import configadapter.ChatConfigAdapter
import unnamed.PreferenceKey
import storage.KeyValueStorage

class ImageTransformLimit(
    private val configAdapter: ChatConfigAdapter,
    checkHasSubscriptionUseCase: SubscriptionChecker,
    keyValueStorage: KeyValueStorage,
) : BaseLimitPolicy(keyValueStorage, checkHasSubscriptionUseCase) {

    override fun getCounterKey() = PreferenceKey.IMAGES_TRANSFORMED_IN_CHAT

    override fun getResetDateKey() = PreferenceKey.IMAGE_TRANSFORM_IN_CHAT_LAST_RESET_DATE

    override fun getDailyLimit(): Long {
        // The limit is read from the config manager on every call and is not cached in this class.
        return (configAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.PHOTO_TRANSFORM_DAILY_LIMIT)
    }

    override fun getBaseLimit(): Long {
        return 0
    }
}
