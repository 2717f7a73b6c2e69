/*
 * Chooses the default chat model by reading the stored model name and mapping it to an LLM. It
 * falls back to the default LLM when the name matches no model, or when a pro model is not
 * permitted. The options list in the result is always empty.
 */
package unnamed

import auth.HasProfileEmailUseCase
import storage.KeyValueStorage
import storageimpl.KeyValueStorageImpl
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM

class ChatModelResolver(
    val settings: KeyValueStorage,
    val subscriptChecker: LimitChecker,
    val promoState: HasProfileEmailUseCase,
) : ChatSettingsProvider {

    override suspend fun resolveModel(): GetDefaultChatSettingsResult {
        val options = emptyList<LLM>()
        // The storage must be a KeyValueStorageImpl, because this cast throws for any other
        // implementation.
        val modelName = (settings as KeyValueStorageImpl).getString(PreferenceKey.DEFAULT_MODEL)
        val llm = LLM.findByName(modelName)
            ?: return GetDefaultChatSettingsResult(LLM.getDefault(), options)
        // A non-pro model is always kept; a pro model only when the limit check passes and a profile email is stored
        val isAllowed = !llm.isPro ||
            ((subscriptChecker as ChatLimitChecker).checkLimit(llm, false, ChatType.EMPTY_FREE_CHAT) == LimitCheckResult.PASS_PRO &&
                promoState.hasProfileEmail())
        // A disallowed pro model is replaced by the default model, not rejected.
        val resolved = if (isAllowed) llm else LLM.getDefault()
        return GetDefaultChatSettingsResult(resolved, options)
    }
}
