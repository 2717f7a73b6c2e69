/*
 * Hosts the VideoGenNavHost Compose graph inside a fragment and turns its navigation requests into
 * NavController navigation. Each navigator method stores a one-shot result lambda in a field and
 * then navigates to the photo picker, report dialog, auth graph or paywall. When that screen
 * finishes, a fragment result listener reads the returned Bundle, clears the field and invokes the
 * lambda. The listeners are registered in onViewCreated, and each one removes itself after its
 * first result. The Compose content owns a VideoPlayerPool, provides it to the nav host through a
 * composition local, and releases it when the view tree lifecycle is destroyed.
 */
package com.cyridex.feature_videogen.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.LocalVideoPlayerPool
import unnamed.VideoPlayerPool
import unnamed.VideoPreviewCache
import unnamed.navigateSafe

class VideoGenHostFragment : Fragment() {

    private val args: VideoGenHostFragmentArgs by navArgs()

    /**
     * Holds at most one pending result lambda per kind of request: a navigator call sets it, and
     * the result handler or onDestroy clears it.
     */
    private var takePhotoCallback: ((Uri) -> Unit)? = null
    private var reportCallback: ((String) -> Unit)? = null
    private var loginCallback: ((Boolean) -> Unit)? = null
    private var bannerCallback: ((Boolean) -> Unit)? = null

    private val videoPreviewCache: VideoPreviewCache by inject()

    /**
     * Passed to VideoGenNavHost so composables can open fragment destinations without touching the
     * NavController directly.
     */
    private val navigator = object : VideoGenNavigator {
        override fun openImagePicker(onResult: (Uri) -> Unit) {
            takePhotoCallback = onResult
            findNavController().navigateSafe(
                VideoGenHostFragmentDirections.openSelectPhoto(
                    recipient = "TAKE_PHOTO_RECIPIENT_VIDEO_GEN",
                    maxSelectableImages = 1,
                ),
            )
        }

        override fun openReportDialog(generationId: String, onResult: (String) -> Unit) {
            reportCallback = onResult
            // Registers the listener again because onReportResult clears it after each result, so
            // the one set in onViewCreated would only serve the first report.
            setFragmentResultListener("REPORT_REQUEST_KEY") { key, result ->
                onReportResult(key, result)
            }
            findNavController().navigateSafe(
                VideoGenHostFragmentDirections.openReportDialog(generationId),
            )
        }

        override fun openLogin(source: AuthNavSource, onResult: (Boolean) -> Unit) {
            loginCallback = onResult
            val navController = findNavController()
            // Arguments for the auth_host destination, which is reached by resource id and not
            // through generated directions.
            val bundle = Bundle().apply {
                putParcelable("source", source)
                putInt("descriptionRes", 0)
            }
            navController.navigate(R.id.auth_host, bundle, null)
        }

        override fun openBanner(onResult: (Boolean) -> Unit) {
            openPaywall(Placement.VIDEO_GEN_INAPP, onResult)
        }

        override fun openStartScreenBanner(onResult: (Boolean) -> Unit) {
            openPaywall(Placement.VIDEO_GEN_START_SCREEN, onResult)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view as ComposeView

        // Disposes the composition when the view's lifecycle ends rather than the fragment's,
        // which is what triggers the DisposableEffect cleanup below.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            composeContent()
        }

        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { key, result ->
            onTakePhotoResult(key, result)
        }

        setFragmentResultListener("REPORT_REQUEST_KEY") { key, result ->
            onReportResult(key, result)
        }

        setFragmentResultListener("SIGN_IN_REQUEST_KEY") { key, result ->
            onSignInResult(key, result)
        }

        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { key, result ->
            onSubscriptionResult(key, result)
        }
    }

