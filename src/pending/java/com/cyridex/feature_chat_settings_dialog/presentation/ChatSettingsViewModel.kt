/*
 * Backs a chat settings dialog, building its starting state from saved-state values: current
 * settings, current model and optional lists of unavailable models with their reasons. Clicks
 * update the selection through reduceState, and the subscription status is fetched on the IO
 * dispatcher once the screen is created. Picking a model checks, in order, for an unavailability
 * reason, whether a subscription is needed, and whether the user has one. Outcomes leave as
 * one-off actions: save, open the paywall, or show the reason. The view state derives the length,
 * tone and model item lists from enum entries.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import com.cyridex.lib_open_ai.client.GptModel
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import subscription.CheckHasSubscriptionUseCase
import utils.ArrayMaps

internal class ChatSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<ChatSettingsViewModel.ChatSettingsViewState, ChatSettingsViewModel.Action>() {
    override fun getInitialState(): ChatSettingsViewState = ChatSettingsSavedState.read(savedStateHandle).run {
        ChatSettingsViewState(
            selectedSettings = settings,
            selectedModel = model,
            unavailableModels = readUnavailableModels(),
        )
    }

    override fun onScreenCreated() {
        super.onScreenCreated()

        viewModelScope.launch(dispatcherIo) {
            val hasSubscriptionResult = checkHasSubscriptionUseCase()
            reduceState { it.copy(isFreeUser = !hasSubscriptionResult) }
        }
    }

    private fun ChatSettingsSavedState.readUnavailableModels(): Map<GptModel, ModelUnavailabilityReason> {
        // If either list is absent, or zipLossless returns null, no model is marked unavailable.
        val models = models ?: return emptyMap()
        val reasons = reasons ?: return emptyMap()
        return ArrayMaps.zipLossless(models, reasons) ?: emptyMap()
    }

    private fun setModel(model: GptModel) = reduceState { it.copy(selectedModel = model) }

    /**
     * Values that are neither a ResponseLength nor a ResponseTone leave the state unchanged.
     */
    fun onItemClick(item: ResponseItem) = reduceState {
        when (val value = item.value) {
            is ResponseLength -> it.copy(selectedSettings = it.selectedSettings.copy(responseLength = value))
            is ResponseTone -> it.copy(selectedSettings = it.selectedSettings.copy(responseTone = value))
            else -> it
        }
    }

    fun onModelItemClick(item: ModelItem) {
        viewModelScope.launch(dispatcherIo) {
            val model = item.model

            // Checked first, so an unavailable model shows its reason even when it is free or the
            // user is subscribed.
            val unavailabilityReason = viewState.value.unavailableModels[model]
            if (unavailabilityReason != null) {
                showUnavailabilityReason(model, unavailabilityReason)
                return@launch
            }

            if (!model.isSubscriptionRequired) {
                setModel(model)
                return@launch
            }

            // Queries the use case rather than reading isFreeUser, which stays at its false
            // default until the check launched in onScreenCreated completes.
            val hasSubscriptionResult = checkHasSubscriptionUseCase()
            if (hasSubscriptionResult.not()) {
                navigateToSubscription(model)
            } else {
                setModel(model)
            }
        }
    }

    fun onSaveClick() {
        viewState.value.run { action(Action.SaveAction(selectedSettings, selectedModel)) }
    }

    /**
     * A declined subscription leaves the selection as it was. Success also clears isFreeUser, so
     * every gated model shows as unlocked.
     */
    fun onSubscriptionResult(hasSubscription: Boolean, gptModel: GptModel) {
        if (hasSubscription) {
            reduceState { it.copy(selectedModel = gptModel, isFreeUser = false) }
        }
    }

    private fun navigateToSubscription(model: GptModel) {
        // Only GPT4o and CLAUDE_SONNET have paywall targets. Any other gated model returns without
        // an action, so its click has no visible effect.
        val (htmlType, placement) = when (model) {
            GptModel.GPT4o -> HtmlType.GPT_SWITCH to Placement.GPT_SWITCH
            GptModel.CLAUDE_SONNET -> HtmlType.SONNET_SWITCH to Placement.SONNET_SWITCH
            else -> return
        }
        action(Action.NavigateToSubscriptionAction(model, htmlType, placement))
    }

    private fun showUnavailabilityReason(model: GptModel, reason: ModelUnavailabilityReason) {
        action(Action.ShowUnavailabilityReasonAction(model, reason))
    }

    data class ChatSettingsViewState(
        val selectedSettings: ChatSettings,
        val selectedModel: GptModel,
        val unavailableModels: Map<GptModel, ModelUnavailabilityReason> = emptyMap(),
        val isFreeUser: Boolean = false,
    ) : BaseViewModel.ViewState {
        /**
         * These lists are body properties, computed once per copy from the constructor values and
         * left out of equals and hashCode.
         */
        val responseLengthItems = ResponseLength.entries.map {
            ResponseItem(
                value = it,
                selected = it == selectedSettings.responseLength,
            )
        }

        val responseToneItems = ResponseTone.entries.map {
            ResponseItem(
                value = it,
                selected = it == selectedSettings.responseTone,
            )
        }

        /**
         * For example, a free user sees GPT4o as locked, with error set to its reason only if that
         * model appears in unavailableModels.
         */
        val modelItems = GptModel.entries.map {
            ModelItem(
                model = it,
                selected = it == selectedModel,
                locked = it.isSubscriptionRequired && isFreeUser,
                error = unavailableModels[it],
            )
        }
    }

    sealed class Action : BaseViewModel.Action {
        data class NavigateToSubscriptionAction(
            val gptModel: GptModel,
            val htmlType: HtmlType,
            val placement: Placement,
        ) : Action()

        data class ShowUnavailabilityReasonAction(
            val gptModel: GptModel,
            val modelUnavailabilityReason: ModelUnavailabilityReason,
        ) : Action()

        data class SaveAction(
            val chatSettings: ChatSettings,
            val selectedModel: GptModel,
        ) : Action()
    }
}
