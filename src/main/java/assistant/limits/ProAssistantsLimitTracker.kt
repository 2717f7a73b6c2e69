/*
 * Sets up the shared remaining-uses counter for paid assistants. It has its own storage keys and a
 * config-driven limit. Daily reload here is not read from config.
 */
package assistant.limits

import app.config2.ConfigManagerHolder
import unnamed.PreferenceKey
import storage.KeyValueStorage
import com.cyridex.lib_config.ConfigKey
import subscription.CheckHasSubscriptionUseCase
import unnamed.BaseDependencyFour

class ProAssistantsLimitTracker(
    private val configAdapter: ConfigManagerHolder,
    keyValueStorage: KeyValueStorage,
    checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : UsageLimitTracker(keyValueStorage, checkHasSubscriptionUseCase), BaseDependencyFour {

    private val enabled = true

    override fun dateKey() = PreferenceKey.PRO_ASSISTANTS_DATE

    override fun limit() = configAdapter.configManager.getLong(key = ConfigKey.PAID_ASSISTANT_LIMIT).toInt()

    override fun counterKey() = PreferenceKey.PRO_ASSISTANTS

    /**
     * This is always true, so the counter is refilled after every midnight whenever onResume runs
     * for a user without a subscription.
     */
    override fun isDailyReloadEnabled() = enabled
}
