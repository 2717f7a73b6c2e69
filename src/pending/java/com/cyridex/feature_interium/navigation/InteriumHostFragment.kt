/*
 * Hosts a Compose navigation graph inside a fragment and turns the graph's requests into platform
 * actions. The graph calls the navigator. Each navigator method stores one pending callback for
 * its kind of request, then launches the camera or gallery, or navigates to a subscription,
 * sign-in or report destination. The matching activity-result callback or fragment-result listener
 * takes that callback, clears it and invokes it, so each request is answered at most once. Photos
 * pass through processPhotoUseCase before delivery, and a null result is dropped silently.
 */
package com.cyridex.feature_interium.navigation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_interium.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.CameraCapture
import unnamed.CreateNewPhotoContainerUseCase
import unnamed.PickImageContract
import unnamed.ProcessPhotoUseCase
import unnamed.TakePhotoContract

class InteriumHostFragment : Fragment() {

    private val args by navArgs<InteriumHostFragmentArgs>()
    private val createNewPhotoContainerUseCase by inject<CreateNewPhotoContainerUseCase>()
    private val processPhotoUseCase by inject<ProcessPhotoUseCase>()

    // Target of the running camera capture, consumed by the camera result callback.
    private var pendingCameraUri: Uri? = null
    /**
     * Camera and gallery share this slot, so a new photo request replaces an earlier pending one
     * and only the latest caller receives a photo.
     */
    private var photoCallback: ((Uri) -> Unit)? = null
    private var subscriptionCallback: ((Boolean) -> Unit)? = null
    private var loginCallback: ((Boolean) -> Unit)? = null
    private var reportCallback: ((String) -> Unit)? = null

    /**
     * The pending target is read and cleared before the result is checked, so a cancelled capture
     * leaves no stale target behind; photoCallback stays set until the next request or onDestroy.
     */
    private val cameraLauncher = registerForActivityResult(TakePhotoContract()) { success ->
        val uri = pendingCameraUri
        pendingCameraUri = null
        if (success && uri != null) {
            processAndDeliver(uri)
        }
    }

    private val galleryLauncher =
        registerForActivityResult(PickImageContract()) { uri ->
            if (uri != null) {
                processAndDeliver(uri)
            }
        }

    private val navigator = object : InteriumNavigator {
        override fun launchCamera(onResult: (Uri) -> Unit) {
            photoCallback = onResult
            lifecycleScope.launch {
                // If no container can be created, the capture is abandoned without notifying the
                // caller.
                val uri = createNewPhotoContainerUseCase.invoke() ?: return@launch
                pendingCameraUri = uri
                // runCatching discards launch failures, such as no activity handling the intent;
                // pendingCameraUri then stays set until the next capture overwrites it.
                runCatching { cameraLauncher.launch(CameraCapture.inputFor(requireContext(), uri)) }
            }
        }

        override fun launchGallery(onResult: (Uri) -> Unit) {
            photoCallback = onResult
            // runCatching discards launch failures; photoCallback then stays pending until it is
            // replaced or cleared.
            runCatching { galleryLauncher.launch(Unit) }
        }

        override fun openSubscription(onResult: (Boolean) -> Unit) {
            subscriptionCallback = onResult
            // The outcome returns through the SUBSCRIPTION_REQUEST_KEY listener registered in
            // onViewCreated.
            findNavController().navigate(
                InteriumHostFragmentDirections.openHtmlWebViewFeature(
                    Placement.CREATION_LIMIT,
                    null,
                ),
            )
        }

        override fun openLogin(source: AuthNavSource, onResult: (Boolean) -> Unit) {
            loginCallback = onResult
            findNavController().navigate(
                R.id.action_global_interium_signInFragment,
                Bundle().apply {
                    // These bundle keys must match the argument names of the sign-in destination;
                    // descriptionRes is passed as 0.
                    putParcelable("source", source)
                    putInt("descriptionRes", 0)
                },
                null,
            )
        }

        override fun openReportDialog(generationId: String, onResult: (String) -> Unit) {
            reportCallback = onResult
            findNavController().navigate(
                InteriumHostFragmentDirections.openReportDialog(generationId),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).apply {
            // Disposing with the view tree's lifecycle ties the composition to this view instance,
            // so a recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                InteriumNavHost(
                    onBack = { findNavController().navigateUp() },
                    source = args.source,
                    initialTab = args.initialTab,
                    navigator = navigator,
                )
            }
        }
        // The subscription and sign-in listeners remove themselves on first delivery; their screens
        // replace this view, so it is created again and registers them anew. The report sheet opens
        // over this view, so its listener stays for later reports.
        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, bundle ->
            clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY")
            bundle.getBoolean("SUBSCRIPTION_PURCHASED_KEY").also { purchased ->
                val callback = subscriptionCallback
                subscriptionCallback = null
                callback?.invoke(purchased)
            }
        }
        setFragmentResultListener("SIGN_IN_REQUEST_KEY") { _, bundle ->
            clearFragmentResultListener("SIGN_IN_REQUEST_KEY")
            bundle.getBoolean("SUCCESS_KEY").also { success ->
                val callback = loginCallback
                loginCallback = null
                callback?.invoke(success)
            }
        }
        setFragmentResultListener("REPORT_REQUEST_KEY") { _, bundle ->
            val generationId = bundle.getString("REPORT_TICKET_ID") ?: return@setFragmentResultListener
            val callback = reportCallback
            reportCallback = null
            callback?.invoke(generationId)
        }
    }

    private fun processAndDeliver(rawUri: Uri) {
        // The callback is taken and cleared before the suspend call, so a second result arriving
        // during processing cannot deliver twice.
        val callback = photoCallback
        photoCallback = null
        // This scope is cancelled when the fragment is destroyed, so an unfinished processing step
        // never invokes the callback.
        lifecycle.coroutineScope.launch {
            val processed = processPhotoUseCase.invoke(rawUri) ?: return@launch
            callback?.invoke(processed)
        }
    }

    /**
     * Clearing the callbacks releases lambdas supplied by the composition, so a result arriving
     * late calls nothing.
     */
    override fun onDestroy() {
        photoCallback = null
        subscriptionCallback = null
        loginCallback = null
        reportCallback = null
        super.onDestroy()
    }
}
