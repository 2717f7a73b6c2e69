/*
 * Hosts a Compose navigation graph inside a fragment and turns the graph's requests for a camera
 * photo, a gallery pick, a subscription screen or a report dialog into platform launches and
 * navigation. Each request stores its callback in a field, and the matching result handler reads
 * the field, clears it and then invokes it, so each callback runs at most once. Photos from both
 * sources go through processAndDeliver before reaching the callback. Subscription and report
 * outcomes return as fragment results, whose listeners onViewCreated registers.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyridex.feature_html_banners.domain.Placement
import contract.PickFromGalleryContract
import kotlinx.coroutines.launch
import media.MediaUtils
import app.util.navigateWithDirections
import org.koin.android.ext.android.inject
import usecases.CreateNewPhotoContainerUseCase
import usecases.ProcessPhotoUseCase

/**
 * Fragment-обёртка для Compose-графа Interium: регистрирует лаунчеры камеры и галереи,
 * открывает диалог репорта и экран подписки и передаёт их результаты в колбэки навигатора.
 */
class InteriumHostFragment : Fragment() {

    private val args: InteriumHostFragmentArgs by navArgs()
    private val createNewPhotoContainerUseCase: CreateNewPhotoContainerUseCase by inject()
    private val processPhotoUseCase: ProcessPhotoUseCase by inject()

    /**
     * Holds the container uri between the camera launch and its result. The callback receives this
     * uri, not the one returned by MediaUtils.prepareCameraUri.
     */
    private var pendingCameraUri: Uri? = null

    /**
     * Created as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { success ->
        val uri = pendingCameraUri
        pendingCameraUri = null
        // A cancelled capture delivers nothing, and photoCallback stays set until the next request
        // or onDestroy.
        if (success && uri != null) processAndDeliver(uri)
    }

    private val galleryLauncher = registerForActivityResult(
        PickFromGalleryContract(),
    ) { uri ->
        if (uri != null) processAndDeliver(uri)
    }

    private var photoCallback: ((Uri) -> Unit)? = null
    private var subscriptionCallback: ((Boolean) -> Unit)? = null
    private var reportCallback: ((String) -> Unit)? = null

    /**
     * Takes and clears photoCallback before the coroutine starts, so a request made during
     * processing is not consumed by this result. A null result from processPhoto delivers nothing,
     * and the coroutine is cancelled with the fragment's lifecycle.
     */
    private fun processAndDeliver(rawUri: Uri) {
        val cb = photoCallback
        photoCallback = null
        lifecycleScope.launch {
            processPhotoUseCase.processPhoto(rawUri, null)?.let { cb?.invoke(it) }
        }
    }

    private val navigator =
        object : InteriumNavigator {
            override fun launchCamera(onResult: (Uri) -> Unit) {
                photoCallback = onResult
                lifecycleScope.launch {
                    val uri = createNewPhotoContainerUseCase.createNewPhotoContainer()
                    // With no container the camera never opens, and the stored photoCallback stays
                    // pending.
                    if (uri == null) return@launch
                    pendingCameraUri = uri
                    // runCatching discards any exception from preparing the uri or launching the
                    // camera, and the callback then stays pending.
                    runCatching { cameraLauncher.launch(MediaUtils.prepareCameraUri(requireContext(), uri)) }
                }
            }

            override fun launchGallery(onResult: (Uri) -> Unit) {
                photoCallback = onResult
                // A null pick delivers nothing, as in the gallery result handler above.
                runCatching { galleryLauncher.launch(Unit) }
            }

            override fun openSubscription(onResult: (Boolean) -> Unit) {
                subscriptionCallback = onResult
                val action = InteriumHostFragmentDirections.openHtmlWebViewFeature(
                    Placement.CREATION_LIMIT,
                    null,
                )
                // The qualified receiver resolves the fragment's NavController from inside the
                // anonymous object.
                this@InteriumHostFragment.findNavController().navigateWithDirections(action, null)
            }

            override fun openReportDialog(
                generationId: String,
                onResult: (String) -> Unit,
            ) {
                reportCallback = onResult
                val action = InteriumHostFragmentDirections.openReportDialog(generationId)
                this@InteriumHostFragment.findNavController().navigateWithDirections(action, null)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    /**
     * Dropping the callbacks releases lambdas captured from the Compose graph once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        photoCallback = null
        subscriptionCallback = null
        reportCallback = null
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment's own, so it is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InteriumNavHost(
                    onExitGraph = { findNavController().popBackStack() },
                    source = args.source,
                    initialTab = args.initialTab,
                    navigator = navigator,
                )
            }
        }
        // The listener stays for later reports from this screen, and onViewCreated registers it
        // again for each new view. A bundle without a ticket id keeps reportCallback.
        setFragmentResultListener("REPORT_REQUEST_KEY") { _, bundle ->
            val ticketId =
                bundle.getString("REPORT_TICKET_ID") ?: return@setFragmentResultListener
            val cb = reportCallback
            reportCallback = null
            cb?.invoke(ticketId)
        }
        // Unlike the report listener, this one removes itself on the first result. Until
        // onViewCreated registers it again, the FragmentManager keeps later results for this key.
        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, bundle ->
            clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY")
            // getBoolean yields false when the key is absent, which counts as no purchase.
            val purchased = bundle.getBoolean("SUBSCRIPTION_PURCHASED_KEY")
            val cb = subscriptionCallback
            subscriptionCallback = null
            cb?.invoke(purchased)
        }
    }
}
