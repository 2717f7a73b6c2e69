/*
 * Click listener for the sign-in screen; the kind chosen at construction decides which view model
 * call a tap makes.
 */
package onboarding.ui

import android.view.View
import com.cyridex.feature_onboarding.presentation.OnboardingSignInFragment

internal class SignInClickListener(
    private val fragment: OnboardingSignInFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                val viewModel = fragment.getViewModel()
                // Kind 0 sends a new OpenSignIn action on each tap.
                val action = OpenSignIn()
                viewModel.sendAction(action)
            }
            else -> {
                val fragment = this.fragment
                // Every kind other than 0 dispatches action code 1.
                fragment.getViewModel().dispatchAction(1)
            }
        }
    }
}
