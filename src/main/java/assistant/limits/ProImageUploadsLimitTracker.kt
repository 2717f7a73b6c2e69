package assistant.limits

import app.config2.ConfigManagerHolder
import unnamed.PreferenceKey
import storage.KeyValueStorage
import com.cyridex.lib_config.ConfigKey
import subscription.CheckHasSubscriptionUseCase
import unnamed.BaseDependencyFive

/** The subscriber's photo scans (image upload chats) of the day, refilled each day like the pro assistants. */
class ProImageUploadsLimitTracker(
    private val configAdapter: ConfigManagerHolder,
    keyValueStorage: KeyValueStorage,
    checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : UsageLimitTracker(keyValueStorage, checkHasSubscriptionUseCase), BaseDependencyFive {

    override fun dateKey() = PreferenceKey.PRO_IMAGE_UPLOADS_DATE

    override fun limit() = configAdapter.configManager.getLong(key = ConfigKey.PAID_PHOTO_SCAN_LIMIT).toInt()

    override fun counterKey() = PreferenceKey.PRO_IMAGE_UPLOADS

    override fun isDailyReloadEnabled() = true
}
