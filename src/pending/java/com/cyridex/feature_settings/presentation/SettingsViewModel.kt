package com.cyridex.feature_settings.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_api_core.client.LLM
import kotlinx.coroutines.launch
import unnamed.AppInfoSource
import unnamed.AdsEnabledSource
import unnamed.AppThemeProvider
import unnamed.BaseViewModel
import unnamed.ChatInputState
import unnamed.ChatSettingsProvider
import unnamed.ConsentInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EventLogger3
import unnamed.GenerationStatusSource
import unnamed.ImageRepository
import unnamed.PremiumUserProvider
import unnamed.PreferenceKey
import unnamed.PrivacyOptionsRequirementStatus
import unnamed.ProfileEmailSource
import unnamed.ScopedListener
import unnamed.SettingsInteractor
import unnamed.SocialItem
import unnamed.ThemeFlow
import unnamed.ThemeSource
import unnamed.UrlProvider
import unnamed.UserInfoProvider
import unnamed.UserPreferences
import unnamed.ViewAction
import unnamed.ViewState
import unnamed.WhatsNewItem
import unnamed.WhatsNewProvider

internal class SettingsViewModel(
  private val scope: CoroutineDispatcher,
  private val dispatcher: AppInfoSource,
  private val appVersion: String,
  private val userPreferences: UserPreferences,
  private val urlProvider: UrlProvider,
  private val sessionRepository: UserInfoProvider,
  private val isPremiumUser: PremiumUserProvider,
  private val isFirstLaunch: GenerationStatusSource,
  private val settingsInteractor: SettingsInteractor,
  private val isAdsEnabled: AdsEnabledSource,
  private val chatSettingsProvider: ChatSettingsProvider,
  private val whatsNewProvider: WhatsNewProvider,
  private val consentInfo: ConsentInfoProvider,
  private val profileEmailSource: ProfileEmailSource,
  private val themeSource: ThemeSource,
  private val themeFlow: ThemeFlow,
  private val appThemeProvider: AppThemeProvider,
  private val contextAdsProvider: ImageRepository,
  private val privacyOptionsProvider: EventLogger3,
  private val debugFlags: ChatInputState,
  private val remoteConfig: ScopedListener,
) : BaseViewModel<SettingsViewModel.SettingsViewState, SettingsViewModel.SettingsAction>() {

  override fun createInitialState(): SettingsViewState {
    return SettingsViewState()
  }

  /**
   * While isLoaded is true, the list is built only when changed() emits, and the state keeps its
   * empty defaults until then. Otherwise one extra load runs immediately.
   */
  override fun onStart() {
    viewModelScope.launch(scope) {
      settingsInteractor.changed()
        .collect { loadState() }
    }

    // Only load once here when the flag is not set yet
    if (remoteConfig.isLoaded.not()) {
      // This load and the collector's loads can overlap. Each one replaces settingsItems entirely,
      // so the last write wins.
      viewModelScope.launch(scope) {
        loadState()
      }
    }
  }

  private suspend fun loadState() {
    val isFirstLaunch = isFirstLaunch.get()
    val isPremiumUser = isPremiumUser.isFollowUpEnabled()
    val isAdsEnabled = isAdsEnabled.hasItems()

    // Check if privacy options requirement is REQUIRED
    val showSocialCategory = consentInfo.consentInformation?.privacyOptionsRequirementStatus == PrivacyOptionsRequirementStatus.REQUIRED

    val hasBackend = privacyOptionsProvider.hasBackendSubscriptions()
    // The debug row needs the flag enabled and no backend subscriptions.
    val showDebugPrefs = debugFlags.isEnabled() && !hasBackend

    val profileEmail = profileEmailSource.store.getString(PreferenceKey.PROFILE_EMAIL)
    val sessionTitle = sessionRepository.getUserInfo().email

    val theme = themeFlow.currentTheme()
    val themeLabel = theme.label

    // The list is rebuilt in full, and the add order is the display order. The profile, language
    // and theme rows are always present. profileEmailText keeps the raw stored value, which may be
    // null.
    updateState {
      copy(
        settingsItems = buildList {
          // The profile row falls back to the session email when the stored email is null or
          // empty. For example, null becomes "" and then sessionTitle is used.
          add(
            SettingsAction.NavigateToProfileAction.toItem(
              state = profileEmail.orEmpty().ifEmpty { sessionTitle },
            ),
          )
          add(SettingsAction.ShowAppLanguagesAction.toItem())
          add(SettingsAction.ShowAppThemeAction.toItem(themeLabel))
          if (isPremiumUser) {
            add(SettingsAction.NavigateToWidgetTutorialAction.toItem())
          }
          // When consentInformation is null, the comparison with REQUIRED is false, so this row
          // stays hidden.
          if (showSocialCategory) {
            add(SettingsAction.ShowContextAdSettingsAction.toItem())
          }
          if (showDebugPrefs) {
            add(SettingsAction.ShowDebugPanelAction.toItem())
          }
          if (isAdsEnabled) {
            add(SettingsAction.ShowDeleteAllDialogAction.toItem())
          }
          // The what's-new row appears only when isFirstLaunch.get() returns false.
          if (isFirstLaunch.not()) {
            add(SettingsAction.ShowWhatsNewAction.toItem())
          }
        },
        profileEmailText = profileEmail,
        appVersion = this@SettingsViewModel.appVersion,
      )
    }
  }

  suspend fun openUriFromSource() {
    postAction(
      SettingsAction.OpenUriAction(
        uri = urlProvider.buildSupportUrl().parseUri(),
      ),
    )
  }

  suspend fun openDefaultChatSettings() {
    // The first component becomes the model and the second becomes the hidden list.
    val (default, disabled) = chatSettingsProvider.resolveModel()
    postAction(SettingsAction.OpenDefaultChatSettings(default, disabled))
  }

  private fun String.parseUri(): Uri {
    return Uri.parse(this)
  }

  /**
   * socialItems holds every SocialItem entry in declaration order, and loadState never changes it.
   */
  data class SettingsViewState(
    val settingsItems: List<SettingsItem> = emptyList(),
    val socialItems: List<SocialItem> = SocialItem.entries,
    val profileEmailText: String? = null,
    val appVersion: String = "",
  ) : ViewState

  sealed class SettingsAction : ViewAction {
    /**
     * altUri stays null here, because openUriFromSource sets only uri.
     */
    data class OpenUriAction(
      val uri: Uri,
      val altUri: Uri? = null,
    ) : SettingsAction()

    data class OpenDefaultChatSettings(
      val model: LLM,
      val hiddenModels: List<LLM>,
    ) : SettingsAction()

    data class InviteAction(
      val inviteMessageRes: Int,
      val link: String,
    ) : SettingsAction()

    data class PopWithResultAction(
      val whatsNewItem: WhatsNewItem,
    ) : SettingsAction()

    data object NavigateToWidgetTutorialAction : SettingsAction()

    data object NavigateToProfileAction : SettingsAction()

    data object ShowAppThemeAction : SettingsAction()

    data object ShowAppLanguagesAction : SettingsAction()

    data object ShowDeleteAllDialogAction : SettingsAction()

    data object ShowDebugPanelAction : SettingsAction()

    data object ShowContextAdSettingsAction : SettingsAction()

    data object ShowWhatsNewAction : SettingsAction()
  }
}