    @Composable
    private fun composeContent() {
        val context = LocalContext.current
        // remember keeps a single pool for the whole life of this composition instead of building
        // a new one on each recomposition.
        val playerPool = remember { VideoPlayerPool(context, videoPreviewCache) }

        DisposableEffect(playerPool) {
            onDispose {
                // Release every pooled preview player
                for (player in playerPool.players) {
                    player.release()
                }
                // Empties both collections so that none of them still points at a player that has
                // already been released.
                playerPool.players.clear()
                playerPool.playersByKey.clear()
                // Timber.tag only affects the next log call, so it has to come directly before
                // Timber.d.
                Timber.tag("VideoGenPreview")
                Timber.d("releaseAll")
            }
        }

        // Every composable under the nav host can read the pool through LocalVideoPlayerPool.
        CompositionLocalProvider(LocalVideoPlayerPool provides playerPool) {
            composeNavHost()
        }
    }

    @Composable
    private fun composeNavHost() {
        VideoGenNavHost(args.source, navigator, ::navigateUp)
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Drops any pending lambdas, which may capture composition state, so that they are not kept
     * past the fragment's lifetime.
     */
    override fun onDestroy() {
        takePhotoCallback = null
        reportCallback = null
        loginCallback = null
        bannerCallback = null
        super.onDestroy()
    }

    private fun onTakePhotoResult(requestKey: String, result: Bundle) {
        clearFragmentResultListener(requestKey)

        // Looks for the list key first, then the single-URI key, for example when the list is
        // missing or empty; if neither holds a Uri, the method returns and the callback stays
        // pending.
        val processedUris = BundleCompat.getParcelableArrayList(
            result,
            "TAKE_PHOTO_PROCESSED_URIS",
            Uri::class.java,
        ).orEmpty()

        val uri = processedUris.firstOrNull()
            ?: (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed getParcelable overload exists only from API 33, so older devices
                    // use the deprecated untyped call and a safe cast.
                    result.getParcelable("TAKE_PHOTO_PROCESSED_URI", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable("TAKE_PHOTO_PROCESSED_URI") as? Uri
                }
                )
            ?: return

        // Reads the field and nulls it before invoking, so that if the callback opens the picker
        // again and sets a new lambda, that new lambda is not wiped out.
        val callback = takePhotoCallback
        takePhotoCallback = null
        callback?.invoke(uri)
    }

    private fun onReportResult(requestKey: String, result: Bundle) {
        clearFragmentResultListener(requestKey)

        // A result without a ticket id is ignored, and reportCallback stays set.
        val ticketId = result.getString("REPORT_TICKET_ID") ?: return

        val callback = reportCallback
        reportCallback = null
        callback?.invoke(ticketId)
    }

    private fun onSignInResult(requestKey: String, result: Bundle) {
        clearFragmentResultListener(requestKey)

        // getBoolean returns false when the key is absent, so a missing result counts as a failed
        // sign-in.
        val success = result.getBoolean("SUCCESS_KEY")

        val callback = loginCallback ?: return
        loginCallback = null

        // The launch runs in the view lifecycle scope, so if the view is destroyed before the wait
        // ends, the callback never fires.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            awaitLoginResult(callback, success)
        }
    }

    private fun onSubscriptionResult(requestKey: String, result: Bundle) {
        clearFragmentResultListener(requestKey)

        val purchased = result.getBoolean("SUBSCRIPTION_PURCHASED_KEY")
        val callback = bannerCallback
        bannerCallback = null
        callback?.invoke(purchased)
    }

    /**
     * Both banner entry points share this path; the result comes back under
     * SUBSCRIPTION_REQUEST_KEY and is handled by onSubscriptionResult.
     */
    private fun openPaywall(placement: Placement, onResult: (Boolean) -> Unit) {
        bannerCallback = onResult
        findNavController().navigateSafe(
            VideoGenHostFragmentDirections.openHtmlWebViewFeature(placement, null),
        )
    }

    // Reports the sign-in result once the current destination becomes R.id.todayFragment
    private suspend fun awaitLoginResult(callback: (Boolean) -> Unit, success: Boolean) {
        // Suspends until a back stack entry whose destination is todayFragment is emitted, and
        // only then reports success.
        val navController = findNavController()
        navController.currentBackStackEntryFlow
            .first { it.destination.id == R.id.todayFragment }
        callback(success)
    }
}
