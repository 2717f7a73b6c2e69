/*
 * Runs one of three fragment actions, chosen by callbackType. Each one first calls
 * imageLoader.load with the fragment's root view. It then either asks the host MainScreenFragment
 * to open a free question, or requests the record-audio permission and gives the result to
 * DiscoveryFragmentCallback type 1. A host of any other type throws ClassCastException, and a null
 * host skips navigation.
 */
package app.billing4

import android.Manifest
import com.cyridex.feature_dashboard.R
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import permission.PermissionRequester

internal class DiscoveryFragmentAction(
    private val fragment: DashboardDiscoveryFragment,
    private val callbackType: Int,
) : () -> Unit {

    override fun invoke() {
        when (callbackType) {
            0 -> {
                fragment.imageLoader.load(fragment.binding.root)
                (fragment.host as MainScreenFragment?)?.navigateFreeQuestion("free_question_main_screen", false, false)
            }

            1 -> {
                // Same as type 0, except that the third navigateFreeQuestion argument is true.
                fragment.imageLoader.load(fragment.binding.root)
                (fragment.host as MainScreenFragment?)?.navigateFreeQuestion("free_question_main_screen", false, true)
            }

            else -> {
                fragment.imageLoader.load(fragment.binding.root)
                // requireActivity throws if the fragment is not attached, so this branch must only
                // run while the fragment is attached.
                PermissionRequester.requestPermission(
                    activity = fragment.requireActivity(),
                    permission = Manifest.permission.RECORD_AUDIO,
                    explanationMessageRes = R.string.permission_record_audio_explanation,
                    resultLauncher = fragment.resultLauncher,
                    doOnAllowed = DiscoveryFragmentCallback(
                        fragment = fragment,
                        callbackType = 1,
                    ),
                )
            }
        }
    }
}
