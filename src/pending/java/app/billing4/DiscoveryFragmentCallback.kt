/*
 * Handles values delivered to the discovery fragment, chosen by callbackType. Types 0 and 1 read
 * the value as a permission Boolean and open voice chat. Type 2 logs a banner tap and dispatches
 * OpenFeatureBannerAction. Any other type reads a Boolean and opens a free question. A value of
 * the wrong type throws ClassCastException.
 */
package app.billing4

import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment

internal class DiscoveryFragmentCallback(
    private val fragment: DashboardDiscoveryFragment,
    private val callbackType: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (callbackType) {
            0 -> {
                // A false result returns without navigating.
                val isAllowed = value as Boolean
                if (!isAllowed) {
                    return
                }

                (fragment.host as MainScreenFragment?)?.navigateFreeQuestion("voice_chat_main_screen", true, false)
            }

            1 -> {
                val isAllowed = value as Boolean
                if (!isAllowed) {
                    return
                }

                (fragment.host as MainScreenFragment?)?.navigateFreeQuestion("voice_chat_main_screen", true, false)
            }

            2 -> {
                // The tap is tracked before onAction runs, so the event is already logged even if
                // the action then throws.
                val featureItem = value as DashboardDiscoveryItem
                val viewModel = fragment.viewModel

                viewModel.analyticsAdapter.trackEvent(
                    "hype_banner_tap",
                    "hype_banner_name" to featureItem.featureBannerItem.hypeBannerId,
                )
                viewModel.onAction(OpenFeatureBannerAction(featureItem))
            }

            else -> {
                val isAllowed = value as Boolean
                if (!isAllowed) {
                    return
                }

                (fragment.host as MainScreenFragment?)?.navigateFreeQuestion("free_question_main_screen", false, false)
            }
        }
    }
}
