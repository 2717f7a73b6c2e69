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
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_dashboard.R
import com.cyridex.feature_dashboard.databinding.FragmentAllFeaturesBinding
import com.cyridex.feature_dashboard.presentation.AllFeaturesViewModel.Action
import com.cyridex.feature_dashboard.presentation.AllFeaturesViewModel.State
import com.cyridex.lib_prompts.model.Prompt
import navigation.navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import service.DashboardService
import toolbar.setupWithNavController

internal class AllFeaturesFragment :
    BaseFragment<State, Action>(R.layout.fragment_all_features) {

    override val binding: FragmentAllFeaturesBinding by viewBinding(createMethod = CreateMethod.BIND)
    override val viewModel by viewModel<AllFeaturesViewModel>()

    private val dashboardService by inject<DashboardService>()

    private fun setupAdapter() {
        // The adapter is set once in onViewCreated. renderState reaches it through a safe cast, so
        // a state rendered before this point, or with a different adapter, is ignored.
        binding.recyclerView.adapter = FeatureListAdapter(
            dashboardService = dashboardService,
            onItemClick = viewModel::onFeatureItemClicked,
        )
    }

    private fun applyInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, windowInsets ->
            applyBottomInsets(view, windowInsets)
        }
    }

    // Extends the view's bottom padding by the system bars inset.
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // Adds the inset to the current padding rather than replacing it, so each new dispatch of
        // insets to this view grows the bottom padding again; the value is not reset between
        // calls.
        view.updatePadding(bottom = bottomInset + view.paddingBottom)
        // The insets are returned unconsumed, so other views further down the hierarchy still
        // receive them.
        return windowInsets
    }

    private fun setupToolbar() {
        binding.toolbar.setupWithNavController(findNavController())
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // The insets listener is attached before the adapter is set. Because of the additive
        // padding in applyBottomInsets, it should be attached only once per view.
        applyInsetsListener()
        setupToolbar()
        setupAdapter()
    }

    private fun navigateToDocUpload() {
        // In this listener and the other string-result listeners, the result is read under the
        // same key as the request. A null value is skipped, but the listener is still cleared
        // afterwards.
        setFragmentResultListener("UPLOAD_DOC_REQUEST_KEY") { _, result ->
            val data = result.getString("UPLOAD_DOC_REQUEST_KEY")
            data?.let {
                viewModel.uploadFile(it)
            }
            clearFragmentResultListener("UPLOAD_DOC_REQUEST_KEY")
        }
        findNavController().navigateTo(AllFeaturesFragmentDirections.toDocUpload())
    }

    private fun navigateToPromptDetails(action: Action.NavigateToPromptDetails) {
        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toPromptDetails(
                promptId = action.id,
            ),
        )
    }

    private fun navigateToImageUpload() {
        // The listener is registered before navigating, so a result posted by the image upload
        // screen reaches this key when it comes back to this fragment.
        setFragmentResultListener("IMAGE_UPLOAD_REQUEST_KEY") { _, result ->
            clearFragmentResultListener("IMAGE_UPLOAD_REQUEST_KEY")

            // From API 33 the typed getParcelable overload is used, and older versions fall back
            // to the deprecated untyped call with a safe cast. A missing or wrongly typed prompt
            // ends handling with no navigation.
            val prompt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("IMAGE_UPLOAD_PROMPT", Prompt::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable("IMAGE_UPLOAD_PROMPT") as? Prompt
            } ?: return@setFragmentResultListener

            val processedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("IMAGE_UPLOAD_PROCESSED_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable("IMAGE_UPLOAD_PROCESSED_URI") as? Uri
            } ?: return@setFragmentResultListener

            // The original URI has no early return, so the chat can still be opened with a null
            // fileUri as long as the prompt and processed URI are present.
            val originalUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("IMAGE_UPLOAD_ORIGINAL_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable("IMAGE_UPLOAD_ORIGINAL_URI") as? Uri
            }

            findNavController().navigateTo(
                AllFeaturesFragmentDirections.toChat(
                    isImageChat = true,
                    uri = processedUri,
                    fileUri = originalUri,
                    prompt = prompt,
                ),
            )
        }
        findNavController().navigateTo(AllFeaturesFragmentDirections.toImageUpload())
    }

    private fun navigateToNewChat() {
        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toChat(
                isEmptyChat = true,
            ),
        )
    }

    private fun navigateToFeatureDetails(
        action: Action.NavigateToFeatureDetails,
    ) {
        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toFeatureDetails(
                featureId = action.id,
            ),
        )
    }

    private fun navigateToSubscription(
        action: Action.NavigateToSubscription,
    ) {
        // The promptId is captured from the action when the listener is set up, so it is the
        // prompt from the request that started this subscription flow.
        setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, result ->
            viewModel.onSubscriptionResult(
                result.getInt("SUBSCRIPTION_REQUEST_KEY") == Activity.RESULT_OK,
                action.promptId,
            )
            clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY")
        }

        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toSubscription(
                featureId = action.featureId,
                mode = action.mode,
            ),
        )
    }

    private fun navigateToPromptPreview(
        action: Action.NavigateToPromptPreview,
    ) {
        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toPromptPreview(
                promptId = action.id,
                fromNewChat = true,
            ),
        )
    }

    private fun navigateToTakePhotoForRecognition(
        action: Action.NavigateToTakePhotoForRecognition,
    ) {
        // As with image upload, the listener is cleared first, so a missing URI still ends
        // listening for this request.
        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _, result ->
            clearFragmentResultListener("TAKE_PHOTO_REQUEST_KEY")

            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("TAKE_PHOTO_PROCESSED_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable("TAKE_PHOTO_PROCESSED_URI") as? Uri
            } ?: return@setFragmentResultListener

            viewModel.onPhotoTaken(
                uri = uri,
                promptId = action.id,
            )
        }

        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toTakePhoto(
                tempImageFileName = "ocr_image.jpg",
            ),
        )
    }

    private fun navigateToTextRecognition(
        action: Action.NavigateToTextRecognition,
    ) {
        setFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY") { _, result ->
            val text = result.getString("TEXT_RECOGNITION_REQUEST_KEY")
            text?.let {
                viewModel.onTextRecognized(it, action.prompt)
            }
            clearFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY")
        }

        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toTextRecognition(
                uri = action.text,
                fieldName = if (action.prompt != null) {
                    "summary_prompt"
                } else {
                    "message_field"
                },
            ),
        )
    }

    private fun navigateToUrlUpload() {
        setFragmentResultListener("UPLOAD_FROM_URL_REQUEST_KEY") { _, result ->
            val data = result.getString("UPLOAD_FROM_URL_REQUEST_KEY")
            data?.let {
                viewModel.uploadFile(it)
            }
            clearFragmentResultListener("UPLOAD_FROM_URL_REQUEST_KEY")
        }
        findNavController().navigateTo(AllFeaturesFragmentDirections.toUrlUpload())
    }

    private fun navigateToPromptChat() {
        findNavController().navigateTo(
            AllFeaturesFragmentDirections.toChat(
                isPromptChat = true,
            ),
        )
    }

    private fun navigateToYoutubeUpload() {
        setFragmentResultListener("UPLOAD_YOUTUBE_REQUEST_KEY") { _, result ->
            val data = result.getString("UPLOAD_YOUTUBE_REQUEST_KEY")
            data?.let {
                viewModel.uploadFile(it)
            }
            clearFragmentResultListener("UPLOAD_YOUTUBE_REQUEST_KEY")
        }
        findNavController().navigateTo(AllFeaturesFragmentDirections.toYoutubeUpload())
    }

    @Suppress("CyclomaticComplexMethod")
    override fun handleAction(action: Action) {
        super.handleAction(action)

        // This when covers every Action subtype handled here, one navigation per type. A new
        // Action type needs a branch here.
        when (action) {
            is Action.NavigateToPromptPreview -> navigateToPromptPreview(action)
            is Action.NavigateToDocUpload -> navigateToDocUpload()
            is Action.NavigateToYoutubeUpload -> navigateToYoutubeUpload()
            is Action.NavigateToUrlUpload -> navigateToUrlUpload()
            is Action.NavigateToPromptChat -> navigateToPromptChat()
            is Action.NavigateToNewChat -> navigateToNewChat()
            is Action.NavigateToImageUpload -> navigateToImageUpload()
            is Action.NavigateToFeatureDetails -> navigateToFeatureDetails(action)
            is Action.NavigateToSubscription -> navigateToSubscription(action)
            is Action.NavigateToTakePhotoForRecognition -> navigateToTakePhotoForRecognition(action)
            is Action.NavigateToPromptDetails -> navigateToPromptDetails(action)
            is Action.NavigateToTextRecognition -> navigateToTextRecognition(action)
        }
    }

    override fun renderState(state: State) {
        // The items come from state on each render, and submitList lets the adapter diff them
        // against the current list.
        super.renderState(state)

        (binding.recyclerView.adapter as? FeatureListAdapter)?.submitList(state.items)
    }
}
