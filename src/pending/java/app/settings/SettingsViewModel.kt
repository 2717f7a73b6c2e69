/*
 * View model for the settings screen, built on BaseViewModel with the debug settings view model
 * passed in as its delegate. onExit gathers the screen content from use cases and the consent
 * manager on the IO dispatcher, sends it as one Content action, and then asks the delegate to load
 * its settings. The other two methods either forward a chosen what's new item as an action or save
 * default chat settings, each in a coroutine on viewModelScope.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsAdapter
import app.chat2.CheckFollowUpEnabledUseCase
import app.chat2.CheckFollowUpSwitchVisibleUseCase
import app.chat2.GetDefaultChatSettingsUseCase
import app.chat2.SaveDefaultChatSettingsUseCase
import app.chat2.SaveFollowUpToggledUseCase
import app.consent.DmaManager
import app.language.GetAppLanguageUseCase
import app.mvi.base.BaseViewModel
import app.settings.usecase.DeleteAllChatsUseCase
import app.settings.usecase.GetSupportLinkUseCase
import app.settings2.SettingsViewModel as DebugSettingsViewModel
import app.theme.GetAppThemeUseCase
import app.whatsnew.CheckHasWhatsNewUseCase
import app.whatsnew.model.ChatFlow
import auth.GetProfileEmailUseCase
import auth.IsUserLoggedInUseCase
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    private val dispatcherIo: CoroutineDispatcher,
    private val packageName: String,
    private val analyticsAdapter: AnalyticsAdapter,
    private val getSupportLinkUseCase: GetSupportLinkUseCase,
    private val getAppLanguageUseCase: GetAppLanguageUseCase,
    private val checkFollowUpSwitchVisibleUseCase: CheckFollowUpSwitchVisibleUseCase,
    private val checkFollowUpEnabledUseCase: CheckFollowUpEnabledUseCase,
    private val saveFollowUpToggledUseCase: SaveFollowUpToggledUseCase,
    private val checkHasWhatsNewUseCase: CheckHasWhatsNewUseCase,
    private val getDefaultChatSettingsUseCase: GetDefaultChatSettingsUseCase,
    private val saveDefaultChatSettingsUseCase: SaveDefaultChatSettingsUseCase,
    private val debugSettingsViewmodelDelegate: DebugSettingsViewModel,
    private val dmaManager: DmaManager,
    private val getProfileEmailUseCase: GetProfileEmailUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getAppThemeUseCase: GetAppThemeUseCase,
    private val deleteAllChatsUseCase: DeleteAllChatsUseCase,
) : BaseViewModel<SettingsViewState, SettingsAction>(
    viewmodelDelegate = debugSettingsViewmodelDelegate,
) {

    /**
     * The screen starts from SettingsViewState's default values until the Content action arrives.
     */
    override fun createInitialState(): SettingsViewState = SettingsViewState()

    override fun onExit() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(dispatcherIo) {
            sendAction(
                action = SettingsAction.Content(
                    isFollowUpSwitchToggled = checkFollowUpEnabledUseCase.isFollowUpEnabled(),
                    isFollowUpSwitchVisible = checkFollowUpSwitchVisibleUseCase.isFollowUpVisibleInSettings(),
                    isWhatsNewVisible = checkHasWhatsNewUseCase(),
                    isConsentSettingsEnabled = when (dmaManager.consentInformation.privacyOptionsRequirementStatus) {
                        // Only REQUIRED enables consent settings; the other UMP statuses,
                        // NOT_REQUIRED and UNKNOWN, give false.
                        PrivacyOptionsRequirementStatus.REQUIRED -> true
                        else -> false
                    },
                    profileEmail = getProfileEmailUseCase(),
                    language = getAppLanguageUseCase().code,
                    themeValue = getAppThemeUseCase().label,
                )
            )
            // Runs only after the Content action has been sent.
            debugSettingsViewmodelDelegate.loadSettings()
        }
    }

    fun openWhatsNews(item: ChatFlow) {
        viewModelScope.launch(dispatcherIo) {
            // The item goes through an action rather than a direct state change, so it is handled
            // like the other settings actions.
            sendAction(action = SettingsAction.OpenWhatsNew(item = item))
        }
    }

    fun applyDefaultSettings2(settings: ChatSettings, model: LLM) {
        viewModelScope.launch(dispatcherIo) {
            // The use case takes the model first and the settings second, the reverse of this
            // method's parameters. Nothing is sent back to the state after saving.
            saveDefaultChatSettingsUseCase(model, settings)
        }
    }
}
