package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.RectF
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.feature_chat.presentation.chat.onModelSelected
import com.cyridex.feature_chat.presentation.chat.onModelCompared
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.cyridex.chat.R
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import androidx.fragment.app.setFragmentResultListener
import com.cyridex.feature_chat.presentation.chat.ChatNavDirections
import com.cyridex.feature_chat.presentation.chat.InteractionListResultListener
import com.cyridex.feature_chat.presentation.chat.VoiceInputResultListener
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ImageAttachJob
import com.cyridex.feature_chat.presentation.tools.ToolItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** On entering the screen: the input gets the focus. */
fun ChatFragmentStartEffect(fragment: ChatFragment): suspend CoroutineScope.() -> Unit = {
    fragment.focusTrigger.update { it + 1 }
}

/** While the screen is started: the view model starts and its actions are carried out. */
fun ChatFragmentLifecycleEffect(owner: LifecycleOwner, fragment: ChatFragment): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.onStart()
        try {
            fragment.viewModel.actionFlow.collect { onChatAction(fragment, it) }
        } finally {
            fragment.viewModel.onStop()
        }
    }
}

private fun onChatAction(fragment: ChatFragment, action: ChatAction) {
    val context = fragment.requireContext()
    val navController = fragment.findNavController()
    when (action) {
        is ChatAction.SetInputAction -> {
            fragment.inputState.update { ChatFragment.SetInputState(action.text, it.key + 1) }
            if (action.activateInput) fragment.focusTrigger.update { it + 1 }
        }
        ChatAction.ActivateInputAction -> fragment.focusTrigger.update { it + 1 }
        // The sent request takes the focus from the field; a cancelled recording brings the list down again.
        ChatAction.DeactivateInputAction -> fragment.resetTrigger.update { it + 1 }
        ChatAction.ClearAmplitudesAction -> fragment.scrollTrigger.update { it + 1 }
        is ChatAction.ShowErrorAction -> Toast.makeText(context, action.messageRes, Toast.LENGTH_LONG).show()
        is ChatAction.CopyAction -> context.copyToClipboard(fragment.getString(R.string.text_selection_clip_label), action.text, fragment.getString(R.string.text_copied))
        is ChatAction.ShareAction -> context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.text), null),
        )
        // A link without a scheme opens over https; a link that nothing opens is let go.
        is ChatAction.OpenUrlAction -> runCatching {
            val uri = Uri.parse(action.url).let { if (it.scheme == null) Uri.parse("https://$it") else it }
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        is ChatAction.OpenGalleryAction -> fragment.pickImageLauncher.launch(action.contentType)
        is ChatAction.ShowLastImageDialogAction -> fragment.viewState.value = ChatFragment.ViewState.LastImage(action.hasSubscription)
        ChatAction.ShowTtsFirstLaunchDialogAction -> fragment.viewState.value = ChatFragment.ViewState.TtsFirstLaunch
        is ChatAction.ShowEnforcementDialogAction ->
            fragment.viewState.value = ChatFragment.ViewState.Enforcement(EnforcementData(action.data.title, action.data.message))
        is ChatAction.ShowReportDialogAction -> fragment.navigateToReport(action)
        is ChatAction.NavigateToInteractionListAction -> with(ChatNavDirections.OpenInteractionList(action.isLastMessage, action.chatType, action.isPinned)) {
            // The listener is set before navigating, so the sheet's choice is not missed.
            fragment.setFragmentResultListener("INTERACTION_LIST_REQUEST_KEY", InteractionListResultListener(fragment, action))
            navController.navigateSafe(actionId, arguments)
        }
        is ChatAction.NavigateToModelsCompareAction -> {
            // The sheet hands back the model picked in it; the chat asks the question again with it.
            fragment.setFragmentResultListener("MODELS_COMPARE_REQUEST_KEY") { _, bundle ->
                fragment.clearFragmentResultListener("MODELS_COMPARE_REQUEST_KEY")
                BundleCompat.getParcelable(bundle, "MODELS_COMPARE_REQUEST_KEY", LLM::class.java)?.let { fragment.viewModel.onModelCompared(it, action.requestTimestamp) }
            }
            with(ChatNavDirections.OpenModelsCompare(action.modelsToCompare.toTypedArray())) { navController.navigateSafe(actionId, arguments) }
        }
        is ChatAction.NavigateToChatSettingsAction -> {
            // The sheet hands back the model chosen in it; the chat then asks with that model.
            fragment.setFragmentResultListener("CHAT_SETTINGS_REQUEST_KEY") { _, bundle ->
                BundleCompat.getParcelable(bundle, "CHAT_SETTINGS_MODEL_REQUEST_KEY", LLM::class.java)?.let(fragment.viewModel::onModelSelected)
            }
            // The screen hands on no anchor for the button; the sheet does not draw one.
            val anchorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            with(ChatNavDirections.OpenChatSettings(RectF(), anchorBitmap, action.llm, action.unavailableModels.keys.toTypedArray(), action.unavailableModels.values.toTypedArray())) {
                navController.navigateSafe(actionId, arguments)
            }
        }
        is ChatAction.NavigateToTextSelectionAction -> with(ChatNavDirections.OpenTextSelection(action.text, action.screenType)) {
            navController.navigateSafe(actionId, arguments)
        }
        ChatAction.NavigateToTakePhotoForRecognitionAction -> {
            // The listener is attached before navigating so the captured photo comes back to this
            // fragment; it is cleared before the result is read.
            fragment.setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _, bundle ->
                fragment.clearFragmentResultListener("TAKE_PHOTO_REQUEST_KEY")
                BundleCompat.getParcelable(bundle, "TAKE_PHOTO_PROCESSED_URI", Uri::class.java)?.let { uri ->
                    fragment.viewModel.viewModelScope.launch(fragment.viewModel.ioDispatcher) { ImageAttachJob(fragment.viewModel, uri).run() }
                }
            }
            with(ChatNavDirections.OpenTakePhoto(null, "ocr_photo", "TAKE_PHOTO_RECIPIENT_OCR")) { navController.navigateSafe(actionId, arguments) }
        }
        is ChatAction.NavigateToTextRecognitionAction -> {
            // The recognized text goes into the message field.
            fragment.setFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY") { _, bundle ->
                bundle.getString("TEXT_RECOGNITION_REQUEST_KEY")?.let { text ->
                    fragment.inputState.update { ChatFragment.SetInputState(text, it.key + 1) }
                }
                fragment.clearFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY")
            }
            with(ChatNavDirections.OpenTextRecognition(action.imageUri, "message_field")) { navController.navigateSafe(actionId, arguments) }
        }
        ChatAction.RequestVoiceInputPermissionAction -> fragment.recordAudioPermission.request()
        is ChatAction.NavigateToVoiceInputAction -> {
            // The words come back under the sheet's request key into the message field.
            fragment.setFragmentResultListener("VOICE_INPUT_REQUEST_KEY", VoiceInputResultListener(fragment))
            with(ChatNavDirections.OpenVoiceInput(action.textSendDisabled)) { navController.navigateSafe(actionId, arguments) }
        }
        is ChatAction.NavigateToDetailedImageAction -> with(ChatNavDirections.OpenDetailedImage(action.imageUrl, action.feature, action.imageSource)) {
            navController.navigateSafe(actionId, arguments)
        }
        // The paywall answers under SUBSCRIPTION_REQUEST_KEY: only a purchase (RESULT_OK) runs
        // the job that waited for it.
        is ChatAction.NavigateToSubscriptionAction -> {
            fragment.setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, bundle ->
                fragment.clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY")
                if (bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == Activity.RESULT_OK) fragment.runJob(action.onSuccess)
            }
            with(ChatNavDirections.OpenHtmlWebViewFeature(action.placement, action.authNavSource)) { navController.navigateSafe(actionId, arguments) }
        }
        // The sign-in screen answers under SIGN_IN_REQUEST_KEY: the task after a sign-in, the
        // cancel callback otherwise.
        is ChatAction.NavigateToAuthorizationAction -> {
            fragment.setSignInListener(action.task, action.onCancel)
            with(ChatNavDirections.OpenAuthorization(action.source, action.descriptionRes)) { navController.navigateSafe(actionId, arguments) }
        }
        // The login sheet is the sign-in graph (2131362047) opened by its id with the same arguments.
        is ChatAction.ShowLoginSheetAction -> {
            fragment.setSignInListener(action.task, action.onCancel)
            navController.navigateSafe(2131362047, bundleOf("source" to action.source, "descriptionRes" to 0))
        }
        // The sheet hands back the tool chosen in it under its request key; the chat's tools act on it.
        is ChatAction.ShowToolsDialogAction -> {
            fragment.setFragmentResultListener("CHAT_TOOL_REQUEST_KEY") { _, bundle ->
                BundleCompat.getParcelable(bundle, "CHAT_TOOL_REQUEST_KEY", ToolItem::class.java)?.let { tool ->
                    val tools = fragment.viewModel.toolsController
                    tools.viewModelScope?.launch(tools.dispatcher) { ToolSelectionJob(tools, tool).run() }
                    fragment.clearFragmentResultListener("CHAT_TOOL_REQUEST_KEY")
                }
            }
            with(ChatNavDirections.OpenChatTools(action.tools.toTypedArray())) { navController.navigateSafe(actionId, arguments) }
        }
        is ChatAction.NavigateToCreativeLabAction ->
            with(ChatNavDirections.OpenCreativeLab(action.imageUris.map(Uri::toString).toTypedArray(), action.source, action.prompt)) {
                navController.navigateSafe(actionId, arguments)
            }
        else -> Unit
    }
}

private fun ChatFragment.setSignInListener(task: suspend () -> Unit, onCancel: (suspend () -> Unit)?) {
    setFragmentResultListener("SIGN_IN_REQUEST_KEY") { _, bundle ->
        clearFragmentResultListener("SIGN_IN_REQUEST_KEY")
        (if (bundle.getBoolean("SUCCESS_KEY")) task else onCancel)?.let(::runJob)
    }
}

private fun ChatFragment.runJob(job: suspend () -> Unit) {
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) { job() }
}
