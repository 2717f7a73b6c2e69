/*
 * Handles a model pick in the chat settings dialog. It runs ordered checks on the model from
 * ModelHolder and either posts one action to the view model or commits the choice. The first
 * matching check returns, so a model listed as unavailable never reaches the subscription or
 * authorization steps.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat_settings_dialog.presentation.BaseChatSettingsViewModel.ChatSettingsAction
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_config.ConfigKey
import unnamed.ModelHolder

class ModelSelectionLambda(
    private val modelHolder: ModelHolder,
    private val viewModel: BaseChatSettingsViewModel,
) {

    suspend operator fun invoke() {
        val model = modelHolder.llm

        // 1. Проверяем доступность модели
        val unavailabilityReason = viewModel.state.value.unavailableModels[model]
        if (unavailabilityReason != null) {
            viewModel.postAction(
                ChatSettingsAction.ShowUnavailabilityReasonAction(
                    model = model,
                    reason = unavailabilityReason,
                ),
            )
            return
        }

        // 2. Pro-модель без подписки → открываем экран с предложением
        if (model.isPro && !viewModel.settingsRepository.hasBackendSubscriptions()) {
            // Web search wins over deep research when a model has both flags; a pro model with
            // neither gets PRO_MODEL_SWITCH.
            val placement = when {
                model.isWebSearch -> Placement.WEB_SEARCH_MODE
                model.isDeepResearch -> Placement.DEEP_SEARCH
                else -> Placement.PRO_MODEL_SWITCH
            }

            viewModel.postAction(
                ChatSettingsAction.NavigateToSubscriptionAction(
                    model = model,
                    placement = placement,
                    authNavSource = AuthNavSource(
                        eventSource = viewModel.getAuthSource(),
                        modelName = model.analyticsName,
                    ),
                ),
            )
            return
        }
        // 3. Если пользователь Free → отправляем на авторизацию
        if (model.isPro && !viewModel.billingRepository.hasActiveSubscription) {
            viewModel.postAction(
                ChatSettingsAction.NavigateToAuthorizationAction(
                    source = AuthNavSource(
                        eventSource = viewModel.getAuthSource(),
                        modelName = model.analyticsName,
                    ),
                    model = model,
                ),
            )
        } else {
            // When the config flag is on, the model is stored on the analytics logger before
            // onModelSelected runs.
            if (viewModel.authRouter.configSource.getBoolean(ConfigKey.SAVE_LAST_MODEL_DURING_SESSION)) {
                viewModel.firebaseAnalyticsEventLogger.llm = model
            }
            viewModel.onModelSelected(model)
        }
    }
}
