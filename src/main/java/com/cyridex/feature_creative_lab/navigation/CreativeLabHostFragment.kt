/*
 * Hosts the creative lab Compose screen in a fragment and turns its navigation requests into
 * NavController navigations. The inner navigator saves the caller's result callback in a field
 * before it navigates, and a fragment result listener can later read that field. Of the four
 * result keys, only the photo key passes data back: it invokes the saved image callback once and
 * then clears it. The listeners are registered in onViewCreated, and onDestroy releases all four
 * saved callbacks.
 */
package com.cyridex.feature_creative_lab.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_creative_lab.R
import com.cyridex.feature_html_banners.domain.Placement
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import unnamed.CreativeLabHostFragmentArgs
import unnamed.CreativeLabNavigator

internal class CreativeLabHostFragment : Fragment() {

    /**
     * Reads the fragment's arguments lazily into CreativeLabHostFragmentArgs the first time it is
     * accessed.
     */
    private val viewModel by navArgs<CreativeLabHostFragmentArgs>()
    /**
     * Being inner, this navigator can write the callback fields and call findNavController on this
     * fragment.
     */
    private val navigationListener = NavigationListener()

    /**
     * The image callback waiting for a result. It is set by navigateToImageResult and read by the
     * TAKE_PHOTO_REQUEST_KEY listener. When it is null, an incoming result is ignored.
     */
    private var imageResultCallback: ((String?) -> Unit)? = null
    private var extraResultCallback: ((String?) -> Unit)? = null

    /**
     * Set by navigateToSubscription, while sourceCallback below is set by navigateToSignIn.
     */
    private var placementCallback: ((Boolean) -> Unit)? = null
    private var sourceCallback: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An empty ComposeView is returned here. onViewCreated casts it back and sets its content.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as ComposeView).apply {
            // Ties the composition's lifetime to the fragment view's lifecycle, not to when the
            // view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CreativeLabScreen(
                    navigator = navigationListener,
                )
            }
        }

        // If the bundle has no "imageUri", getString returns null, and the callback receives that
        // null.
        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _, data ->
            imageResultCallback?.invoke(data.getString("imageUri"))
            // Cleared after one delivery, so a repeated result does nothing.
            imageResultCallback = null
        }
        setFragmentResultListener("REPORT_REQUEST_KEY") { _, _ -> }
        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, _ -> }
        setFragmentResultListener("SIGN_IN_REQUEST_KEY") { _, _ -> }
    }

    override fun onDestroy() {
        imageResultCallback = null
        extraResultCallback = null
        placementCallback = null
        sourceCallback = null

        super.onDestroy()
    }

    private inner class NavigationListener : CreativeLabNavigator {

        override fun navigateToSubscription(
            placement: Placement,
            onResult: (Boolean) -> Unit,
            source: AuthNavSource,
        ) {
            // Saved before navigating, because the result arrives only after the destination
            // returns.
            placementCallback = onResult
            findNavController().navigate(
                CreativeLabHostFragmentDirections.ActionToSubscription(placement, source),
            )
        }

        override fun navigateToSignIn(source: AuthNavSource, onResult: (Boolean) -> Unit) {
            sourceCallback = onResult
            // Navigates by action id with a bundle built by hand. The keys "source" and
            // "descriptionRes" must match the destination's argument names.
            findNavController().navigate(
                resId = R.id.actionBillingSource,
                args = Bundle().apply {
                    putParcelable("source", source)
                    putInt("descriptionRes", 0)
                },
            )
        }

        override fun navigateToImageResult(
            prompt: String,
            taskId: Int,
            onResult: (String?) -> Unit,
        ) {
            // Replaces any earlier pending callback, so only the most recent caller receives the
            // image result.
            imageResultCallback = onResult
            // The two numbers are string resource ids passed to the destination.
            findNavController().navigate(
                CreativeLabHostFragmentDirections.ActionToImageResult(
                    null,
                    null,
                    prompt,
                    2131951929,
                    2131951945,
                    taskId,
                ),
            )
        }
    }

    companion object
}
