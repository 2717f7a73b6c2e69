package unnamed

import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import unnamed.PreferenceKey

/**
 * The chat settings sheet's store: the chosen model, response length and tone are kept as the
 * defaults that the next request uses, and the pro state is the subscription check's answer.
 */
class SettingsRepository(
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) {
    suspend fun isProUser(): Result<Boolean> = runCatching { checkHasSubscriptionUseCase() }

    fun setLlm(llm: LLM): Result<Unit> = runCatching { keyValueStorage.putString(PreferenceKey.DEFAULT_MODEL, llm.modelName) }

    fun getChatSettings(): ChatSettings = keyValueStorage.getDefaultChatSettings()

    /** Length and tone are stored by their enum names. */
    fun setChatSettings(settings: ChatSettings): Result<Unit> = runCatching {
        keyValueStorage.putString(PreferenceKey.DEFAULT_RESPONSE_LENGTH, settings.responseLength.name)
        keyValueStorage.putString(PreferenceKey.DEFAULT_RESPONSE_TONE, settings.responseTone.name)
    }
}

/** The stored default length and tone; a missing or unknown name is the default. */
fun KeyValueStorage.getDefaultChatSettings() = ChatSettings(
    runCatching { ResponseLength.valueOf(getString(PreferenceKey.DEFAULT_RESPONSE_LENGTH)) }.getOrDefault(ResponseLength.AUTO),
    runCatching { ResponseTone.valueOf(getString(PreferenceKey.DEFAULT_RESPONSE_TONE)) }.getOrDefault(ResponseTone.DEFAULT),
)
