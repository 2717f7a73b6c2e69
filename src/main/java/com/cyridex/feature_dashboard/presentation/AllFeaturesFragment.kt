/*
 * Shows a list of features and turns each navigation action from the view model into a screen
 * change. initViews sets up the window insets, the toolbar and the list adapter, and onState then
 * pushes each new feature list into that adapter. Most flows first register a fragment result
 * listener under a request key, then navigate. When a result arrives, the listener passes the
 * returned string, Uri or result code to the view model or to the action, and then removes itself.
 * Registering before navigating matters, because a result sent with no listener present does not
 * reach this handler.
 */
package com.cyridex.feature_dashboard.presentation

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.cyridex.feature_chat.presentation.chat.ChatNavDirections
import com.cyridex.lib_base.presentation.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_dashboard.R
import com.cyridex.feature_dashboard.databinding.FragmentAllFeaturesBinding
import com.cyridex.feature_dashboard.analytics.FeatureSource
import com.cyridex.feature_dashboard.presentation.AllFeaturesViewModel.AllFeaturesAction as Action
import com.cyridex.feature_dashboard.presentation.AllFeaturesViewModel.AllFeaturesViewState as State
import com.cyridex.feature_html_banners.domain.Placement
import haptic.HapticHelper
import navigation.actions.OpenPromptChat
import navigation.actions.OpenQueryChat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainNavDirections

