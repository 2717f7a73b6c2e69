package unnamed

import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import com.cyridex.feature_chat.presentation.chat.onNewChatClicked
import com.cyridex.feature_chat.presentation.chat.onUpgradeClicked
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * The chat screen's plain callbacks; [id] picks the job: 0 upgrade from the last-image dialog, 5 back,
 * 6 read aloud confirmed; every dialog callback closes its dialog first.
 */
class ChatFragmentCallback(private val fragment: ChatFragment, private val id: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewState.value = ChatFragment.ViewState.Hidden
        when (id) {
            0, 3 -> fragment.viewModel.onUpgradeClicked()
            5 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

/** Callbacks that do nothing while an answer is being made: 0 back, 1 a new chat. */
class ChatFragmentConditionalCallback(
    private val fragment: ChatFragment,
    private val isProcessing: Boolean,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        if (isProcessing) return
        when (id) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> fragment.viewModel.onNewChatClicked()
        }
    }
}

/** Two-value callbacks: 1 opens an image full screen (url, source), 2 the text selection (text, its screen type's name; basic without one). */
class ChatFragmentBiCallback(private val fragment: ChatFragment, private val id: Int) : (String, String?) -> Unit {
    override fun invoke(value: String, extra: String?) {
        fragment.viewModel.sendAction(
            if (id == 1) {
                ChatAction.NavigateToDetailedImageAction(value, null, extra)
            } else {
                ChatAction.NavigateToTextSelectionAction(value, extra?.let(TextSelectionScreenType::valueOf) ?: TextSelectionScreenType.BASIC)
            },
        )
    }
}

/** The fragment as the chat screen's host. */
class ChatFragmentReference(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/** A picked image (0, uploaded first) or document (1) joins the input's attachments. */
class ChatFragmentResultCallback(private val fragment: ChatFragment, private val id: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        if (id == 0) return fragment.viewModel.payloadController.attachImage(uri)
        fragment.viewModel.reduceState { it.copy(inputPayload = it.inputPayload + InputPayloadItem(uri)) }
    }
}
