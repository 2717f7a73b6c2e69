/*
 * Holds the settings screen state and derives the list pages from it: a models page listing every
 * LLM not in hiddenModels, and a responses page with one item per length and one per tone.
 */
package app.chatsettings

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import app.mvi.base.ViewState

internal data class ChatSettingsViewState(
    val selectedSettings: ChatSettings,
    val selectedModel: LLM,
    val unavailableModels: Map<LLM, ModelUnavailabilityReason>,
    val hiddenModels: Set<LLM>,
    val isFreeUser: Boolean,
    val userInteracted: Boolean,
) : ViewState {
    /**
     * These body properties are computed at construction and are not part of the data class
     * equals, hashCode or copy parameters.
     */
    val lengthItems = ResponseLength.entries.map { item ->
        val isSelected = item == selectedSettings.responseLength
        ResponseLengthItem(item, isSelected)
    }
    val toneItems = ResponseTone.entries.map { item ->
        val isSelected = item == selectedSettings.responseTone
        ResponseToneItem(item, isSelected)
    }

    /**
     * Page order is fixed: models first, then responses. A model is shown as pro only when
     * isFreeUser is true, and its unavailabilityReason is null when the model is absent from
     * unavailableModels.
     */
    val sections = listOf(
        ModelsPage(
            llmModels = LLM.entries
                .filterNot { hiddenModels.contains(it) }
                .mapTo(ArrayList()) { llm ->
                    LlmItem(
                        llm = llm,
                        isSelected = llm == selectedModel,
                        isPro = (llm.isPro && isFreeUser),
                        unavailabilityReason = unavailableModels[llm]
                    )
                },
        ),
        ResponsesPage(
            lengthSettings = lengthItems,
            toneSettings = toneItems,
        )
    )
}
