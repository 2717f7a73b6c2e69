package unnamed

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.cyridex.chat.R
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_translator.presentation.TranslateLanguageSwitch
import com.cyridex.feature_chat.presentation.chat.ChatFragmentArgs
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.feature_chat.presentation.chat.compose.ContextAdCache
import com.cyridex.feature_chat.presentation.chat.compose.ContextAdCallback
import com.cyridex.feature_chat.presentation.chat.compose.contextAdText
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_prompts.model.Prompt
import org.koin.compose.koinInject

/**
 * The chat screen: its messages (the greeting, requests, answers as they stream, follow-up
 * questions) and the input with its send button, which stops a streaming answer. The other
 * controls that the fragment hands in are taken for the parts that draw them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatScreen(
    state: ChatViewState,
    args: ChatFragmentArgs,
    sessionStore: SessionStore,
    onBackClicked: () -> Unit,
    onAttachImageClicked: () -> Unit,
    onAttachFileClicked: () -> Unit,
    onNewChatClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onPromptSelected: (Prompt) -> Unit,
    onImageClicked: (String, String?) -> Unit,
    onTextSelected: (String, String?) -> Unit,
    onTextChanged: (String) -> Unit,
    onSendClicked: (String) -> Unit,
    onMessageCopied: (String) -> Unit,
    onMessageShared: (String) -> Unit,
    onMessageLiked: (String) -> Unit,
    chatInputState: ChatInputState,
    onUrlClicked: (String) -> Unit,
    onSpannedTextFailed: (Throwable) -> Unit,
    onFollowUpQuestionClicked: (String) -> Unit,
    onStopGeneratingClicked: () -> Unit,
    onScrollToBottomClicked: () -> Unit,
    onVoiceInputClicked: () -> Unit,
    onImagePromptSelected: (String) -> Unit,
    onDislikeLinkClicked: (String) -> Unit,
    onBannerClosed: (String) -> Unit,
    onFileMessageClicked: (ChatItem.MessageItem.FileMessageItem) -> Unit,
    onItemLongClicked: (ChatItem.MessageItem) -> Unit,
    onActionClicked: (ChatItem.MessageItem, MessageAction) -> Unit,
    onInfoMessageClicked: (ChatItem.InfoMessageItem) -> Unit,
    onReasoningCollapsed: (String) -> Unit,
    onMessageDisliked: (String) -> Unit,
    onUpgradeClicked: () -> Unit,
    onAssistantMessageCountClicked: () -> Unit,
    onCameraClicked: () -> Unit,
    onAttachmentRemoved: (InputPayloadItem) -> Unit,
    onUserInput: () -> Unit,
    onStopSpeakingClicked: () -> Unit,
    onWebSearchToggled: () -> Unit,
    onDeepThinkToggled: () -> Unit,
    onRetryClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onNewChatIconClicked: () -> Unit,
    onModelSelected: (LLM) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onRecordingCancelled: () -> Unit,
    onRecordingFinished: (String) -> Unit,
    scrollTrigger: Int,
    focusTrigger: Int,
    resetTrigger: Int,
    inputKey: Int,
    inputText: String?,
    stateInputText: String?,
    inputHintRes: Int?,
    inputFieldKey: Int,
    inputFieldText: String?,
    host: () -> Fragment,
    onVisibleItemsChanged: (List<String>) -> Unit,
    onContextAdShown: (String) -> Unit,
    onTextEntered: (String) -> Unit,
) {
    var text by remember { mutableStateOf(stateInputText.orEmpty()) }
    LaunchedEffect(inputKey) { inputText?.let { text = it; onTextChanged(it) } }
    LaunchedEffect(inputFieldKey) { inputFieldText?.let { text = it; onTextChanged(it) } }
    val listState = rememberLazyListState()
    LaunchedEffect(scrollTrigger, state.items.size) {
        if (state.items.isNotEmpty()) listState.scrollToItem(state.items.lastIndex)
    }
    val focusRequester = remember { FocusRequester() }
    val contextAdCache = remember { ContextAdCache() }
    LaunchedEffect(focusTrigger) { if (focusTrigger > 0) runCatching { focusRequester.requestFocus() } }

    Column(Modifier.fillMaxSize()) {
        // The translator chat's language bar: the chosen languages go with each request (a
        // detected source names none).
        if (state.chatType == ChatType.TRANSLATOR) {
            AndroidView({ context ->
                TranslateLanguageSwitch(context, null).apply {
                    setLanguageCallback { from, to ->
                        (host() as ChatFragment).viewModel.reduceState { it.copy(translateFrom = from?.takeIf(String::isNotEmpty), translateTo = to) }
                    }
                }
            }, Modifier.fillMaxWidth())
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            items(state.items, key = { it.id }) { item ->
                when (item) {
                    is ChatItem.GreetItem -> Text(item.messageText ?: item.messageRes?.let { stringResource(it) }.orEmpty(), Modifier.padding(8.dp))
                    is ChatItem.MessageItem.UserMessageItem -> Column {
                        Text(
                            item.userRequest.displayText ?: item.userRequest.text,
                            Modifier.padding(8.dp).combinedClickable(onLongClick = { onItemLongClicked(item) }) {
                                if (item.notSent) onRetryClicked()
                            },
                        )
                        MessageActionRow(item, item.actions, onActionClicked)
                    }
                    is ChatItem.MessageItem.BotMessageItem -> Column {
                        // The answer's markdown, rendered by the view model, in a TextView as Markwon draws it.
                        AndroidView(
                            ::TextView,
                            Modifier.padding(8.dp).combinedClickable(onLongClick = { onItemLongClicked(item) }) {},
                        ) { view ->
                            // A link in the answer opens through the chat's own URL action.
                            runCatching { view.text = clickableLinks(item.spannedText, onUrlClicked) }.onFailure(onSpannedTextFailed)
                            view.movementMethod = LinkMovementMethod.getInstance()
                        }
                        // The answer's buttons stay hidden while it streams.
                        if (!item.inProgress) MessageActionRow(item, item.actions, onActionClicked)
                    }
                    is ChatItem.FollowUpItem -> Column {
                        item.questions.forEach { question ->
                            TextButton(onClick = { onFollowUpQuestionClicked(question) }) { Text(question) }
                        }
                    }
                    // A file chat's file, with its prepared questions, each asked with a tap.
                    is ChatItem.MessageItem.FileMessageItem -> Column(Modifier.padding(8.dp)) {
                        Text(item.fileMessage.fileName, Modifier.clickable { onFileMessageClicked(item) })
                        Text(stringResource(item.titleRes))
                        item.actionPrompts.forEach { prompt -> TextButton(onClick = { onPromptSelected(prompt) }) { Text(prompt.title) } }
                    }
                    is ChatItem.ContextAdItem -> ContextAd(item, contextAdCache, onContextAdShown)
                    else -> Unit
                }
            }
        }
        if (state.isMessageInputVisible) {
            // The input's attachments, each named by its file while it loads or once uploaded.
            state.inputPayload.forEach { item ->
                Text(item.uri.lastPathSegment.orEmpty() + if (item.isLoading) " …" else "", Modifier.padding(horizontal = 8.dp))
            }
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = onAttachImageClicked) { Text(stringResource(R.string.chat_image_upload_placeholder)) }
                TextField(
                    value = text,
                    onValueChange = {
                        text = it
                        onTextChanged(it)
                    },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    enabled = state.inputAllowed,
                    placeholder = { Text(stringResource(inputHintRes ?: state.inputPlaceholderRes)) },
                )
                Button(
                    onClick = {
                        val sent = text
                        if (!state.isAnswerLoading && sent.isNotBlank()) text = ""
                        onSendClicked(sent)
                    },
                    enabled = state.isSendButtonEnabled,
                ) {
                    Text(stringResource(if (state.isAnswerLoading) R.string.chat_stop else R.string.chat_send))
                }
            }
        }
    }
}

/**
 * A context ad beside a request or an answer: its text once loaded, nothing while it loads or when
 * none came. Each request loads once while the chat is open (a failed one again when it is drawn
 * again). The text is the view that the ad SDK tracks: its impression reports the ad shown by the
 * item's id, a tap opens the ad.
 */
