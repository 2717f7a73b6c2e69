/*
 * Runs the splash startup. It records the theme and saved chat count as user properties, logs
 * splash_show, starts a deep-link route lookup in parallel, waits for startup data and initializes
 * the app. Subscribers go straight to Main, and so do users whose onboarding and initial
 * subscription were already shown, after a Placements event. Everyone else gets a route from the
 * deep link, or failing that from remote config, and the route decides which events are sent.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_theme.domain.AppTheme
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class StartupSequence(
    @JvmField val viewModel: StartupViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        val theme: AppTheme = viewModel.themeRepository.getTheme()
        viewModel.analytics.tracker.setUserProperty(QonversionEvent("theme_selected", theme.toString().lowercase(Locale.ROOT)))

        val chatsCount = (viewModel.chatsCounter as GetChatsCountUseCaseImpl).chatDao.getChatsCount()
        viewModel.analytics.tracker.setUserProperty(QonversionEvent("history_chats_save", chatsCount.toString()))

        viewModel.analytics.tracker.trackEvent(AnalyticsEvent("splash_show"))

        // Started before the waits so that the lookup overlaps them; each early return below
        // cancels it.
        val asyncOnboarding = scope.async(block = DeepLinkRouteLoader(viewModel, null))

        // Waits at most 7 seconds for the startup data
        withTimeoutOrNull(7000.milliseconds, StartupDataLoader(viewModel, null))

        // Runs whether or not the loader finished in time, since a timeout just yields null.
        viewModel.appInitializer.initialize()

        if (viewModel.subscriptionChecker.isSubscribed()) {
            asyncOnboarding.cancel()
            viewModel.sendEvent(StartupViewModel.Event.Main)
            return
        }

        if ((viewModel.onboardingStatus as OnboardingStatusImpl).preferences
                .getBoolean(ConfigKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN)
        ) {
            asyncOnboarding.cancel()
            viewModel.sendEvent(StartupViewModel.Event.Placements(Placement.entries))
            viewModel.sendEvent(StartupViewModel.Event.Main)
            return
        }

        val deepLink = asyncOnboarding.await()

        // A non-null deep link wins; otherwise the remote-config long is narrowed to Int, so 3L
        // becomes 3.
        val route = deepLink ?: (viewModel.onboardingConfig as OnboardingConfigProviderImpl)
            .configRepository.remoteConfig.getLong(RemoteConfigKey.ONBOARDING_PROD).toInt()

        viewModel.analytics.tracker.setUserProperty(
            QonversionEvent("onboarding_prod", route.toString(), AnalyticsService.AMPLITUDE)
        )

        // Only routes taken from remote config are reported to the tracker.
        if (deepLink == null) {
            viewModel.remoteRouteTracker.onRemoteRouteUsed()
        }
        // Route 0 sends only Default, and 99 sends Skip then Placements. Any other id, for example
        // 5, goes through OnboardingTypes.fromId and sends Route with its source, then Placements.
        when (route) {
            0 -> {
                viewModel.sendEvent(StartupViewModel.Event.Default)
            }

            99 -> {
                viewModel.sendEvent(StartupViewModel.Event.Skip)
                viewModel.sendEvent(StartupViewModel.Event.Placements(Placement.entries))
            }

            else -> {
                val onboarding = OnboardingTypes.fromId(route)
                val source = if (deepLink != null) {
                    "deep_link"
                } else {
                    "remote_config"
                }
                viewModel.sendEvent(StartupViewModel.Event.Route(onboarding, source))
                viewModel.sendEvent(StartupViewModel.Event.Placements(Placement.entries))
            }
        }
    }
}
