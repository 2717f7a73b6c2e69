package unnamed

import androidx.lifecycle.lifecycleScope
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class SplashBannerLoader(
    private val fragment: SplashScreenFragment,
) {
    suspend fun load() {
        val activity = fragment.requireActivity()
        val placements = arrayOf(Placement.ONBOARDING_BANNER)
        // The preload runs on IO in the activity's lifecycle scope. If the timeout ends the join,
        // the preload job itself keeps running.
        val job = activity.lifecycleScope.launch(Dispatchers.IO) { preloadBanners(activity, placements) }
        // Waits at most 10 seconds for the preload job
        withTimeoutOrNull(10000.milliseconds) { job.join() }

        // This line is also reached when the timeout fires, because withTimeoutOrNull returns null.
        val viewModel = fragment.viewModel.value
        // The onboarding banner was preloaded above, so it is left out here.
        viewModel.onAction(SplashScreenViewModel.Action.Placements(Placement.entries - Placement.ONBOARDING_BANNER))
        viewModel.onAction(SplashScreenViewModel.Action.Proceed())
    }
}
