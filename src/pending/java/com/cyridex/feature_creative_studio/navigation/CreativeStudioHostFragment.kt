/*
 * Hosts a Compose screen in a fragment and connects its navigation requests to the fragment's nav
 * controller. The screen gets a navigator object. Each of its methods stores a one-shot result
 * callback and then navigates to another destination. When a fragment result arrives under the
 * matching key, the listener calls the stored callback once and clears it. Only one callback of
 * each kind is held, so a second request made before a result comes back replaces the first one.
 */
package com.cyridex.feature_creative_studio.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import unnamed.CreativeStudioHostFragmentArgs
import unnamed.CreativeStudioNavigator
import unnamed.safeNavigate

class CreativeStudioHostFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments and passed whole to the screen.
     */
    private val args: CreativeStudioHostFragmentArgs by navArgs()

    private var stringCallback: ((Bundle) -> Unit)? = null
    private var pendingCallback: ((Bundle) -> Unit)? = null
    private var placementCallback: ((Bundle) -> Unit)? = null

    private val navigationCallbacks = object : CreativeStudioNavigator {
        override fun requestString(
            defaultValue: String?,
            onResult: (Bundle) -> Unit
        ) {
            // Stored before navigating so it is already in place when a result arrives under the
            // photo request key.
            stringCallback = onResult
            safeNavigate(
                findNavController(),
                CreativeStudioHostFragmentDirections.RequestStringAction(
                    null,
                    null,
                    defaultValue,
                    2131951893,
                    2131951911
                )
            )
        }

        override fun openPlacement(
            placement: Placement,
            onResult: (Bundle) -> Unit,
            subscriptionSource: AuthNavSource?
        ) {
            // Only the placement and the source go to the destination; onResult stays here until a
            // result arrives under the subscription key.
            placementCallback = onResult
            safeNavigate(
                findNavController(),
                CreativeStudioHostFragmentDirections.OpenPlacementAction(placement, subscriptionSource)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as ComposeView).apply {
            // Disposes the composition only when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CreativeStudioHostScreen(
                    args = args,
                    fragment = this@CreativeStudioHostFragment,
                    navigationCallbacks = navigationCallbacks,
                )
            }
        }

        // Clearing the callback after calling it makes a repeated result under this key do nothing
        // until requestString runs again.
        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _, bundle ->
            stringCallback?.invoke(bundle)
            stringCallback = null
        }

        setFragmentResultListener("REPORT_REQUEST_KEY") { _, bundle ->
            pendingCallback?.invoke(bundle)
            pendingCallback = null
        }

        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, bundle ->
            placementCallback?.invoke(bundle)
            placementCallback = null
        }
    }

    /**
     * Releases the lambdas and anything they capture, so a result that arrives afterwards finds no
     * callback.
     */
    override fun onDestroy() {
        stringCallback = null
        pendingCallback = null
        placementCallback = null
        super.onDestroy()
    }
}