@Composable
private fun ContextAd(item: ChatItem.ContextAdItem, cache: ContextAdCache, onContextAdShown: (String) -> Unit) {
    val manager: ContextAdsManager = koinInject()
    val request = item.request
    // A failed ad takes no room: there is nothing more to undo here.
    val onAdLoadFailed = rememberUpdatedState<() -> Unit> {}
    val onAdShown = rememberUpdatedState<() -> Unit> { onContextAdShown(item.id) }
    LaunchedEffect(request.requestKey) {
        if (cache.acquire(request.requestKey)) {
            val type = when (request.placement) {
                AdPlacement.PREFIX -> ContextType.IN_CHAT
                AdPlacement.SUFFIX -> ContextType.POST_MESSAGE
            }
            manager.loadNativeAd(type, request.prompt, request.aiResponse, request.backendHistory, ContextAdCallback(cache, request, onAdLoadFailed, onAdShown))
        }
    }
    val ad = cache[request.requestKey] ?: return
    // A view drawn again (the list scrolled back to it) is registered in place of the one before.
    key(ad) {
        AndroidView(
            factory = { context -> TextView(context).apply { text = contextAdText(ad.data); ad.registerViewForInteraction(this, listOf(this)) } },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        )
    }
}

/** The answer's links as spans that hand their address to [onUrlClicked]. */
private fun clickableLinks(text: CharSequence, onUrlClicked: (String) -> Unit): CharSequence =
    SpannableString(text).apply {
        getSpans(0, length, URLSpan::class.java).forEach { link ->
            setSpan(object : ClickableSpan() { override fun onClick(widget: View) = onUrlClicked(link.url) }, getSpanStart(link), getSpanEnd(link), 0)
            removeSpan(link)
        }
    }

/** A message's action buttons, one icon each; a chosen feedback state is shown disabled. */
@Composable
private fun MessageActionRow(item: ChatItem.MessageItem, actions: List<MessageAction>, onActionClicked: (ChatItem.MessageItem, MessageAction) -> Unit) =
    Row {
        actions.forEach { action ->
            IconButton(onClick = { onActionClicked(item, action) }, enabled = !action.iconOnly) {
                Icon(painterResource(action.iconRes), action.titleRes?.let { stringResource(it) } ?: action.label)
            }
        }
    }