internal class AllFeaturesFragment :
    BaseFragment<State, Action>(R.layout.fragment_all_features) {

    /**
     * Binds to the view already inflated from the layout given to BaseFragment, rather than
     * inflating a new one.
     */
    override val binding: FragmentAllFeaturesBinding by viewBinding(createMethod = CreateMethod.BIND)
    override val viewModel by viewModel<AllFeaturesViewModel>()

    private val hapticHelper by inject<HapticHelper>()

    private fun setupAdapter() {
        // Item clicks go straight to the view model. The list contents arrive later through
        // onState.
        binding.recyclerView.adapter = FeatureListAdapter(
            hapticHelper = hapticHelper,
            onItemClick = viewModel::onFeatureItemClicked,
        )
    }

    /**
     * The recycler view's bottom padding before any inset is added. It stays 0 until
     * applyInsetsListener records it.
     */
    private var initialBottomPadding = 0

    private fun applyInsetsListener() {
        // Example: with an original padding of 16 and an inset of 48, each dispatch sets the
        // padding to 64. A repeated dispatch does not grow it to 112.
        initialBottomPadding = binding.recyclerView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, windowInsets ->
            applyBottomInsets(view, windowInsets)
        }
    }

    // Extends the view's bottom padding by the system bars inset.
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // Adds the inset to the padding the view had when the listener was attached, so each new
        // dispatch of insets to this view replaces the previous inset.
        view.updatePadding(bottom = bottomInset + initialBottomPadding)
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets
    }

    private fun setupToolbar() {
        // The toolbar's title and up button follow the nav controller's current destination.
        binding.toolbar.setupWithNavController(findNavController())
    }

    override fun initViews() {
        super.initViews()

        // The insets listener is attached before the adapter is set. It records the view's
        // original bottom padding, which applyBottomInsets adds the inset to.
        applyInsetsListener()
        setupToolbar()
        setupAdapter()
    }

    private fun navigateToDocUpload() {
        // The result bundle uses the same string as both the request key and the value key.
        setFragmentResultListener("UPLOAD_DOC_REQUEST_KEY") { _, result ->
            val data = result.getString("UPLOAD_DOC_REQUEST_KEY")
            // A missing string passes nothing to the view model, but the listener is still
            // cleared.
            data?.let {
                viewModel.onTextUploaded(it)
            }
            clearFragmentResultListener("UPLOAD_DOC_REQUEST_KEY")
        }
        findNavController().navigate(R.id.uploadDocBottomSheetFragment)
    }

    private fun navigateToSubscription(
        action: Action.NavigateToSubscriptionAction,
    ) {
        // The task is captured from the action when the listener is set up, so it is the one
        // from the request that started this subscription flow.
        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, result ->
            if (result.getInt("SUBSCRIPTION_REQUEST_KEY") == Activity.RESULT_OK) action.onSuccess()
            // The listener is cleared whatever the result code. Only Activity.RESULT_OK runs
            // onSuccess.
            clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY")
        }

        // The paywall of the same placement; one that has no paywall page opens none.
        val placement = Placement.entries.firstOrNull { it.analyticsName(false) == action.placement.analyticsName(false) } ?: return
        findNavController().navigate(MainNavDirections.OpenHtmlWebViewFeature(placement))
    }

    private fun navigateToTakePhotoForRecognition(
        action: Action.NavigateToTakePhotoForRecognitionAction,
    ) {
        // Clearing comes first, so the listener is removed even when no Uri is found and the block
        // returns early.
        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _, result ->
            clearFragmentResultListener("TAKE_PHOTO_REQUEST_KEY")

            // On API 33 and above, the typed getParcelable is used. Older versions use the untyped
            // call with a safe cast, so a value that is not a Uri becomes null.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("TAKE_PHOTO_PROCESSED_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable("TAKE_PHOTO_PROCESSED_URI") as? Uri
            } ?: return@setFragmentResultListener

            // The action's covering is passed as the prompt, and it may be null.
            viewModel.onPhotoForRecognitionTaken(
                uri = uri,
                prompt = action.covering,
            )
        }

        findNavController().navigate(R.id.openTakePhoto)
    }

    private fun navigateToTextRecognition(
        action: Action.NavigateToTextRecognitionAction,
    ) {
        setFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY") { _, result ->
            val text = result.getString("TEXT_RECOGNITION_REQUEST_KEY")
            text?.let {
                viewModel.onInputTextRecognized(it, action.covering)
            }
            clearFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY")
        }

        // The place string depends on covering. A non-null covering gives "summary_prompt"; null
        // gives "message_field".
        findNavController().navigate(
            ChatNavDirections.OpenTextRecognition(
                imageUri = action.imageUri,
                place = if (action.covering != null) {
                    "summary_prompt"
                } else {
                    "message_field"
                },
            ),
        )
    }

    private fun navigateToUrlUpload() {
        // Same pattern as the document upload, with its own request key and bottom sheet.
        setFragmentResultListener("UPLOAD_FROM_URL_REQUEST_KEY") { _, result ->
            val data = result.getString("UPLOAD_FROM_URL_REQUEST_KEY")
            data?.let {
                viewModel.onTextUploaded(it)
            }
            clearFragmentResultListener("UPLOAD_FROM_URL_REQUEST_KEY")
        }
        findNavController().navigate(R.id.uploadFromUrlBottomSheetFragment)
    }

    private fun navigateToPromptChat(action: Action.NavigateToPromptChatAction) {
        // Opens the chat directly, with no result listener, because nothing comes back to this
        // screen.
        findNavController().navigate(OpenPromptChat(action.prompt))
    }

    private fun navigateToYoutubeUpload() {
        // Same pattern as the document upload, for the YouTube bottom sheet.
        setFragmentResultListener("UPLOAD_YOUTUBE_REQUEST_KEY") { _, result ->
            val data = result.getString("UPLOAD_YOUTUBE_REQUEST_KEY")
            data?.let {
                viewModel.onTextUploaded(it)
            }
            clearFragmentResultListener("UPLOAD_YOUTUBE_REQUEST_KEY")
        }
        findNavController().navigate(R.id.uploadYoutubeBottomSheetFragment)
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onAction(action: Action) {
        // The base class handles the action first; the navigation below runs after it.
        super.onAction(action)

        // One navigation per action; the image upload, web search and pro image screens are not
        // in the graph, and the features list offers none of them.
        when (action) {
            is Action.NavigateToDocMasterAction -> navigateToDocUpload()
            is Action.NavigateToYoutubeUploadAction -> navigateToYoutubeUpload()
            is Action.NavigateToUrlMasterAction -> navigateToUrlUpload()
            is Action.NavigateToPromptChatAction -> navigateToPromptChat(action)
            is Action.NavigateToFileChatAction ->
                findNavController().navigate(MainNavDirections.OpenFileChat(action.textId, FeatureSource.ALL_FEATURES.analyticsName))
            // The recognized page's summary query goes into the chat's message field.
            is Action.NavigateToSummaryByPhotoChatAction -> findNavController().navigate(OpenQueryChat(action.text, sendText = false))
            is Action.NavigateToSubscriptionAction -> navigateToSubscription(action)
            is Action.NavigateToTakePhotoForRecognitionAction -> navigateToTakePhotoForRecognition(action)
            is Action.NavigateToTextRecognitionAction -> navigateToTextRecognition(action)
            else -> Unit
        }
    }

    /**
     * The adapter is found with a safe cast. If it is missing or of another type, the new feature
     * list is dropped without an error.
     */
    override fun onState(state: State) {
        super.onState(state)

        (binding.recyclerView.adapter as? FeatureListAdapter)?.submitList(state.features)
    }
}
