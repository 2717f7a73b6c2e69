/*
 * Drives the chat settings screen state. The initial state comes from navigation arguments rebuilt
 * from the SavedStateHandle, plus a set of models hidden because their feature flags are off.
 * onEnter sends InitAction, while onExit and selectModel run on the IO dispatcher, read the
 * interaction count kept in LocalStore and choose which action to send.
 */
package app.chatsettings

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.HasProfileEmailUseCase
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import app.config4.ConfigProvider
import feature.FeatureFlag
import app.feature.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import session.LocalStore
import app.subscription.SubscriptionChecker

abstract class ChatSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val isUserLoggedInUseCase: HasProfileEmailUseCase,
    private val configAdapter: ConfigProvider,
    private val featureSwitcher: FeatureFlagChecker,
    private val dispatcherIo: CoroutineDispatcher,
    private val sessionModelStore: LocalStore,
) : BaseViewModel() {

    /**
     * Copies every SavedStateHandle entry into a Bundle and parses it once, on first access. That
     * first access throws if chatSettings or llmModel is missing.
     */
    private val args: ChatSettingsFragmentArgs by lazy {
        ChatSettingsFragmentArgs.fromBundle(
            bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
        )
    }

    final override fun createInitialState(): ViewState {
        // Each model is hidden exactly when its own flag is disabled, so with every flag on the
        // set is empty.
        val disabled = listOfNotNull(
            LLM.DEEP_SEEK_R1.takeIf { !featureSwitcher.isEnabled(FeatureFlag.DEEP_SEEK) },
            LLM.PERPLEXITY_SONAR.takeIf { !featureSwitcher.isEnabled(FeatureFlag.SONAR_SEARCH) },
            LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.takeIf { !featureSwitcher.isEnabled(FeatureFlag.SONAR_DEEP_RESEARCH) },
            LLM.GEMINI_25_PRO.takeIf { !featureSwitcher.isEnabled(FeatureFlag.GEMINI_25_PRO) },
            LLM.GPT4o.takeIf { !featureSwitcher.isEnabled(FeatureFlag.GPT_4O) },
            LLM.GPT5MINI.takeIf { !featureSwitcher.isEnabled(FeatureFlag.GTP_5_MINI) },
            LLM.GPTo4MINI.takeIf { !featureSwitcher.isEnabled(FeatureFlag.O4_MINI) },
            LLM.CLAUDE_HAIKU.takeIf { !featureSwitcher.isEnabled(FeatureFlag.CLAUDE_3_HAIKU) },
            LLM.CLAUDE_SONNET.takeIf { !featureSwitcher.isEnabled(FeatureFlag.CLAUDE_37_SONNET) },
        ).toSet()

        // Keys and values are paired only when both arrays are present and of equal length
        val keys = args.unavailableModelsKeys
        val values = args.unavailableModelsValues
        val unavailableModels: Map<LLM, ModelUnavailabilityReason> = if (keys == null || values == null) {
            emptyMap()
        } else {
            // For example, keys of size 2 and values of size 1 give an empty map, while keys [A,
            // B] with values [r1, r2] give A to r1 and B to r2. A repeated key keeps its last
            // reason.
            keys.takeIf { it.size == values.size }?.zip(values)?.toMap().orEmpty()
        }

        // isFreeUser starts false, so no model is marked pro in the first state.
        return ChatSettingsViewState(
            selectedSettings = args.chatSettings,
            selectedModel = args.llmModel,
            unavailableModels = unavailableModels,
            isFreeUser = false,
            userInteracted = false,
            hiddenModels = disabled,
        )
    }

    final override fun onEnter() {
        sendAction(InitAction)
    }

    final override fun onExit() {
        viewModelScope.launch(dispatcherIo) {
            val settings = sessionModelStore.getChatSettings()
            // The count is read again after the increment, so the check below includes this exit.
            sessionModelStore.increaseUserInteractionCount()
            if (
                !isUserLoggedInUseCase() &&
                settings.responseLength != ResponseLength.SHORT &&
                settings.responseTone != ResponseTone.PROFESSIONAL &&
                sessionModelStore.getUserInteractionCount() > 1
            ) {
                sendAction(ToggleActionsAction)
            }
        }
    }

    fun selectModel(llm: LLM) {
        viewModelScope.launch(dispatcherIo) {
            val userInteractionCount = sessionModelStore.getUserInteractionCount()
            // A count of 1 or less sends the user to authorization with the chosen model and the
            // default settings instead of selecting the model.
            when {
                userInteractionCount > 1 -> sendAction(SelectModelAction(llm))

                else -> sendAction(NavigateToAuthorizationAction(llm = llm, settings = ChatSettings.DEFAULT))
            }
        }
    }
}
