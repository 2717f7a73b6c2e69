/*
 * Picks the LLM a chat uses and stores that choice in the session store, the chat repository and
 * the view state. It also asks for a toast when the current model's quota is used up. updateModel
 * always passes the requested model through resolveModel first, so a model whose feature flag is
 * off is never stored. Both suspend methods read the delegate's state as ChatViewState and skip
 * their state-based work when it is another type.
 */
package app.chat4

import app.chat2.ChatDataRepositoryLoader
import app.chat2.LlmQuotaChecker
import app.chat3.ChatViewState
import app.chat3.ShowToastOneMessageLeft
import app.feature.FeatureFlag
import app.feature.FeatureFlagChecker
import app.mvi.base.ViewModelDelegate
import app.storage.LocalStore
import chat.config.ChatConfigAdapter
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.LLM

class ModelSelectionHandler(
    private val checkShowToastLastMsgLeftUseCase: LlmQuotaChecker,
    private val saveChatModelUseCase: ChatDataRepositoryLoader,
    private val chatConfigAdapter: ChatConfigAdapter,
    private val sessionModelStore: LocalStore,
    private val featureSwitcher: FeatureFlagChecker,
) : ViewModelDelegate() {

    /**
     * Does nothing when the state is not a ChatViewState or has no model; otherwise it sends the
     * toast action only when the quota check returns true.
     */
    suspend fun showToastIfNeeded() {
        val currentState = state as? ChatViewState ?: return
        val llm = currentState.llm ?: return
        val isLimitReached = checkShowToastLastMsgLeftUseCase.isQuotaExhausted(llm)
        if (isLimitReached) {
            sendAction(ShowToastOneMessageLeft(llm))
        }
    }

    /**
     * Models not listed in the when, such as GPT4oMINI itself, are always allowed. For example,
     * DEEP_SEEK with its flag off resolves to GPT4oMINI.
     */
    fun resolveModel(requestedModel: LLM): LLM {
        val isFeatureEnabled = when (requestedModel) {
            LLM.GPT4o -> featureSwitcher.isEnabled(FeatureFlag.GPT_4O)
            LLM.GPT5MINI -> featureSwitcher.isEnabled(FeatureFlag.GTP_5_MINI)
            LLM.O4MINI -> featureSwitcher.isEnabled(FeatureFlag.O4_MINI)
            LLM.GEMINI25PRO -> featureSwitcher.isEnabled(FeatureFlag.GEMINI_25_PRO)
            LLM.CLAUDE_3_HAIKU -> featureSwitcher.isEnabled(FeatureFlag.CLAUDE_3_HAIKU)
            LLM.CLAUDE_37_SONNET -> featureSwitcher.isEnabled(FeatureFlag.CLAUDE_37_SONNET)
            LLM.SONAR_SEARCH -> featureSwitcher.isEnabled(FeatureFlag.SONAR_SEARCH)
            LLM.SONAR_DEEP_RESEARCH -> featureSwitcher.isEnabled(FeatureFlag.SONAR_DEEP_RESEARCH)
            LLM.DEEP_SEEK -> featureSwitcher.isEnabled(FeatureFlag.DEEP_SEEK)
            else -> true
        }

        return if (isFeatureEnabled) {
            requestedModel
        } else {
            LLM.GPT4oMINI
        }
    }

    suspend fun updateModel(llm: LLM, isModal: Boolean) {
        var newModel = resolveModel(llm)
        // The session store is written only when the config key is on and the call comes from the
        // modal. This happens before the equality check, so it is stored even when the model does
        // not change.
        if (chatConfigAdapter.configManager.isEnabled(ConfigKey.SAVE_LAST_MODEL_DURING_SESSION) && isModal) {
            sessionModelStore.lastModel = newModel
        }
        val currentState = state as? ChatViewState
        // An unchanged model skips both the repository write and the state update. A
        // non-ChatViewState state gives null here, which never equals the non-null model, so the
        // update still runs.
        if (currentState?.llm == newModel) return
        // The repository is updated by model name only when the state has a chat id.
        currentState?.chatId?.let {
            saveChatModelUseCase.chatRepository.updateChatModel(it, newModel.modelName)
        }
        updateState(SetModelAction(llm = newModel))
    }
}
