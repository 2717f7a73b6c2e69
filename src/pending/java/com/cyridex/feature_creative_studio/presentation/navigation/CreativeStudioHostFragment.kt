/*
 * Shows the Creative Studio Compose navigation inside a fragment: onCreateView returns an empty
 * ComposeView, and onViewCreated fills it with CreativeStudioNavigationHost, passing the
 * navigation args and a provider for this fragment. The same step registers three fragment-result
 * listeners that build result objects from bundle values and pass them to the matching nullable
 * callback. A result that arrives while its callback is null is dropped.
 */
package com.cyridex.feature_creative_studio.presentation.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs

/**
 * Compose host that renders the Creative Studio entry point.
 */
class CreativeStudioHostFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments, first when the composable content runs.
     */
    private val args: CreativeStudioHostFragmentArgs by navArgs()

    var onTakePhotoResult: ((PhotoReplyResult) -> Unit)? = null
    var onReportResult: ((ReportResult) -> Unit)? = null
    var onSubscriptionResult: ((SubscriptionResult) -> Unit)? = null

    private val fragmentProvider: () -> Fragment = { this }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
    }

    /**
     * Clears all three callbacks before the superclass teardown, so no result reaches a holder
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        onTakePhotoResult = null
        onReportResult = null
        onSubscriptionResult = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).apply {
            // Disposes the composition when the view tree's lifecycle owner, the fragment's view
            // lifecycle, is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CreativeStudioNavigationHost(
                    args = args,
                    fragmentProvider = fragmentProvider,
                )
            }
        }
        // Listens on the parent FragmentManager, bound to this fragment's lifecycle; getInt gives
        // 0 for a missing key and getString gives null.
        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _: String, bundle: Bundle ->
            onTakePhotoResult?.invoke(
                PhotoReplyResult(
                    resultCode = bundle.getInt(TakePhotoBottomSheet.RESULT_CODE_KEY),
                    attachedImageUri = bundle.getString(TakePhotoBottomSheet.ATTACHED_IMAGE_URI_KEY),
                ),
            )
        }
        setFragmentResultListener("REPORT_REQUEST_KEY") { _: String, bundle: Bundle ->
            onReportResult?.invoke(
                ReportResult(
                    resultCode = bundle.getInt(ReportBottomSheet.RESULT_CODE_KEY),
                ),
            )
        }
        // Both ints default to 0 when their key is missing from the bundle.
        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _: String, bundle: Bundle ->
            onSubscriptionResult?.invoke(
                SubscriptionResult(
                    resultCode = bundle.getInt(SubscriptionBottomSheet.RESULT_CODE_KEY),
                    resultType = bundle.getInt(SubscriptionBottomSheet.RESULT_TYPE_KEY),
                ),
            )
        }
    }
}
