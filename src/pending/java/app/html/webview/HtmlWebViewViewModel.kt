/*
 * Drives the HTML banner screen. It picks the banner URL, records load times in state and sends
 * ExecuteCommand actions that carry script or URL commands for the view to run. onExit stamps the
 * start time and loads the banner named by the fragment args. loadWebView stamps the finish time,
 * asks the page for its inject data, then shows or hides sign-in from a background coroutine. The
 * companion's injectData pushes data back into the page. The embedded flag that loadBanner writes
 * to the SavedStateHandle is what resolveBannerType later reads.
 */
package app.html.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import app.billing2.PurchaseRestorer
import app.billing2.SubscriptionRefresher
import app.callbacks.ChatPresenter
import app.commands.SystemBarsStyleHolder
import app.html.service.CacheHolder
import app.injectdata.ThemeHolder
import app.mvi.base.BaseViewModel
import app.paywall.CloseOnboardingBanner
import app.paywall.GetInjectDataCommand
import app.paywall.HideSignInCommand
import app.paywall.InjectDataCommand
import app.paywall.LoadUrlCommand
import app.paywall.ShowSignInCommand
import app.paywall.StartAnimationsCommand
import unnamed.PreferenceKey
import app.subscription.AppConfigHolder
import app.subscription.LanguageUrlBuilder
import app.subscription.ProfileStorage
import app.system.CurrentTimeProvider
import app.url.UrlHelper
import auth.AuthStorageUseCase
import auth.HasProfileEmailUseCase
import chat.config.AbTestSink
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class HtmlWebViewViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val analyticsAdapter: AnalyticsTracker,
  private val callbacksHandler: ChatPresenter,
  private val commandsFactory: SystemBarsStyleHolder,
  private val buySubscriptionUseCase: PurchaseRestorer,
  private val getGoogleSubscriptionsUseCase: SubscriptionRefresher,
  private val injectDataMapperGeneric: ThemeHolder,
  public val htmlStorageHelper: CacheHolder,
  public val appendLocaleToUrlUseCase: LanguageUrlBuilder,
  public val getHtmlBannerUrlUseCase: AppConfigHolder,
  public val getProfileEmailUseCase: AuthStorageUseCase,
  public val checkBannerInfoRequiredUseCase: ProfileStorage,
  public val currentTimeProvider: CurrentTimeProvider,
  public val isUserLoggedInUseCase: HasProfileEmailUseCase,
  public val abTestManager: AbTestSink,
) : BaseViewModel<HtmlWebViewState, ToggleSource>() {
  /**
   * loadBanner takes placement and folderName from these arguments.
   */
  public val fragmentArgs: HtmlWebViewFragmentArgs by
      savedStateHandle.navArgs()

  /**
   * With zero times, loadingDuration is "00:00.000" and bannerInfoShown is false until both times
   * are stamped.
   */
  override fun createInitialState(): HtmlWebViewState = HtmlWebViewState(
      bannerInfoRequired = false,
      bannerId = "",
      loadingStartTime = 0L,
      loadingFinishedTime = 0L
  )

  public var bannerEmbedded: Boolean = false

  public fun loadWebView() {
    // Paired with the start time that onExit stores, this gives loadingDuration.
    updateState2 { it.copy(loadingFinishedTime = currentTimeProvider.currentTimeMillis()) }
    val getInjectDataCommand: GetInjectDataCommand =
        GetInjectDataCommand("""
              javascript:WebViewDataInterface.onInjectData(JSON.stringify(injectdata));
            """.trimIndent())
    // The script serializes the page's injectdata global to JSON and passes it to onInjectData on
    // an object named WebViewDataInterface.
    sendAction2(ExecuteCommand(getInjectDataCommand))
    viewModelScope.launch(Dispatchers.IO) {
      // The storage read runs on the IO dispatcher. An empty stored email shows sign-in, and any
      // other value hides it.
      if (getProfileEmailUseCase.keyValueStorage.get(PreferenceKey.PROFILE_EMAIL).isEmpty()) {
        val x1: ShowSignInCommand = ShowSignInCommand()
        sendAction2(ExecuteCommand(x1))
      } else {
        val x1: HideSignInCommand = HideSignInCommand()
        sendAction2(ExecuteCommand(x1))
      }
    }
  }

  override fun onExit() {
    updateState2 {
      // Clears bannerInfoRequired whenever a new load starts.
      it.copy(loadingStartTime = currentTimeProvider.currentTimeMillis(), bannerInfoRequired = false)
    }
    loadBanner(fragmentArgs.placement, fragmentArgs.folderName)
  }

  private fun loadBanner(placement: Placement, path: String?) {
    // The remote config string is looked up by the placement's key.
    val assetUrl: String = getHtmlBannerUrlUseCase.configManager.getString(placement.urlConfigKey)
    // This is true only when no folder path is given and the cache maps assetUrl to true; a
    // missing or false entry gives false.
    val isEmbedded: Boolean = path == null && htmlStorageHelper.cache[assetUrl] == true
    // for statistic
    val isEmbedded2: Boolean = path != null || !isEmbedded
    // There are three URL choices: a folder path loads assets/<path>, a cached banner loads
    // banners/<base name>, and anything else loads the fixed paywall_115pw asset. Each has the
    // language appended.
    val url2: String = path?.let {
      appendLocaleToUrlUseCase.appendLanguage("https://appassets.androidplatform.net/assets/$it/index.html")
    } ?: if (isEmbedded) {
      appendLocaleToUrlUseCase.appendLanguage("https://appassets.androidplatform.net/banners/${UrlHelper.baseName(assetUrl)}/index.html")
    } else {
      appendLocaleToUrlUseCase.appendLanguage("https://appassets.androidplatform.net/assets/paywall_115pw/index.html")
    }
    if (isEmbedded2) {
        analyticsAdapter.trackEvent("loading_embedded_banner")
    }
    // This literal equals IS_EMBEDDED_BANNER_SAVED_STATE_KEY, and resolveBannerType reads the same
    // key.
    savedStateHandle["is_embedded_banner_saved_state_key"] = isEmbedded2
    sendAction2(ExecuteCommand(LoadUrlCommand(url2)))
  }

  public companion object {
    public const val IS_EMBEDDED_BANNER_SAVED_STATE_KEY: String =
        "is_embedded_banner_saved_state_key"

    /**
     * Sends the commands in order: assign injectdata, close the onboarding banner, then start
     * playback, so playback begins only after the data is set.
     */
    public fun injectData(viewModel: HtmlWebViewViewModel, injectData: String) {
      val injectDataJs: String = "javascript:injectdata = $injectData"
      val injectDataCommand: InjectDataCommand = InjectDataCommand(injectDataJs)
      viewModel.sendAction2(ExecuteCommand(injectDataCommand))
      viewModel.sendAction2(ExecuteCommand(CloseOnboardingBanner()))
      val startAnimationsCommand: StartAnimationsCommand = StartAnimationsCommand("javascript:startPlayback(false);")
      viewModel.sendAction2(ExecuteCommand(startAnimationsCommand))
    }

    /**
     * @param savedStateHandle — the saved state handle to read the saved state from.
     * @return the banner type: "embedded" or "html".
     */
    public fun resolveBannerType(savedStateHandle: SavedStateHandle): String = when {
        // A missing or false value yields "html".
        savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") == true ->
            "embedded"
        else -> "html"
    }
  }
}
