package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.NavigateToSubscriptionAction
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

internal class ModelSelectedBlock(
    private val gpt4ViewModelDelegate: Gpt4ViewModelDelegate,
    private val model: GptModel,
) {
    /**
     * The model is stored and logged before the subscription check, so a non-subscriber choosing
     * GPT4 already has it set when sent to the subscription screen.
     */
    suspend operator fun invoke() {
        gpt4ViewModelDelegate.setModel(model)

        gpt4ViewModelDelegate.analyticsAdapter.logEvent(
            "model_switcher",
            "model" to model.value,
        )

        // Only GPT4 can lead to the subscription screen; choosing GPT35 ends here.
        when (model) {
            GptModel.GPT4 ->
                if (!gpt4ViewModelDelegate.checkHasSubscriptionUseCase.invoke()) {
                    gpt4ViewModelDelegate.sendAction(
                        NavigateToSubscriptionAction(
                            chatType = HtmlType.GPT_SWITCH,
                            placement = Placement.GPT_SWITCH,
                            false,
                        ),
                    )
                }
            GptModel.GPT35 -> {
            }
        }
    }
}
