/*
 * Sets up the shared remaining-uses counter for free messages. It uses fixed storage keys for the
 * count and the next reset time. The limit and the daily reload switch come from config each time
 * they are asked for.
 */
package assistant.limits

import app.config2.ConfigManagerHolder
import unnamed.PreferenceKey
import storage.KeyValueStorage
import com.cyridex.lib_config.ConfigKey
import subscription.CheckHasSubscriptionUseCase
import unnamed.BaseDependencyTwo

class FreeMessagesLimitTracker(
    private val configAdapter: ConfigManagerHolder,
    keyValueStorage: KeyValueStorage,
    checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : UsageLimitTracker(keyValueStorage, checkHasSubscriptionUseCase), BaseDependencyTwo {

    override fun dateKey() = PreferenceKey.FREE_MESSAGES_DATE

    /**
     * The Long config value is narrowed to Int to match the stored counter.
     */
    override fun limit() = configAdapter.configManager.getLong(key = ConfigKey.FREE_REQUEST_LIMIT).toInt()

    override fun counterKey() = PreferenceKey.FREE_MESSAGES

    override fun isDailyReloadEnabled() = configAdapter.configManager.getBoolean(key = ConfigKey.DAILY_FREE_LIMITS)
}
