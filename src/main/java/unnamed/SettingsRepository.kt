package unnamed

import com.cyridex.lib_api_core.client.LLM
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import unnamed.PreferenceKey

/**
 * The chat settings sheet's store: the chosen model is kept as the default model, and the pro
 * state is the subscription check's answer.
 */
class SettingsRepository(
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) {
    suspend fun isProUser(): Result<Boolean> = runCatching { checkHasSubscriptionUseCase() }

    fun setLlm(llm: LLM): Result<Unit> = runCatching { keyValueStorage.putString(PreferenceKey.DEFAULT_MODEL, llm.modelName) }
}
