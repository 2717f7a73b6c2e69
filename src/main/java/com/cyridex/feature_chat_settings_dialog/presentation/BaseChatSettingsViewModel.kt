/*
 * Backs a chat settings screen by building the view state from navigation arguments, loading
 * stored chat settings and pro status in onLoad, and turning model, length and tone choices into
 * repository writes followed by state updates. Results that the UI must act on, such as an
 * unavailability notice, authorization or closing, are sent as ChatSettingsAction values.
 * Subclasses supply isProUser and authSource, which decide whether a pro model can be picked and
 * which placement authorization is reported from.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.LlmItem
import unnamed.SettingsRepository
import unnamed.zipToMap

abstract class BaseChatSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<BaseChatSettingsViewModel.ChatSettingsViewState, BaseChatSettingsViewModel.ChatSettingsAction>() {
    data class ChatSettingsViewState(
        val selectedModel: LLM,
        val unavailableModels: Map<LLM, ModelUnavailabilityReason> = emptyMap(),
        val hiddenModels: Set<LLM>,
        val isFreeUser: Boolean = false,
        val userInteracted: Boolean = false,
        val chatSettings: ChatSettings = ChatSettings(),
    ) : BaseViewModel.ViewState {

        /**
         * Computed in each instance's constructor, so every copy made by reduceState rebuilds the
         * list. Hidden models are appended after LLM.allModels(), and initialState passes an empty
         * set. isPro is true only for a pro model shown to a free user, so a pro user sees false
         * for every model.
         */
        val items: List<LlmItem> = run {
            val allModels = LLM.allModels() + hiddenModels

            allModels.map {
                LlmItem(
                    llm = it,
                    isSelected = it == selectedModel,
                    isPro = it.isPro && isFreeUser,
                    unavailabilityReason = unavailableModels[it],
                )
            }
        }
    }

    sealed class ChatSettingsAction : BaseViewModel.Action {
        data class ShowUnavailabilityReasonAction(
            val llm: LLM,
            val modelUnavailabilityReason: ModelUnavailabilityReason,
        ) : ChatSettingsAction()

        data class NavigateToSubscriptionAction(
            val llm: LLM,
            val placement: Placement,
            val authNavSource: AuthNavSource? = null,
        ) : ChatSettingsAction()

        data class NavigateToAuthorizationAction(
            val source: AuthNavSource.Placement,
            val llm: LLM,
        ) : ChatSettingsAction()

        data object CloseAction : ChatSettingsAction()
    }

    abstract val isProUser: Boolean

    abstract val authSource: AuthNavSource.Placement

    private val args by lazy { ChatSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle) }

    override val initialState: ChatSettingsViewState get() =
        ChatSettingsViewState(
            selectedModel = args.llmModel,
            unavailableModels = run {
                // If either the key array or the value array is absent, no model counts as
                // unavailable, and a null result from zipToMap falls back the same way.
                val models = args.unavailableModelsKeys ?: return@run emptyMap()
                val reasons = args.unavailableModelsValues ?: return@run emptyMap()

                zipToMap(first = models, second = reasons) ?: emptyMap()
            },
            hiddenModels = emptySet(),
        )

    /**
     * Settings reach the state before the pro status call, so a failed pro status lookup does not
     * lose them.
     */
    override fun onLoad() {
        viewModelScope.launch(dispatcher) {
            val chatSettings = settingsRepository.getChatSettings()
            reduceState { it.copy(chatSettings = chatSettings) }
            loadProStatus()
        }
    }

    fun onResponseLengthSelected(length: ResponseLength) = setChatSettings { it.copy(responseLength = length) }

    fun onResponseToneSelected(tone: ResponseTone) = setChatSettings { it.copy(responseTone = tone) }

    /** Stored at once, so that choices made one after another each keep the other's part. */
    private fun setChatSettings(change: (ChatSettings) -> ChatSettings) {
        // reduceState runs only in onSuccess, so a failed repository write leaves the previous
        // settings in the state.
        val settings = change(viewState.value.chatSettings)
        settingsRepository.setChatSettings(settings).onSuccess { reduceState { it.copy(chatSettings = settings) } }
    }

    private suspend fun loadProStatus() {
        // On failure the function returns early, and isFreeUser keeps its previous value, which is
        // false at start.
        val isProUser =
            settingsRepository.isProUser().onFailure { return }.getOrThrow()

        reduceState { it.copy(isFreeUser = !isProUser) }
    }

    fun onModelSelected(llm: LLM) {
        viewModelScope.launch(dispatcher) {
            onModelClicked(llm)
        }
    }

    private suspend fun onModelClicked(llm: LLM) {
        // Unavailability is checked before pro status, so a model listed in unavailableModels only
        // triggers ShowUnavailabilityReasonAction, even for a pro user.
        val unavailabilityReason = viewState.value.unavailableModels[llm]
        if (unavailabilityReason != null) {
            sendAction(
                ChatSettingsAction.ShowUnavailabilityReasonAction(
                    llm = llm,
                    modelUnavailabilityReason = unavailabilityReason,
                ),
            )
            return
        }

        // isProUser is read from the subclass here, not from isFreeUser in state. For example, a
        // free user who taps a pro model gets NavigateToAuthorizationAction with authSource, while
        // a tap on a non-pro model stores it directly.
        if (isProUser || llm.isPro.not()) {
            setNewSelectedModel(llm)
        } else {
            sendAction(
                ChatSettingsAction.NavigateToAuthorizationAction(
                    source = authSource,
                    llm = llm,
                ),
            )
        }
    }

    private suspend fun setNewSelectedModel(llm: LLM) {
        // selectedModel and userInteracted change only if the repository accepts the model, and
        // ChatSettingsFragment checks userInteracted on dismiss to decide whether to report the
        // choice.
        settingsRepository.setLlm(llm).onSuccess {
            reduceState { it.copy(selectedModel = llm, userInteracted = true) }
        }
    }

    fun onCloseClicked() {
        sendAction(ChatSettingsAction.CloseAction)
    }

    /**
     * Back press acts like the close button and emits CloseAction.
     */
    override fun onBackPressed() = onCloseClicked()
}
