/*
 * Sets up the shared remaining-uses counter for free assistants. Its stored counter and reset-date
 * keys are fixed PreferenceKey values. The limit and the daily reload switch are read from config
 * on each call, so config changes take effect on the next refresh or resume.
 */
package assistant.limits

import app.config2.ConfigManagerHolder
import unnamed.PreferenceKey
import storage.KeyValueStorage
import com.cyridex.lib_config.ConfigKey
import subscription.CheckHasSubscriptionUseCase
import unnamed.BaseDependencyThree

class FreeAssistantsLimitTracker(
    private val configAdapter: ConfigManagerHolder,
    keyValueStorage: KeyValueStorage,
    checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : UsageLimitTracker(keyValueStorage, checkHasSubscriptionUseCase), BaseDependencyThree {

    override fun dateKey() = PreferenceKey.FREE_ASSISTANTS_DATE

    /**
     * The config value is a Long, narrowed to Int because the base class stores counts as Int.
     */
    override fun limit() = configAdapter.configManager.getLong(key = ConfigKey.FREE_ASSISTANTS_LIMIT).toInt()

    override fun counterKey() = PreferenceKey.FREE_ASSISTANTS

    override fun isDailyReloadEnabled() = configAdapter.configManager.getBoolean(key = ConfigKey.ASSISTANTS_FREE_LIMIT_DAILY_RELOAD_ENABLED)
}
