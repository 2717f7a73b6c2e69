/*
 * Handles clicks on the onboarding banner's controls, with the behavior picked by the actionId
 * fixed at construction. Id 0 starts a suspend job in the banner view model's scope. Ids 1 to 3
 * hand an action object to onAction. Every other id, including negative ones, logs a close event,
 * notifies the A/B reporter and sends CloseBannerEvent.
 */
package app.bot.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callbacks.ModuleLambda
import app.callbacks.SuspendCaseLambda
import chat.config.AbTestReporter
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import coroutines.CoroutineLauncher

class BannerActionClickListener(
    private val fragment: BannerFragment,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                // The job is launched in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view goes away.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SuspendCaseLambda(viewModel, activity, null, 2),
                    3
                )
            }

            1 -> fragment.viewModel.onAction(ModuleLambda(29))
            // The BannerAction argument is not the actionId: id 2 sends BannerAction(1) and id 3
            // sends BannerAction(0).
            2 -> fragment.viewModel.onAction(BannerAction(1))
            3 -> fragment.viewModel.onAction(BannerAction(0))
            else -> {
                // Reports the close of the embedded banner, then dismisses it
                val viewModel = fragment.viewModel
                viewModel.analyticsLogger.logEvent(
                    "subscription_close",
                    Pair("banner_type", "embedded"),
                    Pair("banner_id", "002_native"),
                    Pair("placement_id", "native_onboarding_banner"),
                )
                (viewModel.abTestReporter as AbTestReporter).notifyClosed()
                viewModel.sendEvent(CloseBannerEvent)
            }
        }
    }
}
