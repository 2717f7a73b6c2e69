/*
 * Routes a tap on a hype banner to the main screen view model according to the banner's type. Each
 * type either navigates by a promo feature, posts a main-screen action, or runs a subscription
 * check with a callback. Premium and YouTube summary taps log an analytics event before doing so.
 * The "hype_banner-" tag built from the type string goes to the imagine-horizontal action and to
 * both subscription-check callbacks.
 */
package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel

private class HypeBannerTapAction(
    private val event: HypeBannerTapEvent,
    private val presenter: MainScreenViewModel
) {

    suspend operator fun invoke() {
        val event = event
        val bannerType = event.type
        val posthogType = "hype_banner-" + bannerType.type
        // Records the hype banner placement and the banner's type string; only the two
        // subscription-check branches pass it on.
        val navSource = AuthNavSource(AuthNavSource.Placement.HYPE_BANNER, bannerType.type)

        val presenter = presenter

        when (bannerType) {
            HypeBannerType.IMAGEN_VERTICAL -> {
                presenter.navigateByFeature(PromoSource.HYPE_IMAGEN)
            }

            HypeBannerType.IMAGINE_HORIZONTAL -> {
                presenter.postAction(
                    MainScreenViewModel.MainScreenAction.OpenHypeBannerAction(posthogType)
                )
            }

            HypeBannerType.PREMIUM -> {
                presenter.analytics.logEvent("premium_banner_tap")
                presenter.postAction(
                    MainScreenViewModel.MainScreenAction.NavigateToSubscriptionAction(
                        Placement.PREMIUM_BANNER
                    )
                )
            }

            HypeBannerType.TRANSFORM_HORIZONTAL -> {
                presenter.navigateByFeature(PromoSource.HYPE_TRANSFORM)
            }

            // The presenter decides whether to send the user to subscription; the callback built
            // from the presenter and tag is handed over with the placement and navSource.
            HypeBannerType.FACT_CHECK -> {
                presenter.checkAndNavigateToSubscription(
                    Placement.DEEP_SEARCH,
                    navSource,
                    deepSearchCallback(presenter, posthogType)
                )
            }

            HypeBannerType.YOUTUBE_SUMMARY -> {
                // The discovery event is logged before the subscription check, so it is recorded
                // whatever the check decides.
                presenter.analytics.logEvent("youtube_summary_discovery_screen_tap")
                presenter.checkAndNavigateToSubscription(
                    Placement.YOUTUBE_SUMMARY,
                    navSource,
                    youtubeSummaryCallback(presenter, posthogType)
                )
            }
        }
    }
}
