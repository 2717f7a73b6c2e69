/*
 * Builds the settings screen's state and turns taps into one-off actions. loadState reads every
 * source first, then writes settingsItems (navigation rows), items (switches and link categories),
 * the stored profile email and the app version in a single reduceState. onLoad reruns loadState on
 * each settingsInteractor.changed() emission, and the profile and delete-all handlers reload too.
 * Taps either send SettingsAction values through sendAction or pass a SettingsEvent to
 * SettingsEffectHandler, which receives this view model and so can reach its internal members.
 */
package com.cyridex.feature_settings.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import whatsnew.CheckHasWhatsNewUseCase
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_api_core.client.LLM
import kotlinx.coroutines.launch
import subscription.CheckHasSubscriptionUseCase
import theme.api.ThemeProvider
import unnamed.ChatModelCatalogueLoader
import unnamed.ChatSettingsProvider
import unnamed.ConsentInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.GenerationStatusSource
import unnamed.ImageRepository
import unnamed.PreferenceKey
import unnamed.PrivacyOptionsRequirementStatus
import unnamed.ProfileEmailSource
import unnamed.SettingsInteractor
import app.providers.SupportUrlBuilder
import app.database.AppLanguagesSource
import settings.CheckHasPinnedUseCase
import app.chat2.FollowUpEnabledChecker
import unnamed.UserInfoProvider
import unnamed.WhatsNewItem
import com.cyridex.feature_settings.presentation.SettingsEvent.SettingsItemCategory.ItemKey.*

