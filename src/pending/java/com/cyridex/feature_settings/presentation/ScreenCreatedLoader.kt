/*
 * Gathers the settings screen's first data in one suspend pass: the follow-up flags, What's New
 * availability, privacy-options requirement, pinned messages and profile email. It applies them
 * together in a single ScreenCreatedPrivacyReducer update and then notifies the debug delegate.
 */
package com.cyridex.feature_settings.presentation

import com.cyridex.lib_config.ConfigKey
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.CoroutineScope

internal class ScreenCreatedLoader(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val isFollowUpEnabled = viewModel.checkFollowUpEnabledUseCase.isFollowUpEnabled()
        // Visibility comes from the config boolean FOLLOW_UP_ENABLED, which is separate from the
        // user's enabled value read above.
        val isFollowUpVisible =
            viewModel.getChatModelUseCase.configRepository.configAdapter.getBoolean(ConfigKey.FOLLOW_UP_ENABLED)

        val isWhatsNewAvailable = viewModel.checkHasWhatsNewUseCase()
        // True only when the consent privacy-options status is REQUIRED; any other status leaves
        // the privacy entry out.
        val showPrivacySettings =
            viewModel.dmaManager.consentInformation
                .privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

        val showPinnedMessages = viewModel.checkHasPinnedUseCase()

        val email = viewModel.getProfileEmailUseCase()

        viewModel.updateState(
            ScreenCreatedPrivacyReducer(
                isFollowUpVisible,
                isFollowUpEnabled,
                isWhatsNewAvailable,
                email,
                showPrivacySettings,
                showPinnedMessages,
            ),
        )

        viewModel.debugSettingsViewmodelDelegate.onScreenCreated()
    }
}
