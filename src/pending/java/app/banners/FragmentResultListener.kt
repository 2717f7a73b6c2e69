/*
 * Handles fragment results delivered to the main screen, with resultKind choosing which request
 * key's payload to read: 0 an image lab item, 1 a what's-new chat flow, 2 the free-messages
 * tutorial answer, and any other value a settings chat flow. Each branch turns the payload into
 * work on the fragment's view model, either launched in viewModelScope on dispatcherIo or sent as
 * an action. It then clears that key's result from parentFragmentManager. The request key passed
 * in p1 is not read; the branch depends only on resultKind.
 */
package app.banners

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import kotlinx.coroutines.launch
import shared.ViewModelTask
import whatsnew.ChatFlow

class FragmentResultListener(
    val fragment: MainScreenFragment,
    val resultKind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(p1: String, p2: Bundle) {
        val result = p2
        val fragment = this.fragment

        when (resultKind) {
            0 -> {
                // The typed getParcelable overload exists only from API 33; older versions read
                // the value untyped and safe-cast it, so a payload of another type becomes null
                // and nothing is launched.
                val item = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable("DASHBOARD_IMAGE_LAB_REQUEST_KEY", DashboardImageLabItem::class.java)
                } else {
                    result.getParcelable<Parcelable>("DASHBOARD_IMAGE_LAB_REQUEST_KEY") as? DashboardImageLabItem
                }
                item?.let {
                    val viewModel = fragment.viewModel
                    val controllableFeature = it.controllableFeature
                    val analyticsName = it.analyticsName
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherIo,
                        block = ViewModelTask(controllableFeature, viewModel, analyticsName, null, 8),
                    )
                }
                // Cleared whether or not an item was found, so the same result is not handled
                // again.
                fragment.parentFragmentManager.clearFragmentResult("DASHBOARD_IMAGE_LAB_REQUEST_KEY")
            }

            1 -> {
                val item = if (Build.VERSION.SDK_INT >= 33) {
                    result.getSerializable("WHATS_NEW_REQUEST_KEY", ChatFlow::class.java)
                } else {
                    result.getSerializable("WHATS_NEW_REQUEST_KEY") as? ChatFlow
                }
                item?.let {
                    val viewModel = fragment.viewModel
                    // Same task type as the settings branch; only the last argument differs, 0
                    // here and 1 there.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherIo,
                        block = WhatsNewItemTask(viewModel, it, null, 0),
                    )
                }
                fragment.parentFragmentManager.clearFragmentResult("WHATS_NEW_REQUEST_KEY")
            }

            2 -> {
                // getBoolean returns false when the key is missing, so an absent answer never
                // opens the subscription screen.
                if (result.getBoolean("FREE_MESSAGES_TUTORIAL_IS_POSITIVE_KEY")) {
                    fragment.viewModel
                        .sendAction(NavigateToSubscriptionAction(Placement.BADGE))
                }
                fragment.parentFragmentManager.clearFragmentResult("FREE_MESSAGES_TUTORIAL_REQUEST_KEY")
            }

            else -> {
                val item = if (Build.VERSION.SDK_INT >= 33) {
                    result.getSerializable("SETTINGS_REQUEST_KEY", ChatFlow::class.java)
                } else {
                    result.getSerializable("SETTINGS_REQUEST_KEY") as? ChatFlow
                }
                item?.let {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherIo,
                        block = WhatsNewItemTask(viewModel, it, null, 1),
                    )
                }
                fragment.parentFragmentManager.clearFragmentResult("SETTINGS_REQUEST_KEY")
            }
        }
    }
}