class SettingsViewModel(
  private val scope: CoroutineDispatcher,
  internal val dispatcher: CoroutineDispatcher,
  internal val appVersion: String,
  internal val analyticsManager: AnalyticsManager,
  private val urlProvider: SupportUrlBuilder,
  private val userInfoProvider: UserInfoProvider,
  private val followUpEnabledChecker: FollowUpEnabledChecker,
  private val firstLaunchSource: GenerationStatusSource,
  internal val settingsInteractor: SettingsInteractor,
  private val chatDataRepository: ChatDataRepository,
  private val chatSettingsProvider: ChatSettingsProvider,
  private val whatsNewProvider: CheckHasWhatsNewUseCase,
  internal val consentInfo: ConsentInfoProvider,
  private val profileEmailSource: ProfileEmailSource,
  private val themeSource: ThemeProvider,
  private val themeProvider: ThemeProvider,
  private val appThemeProvider: ThemeProvider,
  private val contextAdsProvider: ImageRepository,
  private val privacyOptionsProvider: CheckHasSubscriptionUseCase,
  private val debugFlags: Boolean,
  private val modelCatalogueLoader: ChatModelCatalogueLoader,
  internal val packageName: String,
  private val checkHasPinnedUseCase: CheckHasPinnedUseCase,
  private val appLanguages: AppLanguagesSource,
) : BaseViewModel<SettingsViewModel.SettingsViewState, SettingsViewModel.SettingsAction>() {

  // Until the first loadState finishes, both lists are empty, socialItems holds every
  // SocialNetworkItem entry, there is no email and the version is blank.
  override val initialState: SettingsViewState = SettingsViewState()

  fun stateFlow() = viewState

  override fun onLoad() {
    // This collection lasts as long as viewModelScope, and each emission rebuilds both lists from
    // scratch.
    viewModelScope.launch(scope) {
      settingsInteractor.changed()
        .collect { loadState() }
    }

    // Only load once here when the flag is not set yet
    if (modelCatalogueLoader.isLoaded.not()) {
      // When isLoaded is already true this direct load is skipped, so the first fill waits for
      // changed() to emit.
      viewModelScope.launch(scope) {
        loadState()
      }
    }
  }

  // Several runs can overlap, from onLoad, onProfileEmail and deleteAllChats; each replaces the
  // lists whole rather than patching them.
  private suspend fun loadState() {
    val isFirstLaunch = firstLaunchSource.get()
    val followUpEnabled = followUpEnabledChecker.isFollowUpEnabled()
    // With zero chats the delete-all row is left out.
    val hasChats = chatDataRepository.getChatCount() > 0

    // Check if privacy options requirement is REQUIRED
    val showSocialCategory = consentInfo.consentInformation?.privacyOptionsRequirementStatus == PrivacyOptionsRequirementStatus.REQUIRED

    // The subscription check is invoked as a function; a true result adds the manage-subscription
    // category and hides the debug row.
    val hasBackend = privacyOptionsProvider()
    // The debug row needs debugFlags true and hasBackend false; for example debugFlags true with
    // hasBackend true gives false.
    val showDebugPrefs = debugFlags && !hasBackend

    val profileEmail = profileEmailSource.store.getString(PreferenceKey.PROFILE_EMAIL)
    val sessionTitle = userInfoProvider.getUserInfo().email

    val theme = themeProvider.selectedTheme
    val themeLabel = theme.label
    // Null when no language is marked selected.
    val languageLabel = appLanguages.getLanguages().firstOrNull { it.isSelected }?.label
    val showPinnedMessages = checkHasPinnedUseCase()

    reduceState {
      it.copy(
        settingsItems = buildList {
          // The row shows the stored email unless it is null or empty, in which case it falls back
          // to the session email; a null stored value becomes "" through orEmpty, and ifEmpty then
          // swaps in sessionTitle.
          add(
            SettingsAction.NavigateToProfileAction.toItem(
              state = profileEmail.orEmpty().ifEmpty { sessionTitle },
            ),
          )
          // Profile, language and theme rows always come first in this order; the optional rows
          // that follow keep the fixed order of the checks.
          add(SettingsAction.ShowAppLanguagesAction.toItem(languageLabel))
          add(SettingsAction.ShowAppThemeAction.toItem(themeLabel))
          if (followUpEnabled) {
            add(SettingsAction.NavigateToWidgetTutorialAction.toItem())
          }
          if (showSocialCategory) {
            add(SettingsAction.ShowContextAdSettingsAction.toItem())
          }
          if (showDebugPrefs) {
            add(SettingsAction.ShowDebugPanelAction.toItem())
          }
          if (hasChats) {
            add(SettingsAction.ShowDeleteAllDialogAction.toItem())
          }
          // The what's-new row appears only when firstLaunchSource.get() returns false.
          if (isFirstLaunch.not()) {
            add(SettingsAction.ShowWhatsNewAction.toItem())
          }
        },
        items = buildList {
          // The two switches always lead the list, manage-subscription sits between them and the
          // six fixed categories, and pinned messages comes last when present.
          add(SettingsEvent.SwitchItem(SettingsEvent.SwitchItem.SwitchSettingKey.FOLLOW_UP_QUESTIONS, followUpEnabled))
          add(SettingsEvent.SwitchItem(SettingsEvent.SwitchItem.SwitchSettingKey.HAPTIC_FEEDBACK, settingsInteractor.isHapticFeedbackEnabled()))
          if (hasBackend) add(SettingsEvent.SettingsItemCategory(SettingsEvent.SettingsItemCategory.ItemKey.MANAGE_SUBSCRIPTION))
          listOf(TERMS, PRIVACY, CONTACT_US, RATE_US, SHARE_APP, HOW_TO_DELETE).forEach { add(SettingsEvent.SettingsItemCategory(it)) }
          if (showPinnedMessages) add(SettingsEvent.SettingsItemCategory(PINNED_MESSAGES))
        },
        profileEmailText = profileEmail,
        appVersion = this@SettingsViewModel.appVersion,
      )
    }
  }

  suspend fun openUriFromSource() {
    // altUri is left at its null default.
    sendAction(
      SettingsAction.OpenUriAction(
        uri = urlProvider.buildSupportUrl().parseUri(),
      ),
    )
  }

  suspend fun openDefaultChatSettings() {
    // The first component of the result becomes the model and the second becomes the hidden list.
    val (default, disabled) = chatSettingsProvider.resolveModel()
    sendAction(SettingsAction.OpenDefaultChatSettings(default, disabled))
  }

  /** The model row: the default chat settings open. */
  fun ModelSelectClick() {
    viewModelScope.launch(scope) { openDefaultChatSettings() }
  }

  /** The chat row: the default chat settings open. */
  fun ChatSettingsClick() {
    viewModelScope.launch(scope) { openDefaultChatSettings() }
  }

  fun ProfileClick() {
    sendAction(SettingsAction.NavigateToProfileAction)
  }

  /** Signed in from the profile row: the row shows the email (the session's when none is named). */
  fun onProfileEmail(email: String?) {
    // The row text updates at once; the reload that follows then sets profileEmailText back to the
    // value held in the preference store.
    reduceState { it.copy(profileEmailText = email) }
    viewModelScope.launch(scope) { loadState() }
  }

  /** The default chat settings open with no model hidden. */
  fun ClearHiddenClick() {
    // The resolved model is kept, but the hidden list is replaced with an empty one.
    viewModelScope.launch(scope) { sendAction(SettingsAction.OpenDefaultChatSettings(chatSettingsProvider.resolveModel().model, emptyList())) }
  }

  /** Confirmed in the delete-all dialog: every chat is deleted and the list rebuilt. */
  fun deleteAllChats() {
    viewModelScope.launch(scope) {
      // The delete finishes before the reload, so the chat count seen by loadState reflects it and
      // the delete-all row drops out.
      chatDataRepository.deleteAllChats()
      loadState()
    }
  }

  private fun String.parseUri(): Uri {
    return Uri.parse(this)
  }

  // Gives code outside the class, within the module, access to the private String.parseUri
  // extension.
  internal fun parseUri(uri: String): Uri = uri.parseUri()

  /** A tap on a link, action or switch row, answered by SettingsEffectHandler. */
  fun onEvent(event: SettingsEvent) {
    // A new SettingsEffectHandler is built for each event and invoked with it inside a coroutine.
    viewModelScope.launch { SettingsEffectHandler(this@SettingsViewModel)(event) }
  }

  // settingsItems holds the navigation rows and items holds the switches and categories; loadState
  // never changes socialItems, so it keeps its default.
  data class SettingsViewState(
    val settingsItems: List<SettingsItem> = emptyList(),
    val items: List<SettingsEvent> = emptyList(),
    val socialItems: List<SocialNetworkItem> = SocialNetworkItem.entries,
    val profileEmailText: String? = null,
    val appVersion: String = "",
  ) : BaseViewModel.ViewState

  // Each action is a one-off message to the screen; the data objects carry no payload, while the
  // data classes carry what the screen needs to act.
  sealed class SettingsAction : BaseViewModel.Action {
    data class OpenUriAction(
      val uri: Uri,
      val altUri: Uri? = null,
    ) : SettingsAction()

    /**
     * hiddenModels is empty when the action comes from ClearHiddenClick.
     */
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

    /** A page that the settings open: the pinned messages list. */
    sealed class OpenPageAction : SettingsAction() {
      data object Pinned : OpenPageAction()
    }
  }
}
