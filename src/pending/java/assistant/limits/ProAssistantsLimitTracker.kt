package assistant.limits

import app.config2.ConfigManagerHolder
import keys.StorageKey
import keyvalue.KeyValueStorage
import chat.config.ConfigKey
import app.subscription.SubscriptionChecker

class ProAssistantsLimitTracker(
    private val configAdapter: ConfigManagerHolder,
    keyValueStorage: KeyValueStorage,
    checkHasSubscriptionUseCase: SubscriptionChecker,
) : UsageLimitTracker(keyValueStorage, checkHasSubscriptionUseCase) {

    /**
     * Daily reload is always on for this counter regardless of config. Only the limit is
     * configurable.
     */
    private val enabled = true

    override fun dateKey() = StorageKey.PRO_ASSISTANTS_DATE

    override fun limit() = configAdapter.configManager.getLong(key = ConfigKey.PAID_ASSISTANT_LIMIT).toInt()

    override fun counterKey() = StorageKey.PRO_ASSISTANTS

    override fun isDailyReloadEnabled() = enabled
}
