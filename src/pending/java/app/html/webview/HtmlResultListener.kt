/*
 * Serves as a fragment-result callback for one of three result kinds, picked by the integer type
 * given at construction, and forwards each delivered result to the fragment's view model.
 */
package app.html.webview

import android.os.Bundle
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import util.DatabaseSchemaUtil

internal class HtmlResultListener(
    private val fragment: HtmlWebViewFragment,
    private val type: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                fragment.parentFragmentManager.e("PREMIUM_DIALOG_CLOSED")
                fragment.viewModel.onPremiumDialogClosed()
            }

            1 -> {
                fragment.parentFragmentManager.e("ONBOARDING_SIGN_IN_REQUEST_KEY")
                fragment.viewModel.onOnboardingSignInRequested()
            }

            else -> {
                DatabaseSchemaUtil.clearResult(fragment, "PRO_MODELS_SIGN_IN_REQUEST_KEY")
                // A missing SUCCESS_KEY reads as false, so the onboarding then opens as
                // unsuccessful.
                val successOnboarding = bundle.getBoolean("SUCCESS_KEY")
                fragment.viewModel.sendAction2(OpenOnboardingEvent(successOnboarding))
            }
        }
    }
}
