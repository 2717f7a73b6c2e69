/*
 * Draws the chat screen from a ChatViewState and hands every user action back through callbacks.
 * The screen itself keeps only the input text, the list's scroll state, a focus requester and one
 * context-ad cache. The integer triggers and keys are counters that the caller changes to fire
 * one-shot effects: replace the input text, scroll to the end, focus or unfocus the input. All
 * message-row actions pass through one dispatcher, answers are drawn in TextViews whose links are
 * rerouted by clickableLinks, and two places reach the host fragment's view model directly, so the
 * host must be a ChatFragment.
 */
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
import androidx.compose.ui.platform.LocalFocusManager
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
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.size
import com.cyridex.feature_chat.presentation.chat.onCreativeLabBannerClicked
import androidx.compose.material3.Switch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import app.speech.TtsStatus
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The chat screen: its top bar, its messages (the greeting, requests, answers as they stream,
 * follow-up questions) and the input with its attachments, search modes, send and stop.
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
    // The text is seeded from stateInputText once, on first composition; remember has no key, so
    // later changes to stateInputText leave the field alone, and only the two keyed effects below
    // replace it.
    var text by remember { mutableStateOf(stateInputText.orEmpty()) }
    // Runs on first composition and again each time inputKey changes; a null inputText leaves the
    // field as it is, and a non-null one is also forwarded to onTextChanged, as if typed. For
    // example, inputKey going from 0 to 1 with inputText "hi" puts "hi" in the field, and this
    // overrides the seed from stateInputText.
    LaunchedEffect(inputKey) { inputText?.let { text = it; onTextChanged(it) } }
    // A second, independent channel keyed on inputFieldKey, so that pushing text here never
    // re-fires the inputKey effect, and the reverse.
    LaunchedEffect(inputFieldKey) { inputFieldText?.let { text = it; onTextChanged(it) } }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on the item count as well as the trigger, so the list jumps without animation to the
    // last row whenever a row is added or removed, or when the caller bumps scrollTrigger; an
    // empty list is skipped because lastIndex would be -1.
    LaunchedEffect(scrollTrigger, state.items.size) {
        if (state.items.isNotEmpty()) listState.scrollToItem(state.items.lastIndex)
    }
    // The ids of the items on screen, and the user's own drags of the list.
    LaunchedEffect(listState) {
        // snapshotFlow re-reads the layout on every change, and distinctUntilChanged drops frames
        // whose set of visible keys is the same, so a scroll of a few pixels over rows a, b and c
        // sends nothing. The keys are the item ids given to items below, turned into strings.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.key.toString() } }.distinctUntilChanged().collect(onVisibleItemsChanged)
    }
    // Only the start of a drag counts, so the screen's own scrollToItem and animateScrollToItem
    // calls, which are not drag gestures, are not reported as user input.
    LaunchedEffect(listState) { listState.interactionSource.interactions.filterIsInstance<DragInteraction.Start>().collect { onUserInput() } }
    val focusRequester = remember { FocusRequester() }
    // One cache for all ad rows, kept for as long as the screen stays composed, so an ad that is
    // already loaded is drawn again at once when its row scrolls back into view.
    val contextAdCache = remember { ContextAdCache() }
    // The check for greater than 0 keeps the initial 0 from focusing on first composition.
    // runCatching absorbs the exception that requestFocus throws when the requester is attached to
    // no node, as happens when the input is hidden.
    LaunchedEffect(focusTrigger) { if (focusTrigger > 0) runCatching { focusRequester.requestFocus() } }
    val focusManager = LocalFocusManager.current
    // Also skips the initial 0; clearing focus takes it off the input field.
    LaunchedEffect(resetTrigger) { if (resetTrigger > 0) focusManager.clearFocus() }
    // The rows' like, dislike, copy and share take the screen's own callbacks, a video's subtitles
    // the text selection and its link the page; the rest are the view model's message actions.
    val onRowAction: (ChatItem.MessageItem, MessageAction) -> Unit = { item, action ->
        when (action) {
            MessageAction.FEEDBACK_LIKE -> onMessageLiked(item.id)
            MessageAction.FEEDBACK_DISLIKE -> onMessageDisliked(item.id)
            MessageAction.COPY -> onMessageCopied(item.message.text)
            MessageAction.SHARE -> onMessageShared(item.message.text)
            // The screen type goes through as its enum name, a String, which is what
            // onTextSelected's second parameter takes.
            MessageAction.SHOW_SUBTITLES -> onTextSelected(item.message.text, TextSelectionScreenType.SUBTITLES.name)
            // Does nothing unless the message is a file message with a web source.
            MessageAction.WATCH_VIDEO -> (item.message as? Message.FileMessage)?.webSource?.let { onUrlClicked(it.url) }
            else -> onActionClicked(item, action)
        }
    }

    Column(Modifier.fillMaxSize()) {
        // The top bar keeps its own state for whether the model list is open; the rest comes from
        // state.
        ChatTopBar(state, onBackClicked, onNewChatClicked, onNewChatIconClicked, onCloseClicked, onSettingsClicked, onModelSelected)
        // The translator chat's language bar: the chosen languages go with each request (a
        // detected source names none).
        if (state.chatType == ChatType.TRANSLATOR) {
            // The factory runs once each time this node enters composition, and no update block is
            // given, so the language callback is set only when the view is built. host() is called
            // when a language changes, not when the view is built.
            AndroidView({ context ->
                TranslateLanguageSwitch(context, null).apply {
                    setLanguageCallback { from, to ->
                        (host() as ChatFragment).viewModel.reduceState { it.copy(translateFrom = from?.takeIf(String::isNotEmpty), translateTo = to) }
                    }
                }
            }, Modifier.fillMaxWidth())
        }
        if (state.isAssistantFreeMessagesVisible) {
            // The count of free messages is passed as the string's format argument.
            TextButton(onClick = onAssistantMessageCountClicked) { Text(stringResource(R.string.chat_free_messages, state.assistantFreeMessages)) }
        }
        // Shown above the list while the chat loads.
        if (state.isChatLoaderVisible) LinearProgressIndicator(Modifier.fillMaxWidth())
        // The list takes the remaining height, so the top bar and the input keep their size.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            // Each row is keyed by its id, so ids must be unique within state.items, because
            // LazyColumn rejects a duplicate key. The same ids are what the visible-items flow
            // reports.
            items(state.items, key = { it.id }) { item ->
                when (item) {
                    is ChatItem.GreetItem -> Text(item.messageText ?: item.messageRes?.let { stringResource(it) }.orEmpty(), Modifier.padding(8.dp))
                    is ChatItem.MessageItem.UserMessageItem -> Column {
                        // The request's displayText is shown when present, else its raw text. A
                        // long press always reports the row, while a plain tap retries only a
                        // request that was not sent.
                        Text(
                            item.userRequest.displayText ?: item.userRequest.text,
                            Modifier.padding(8.dp).combinedClickable(onLongClick = { onItemLongClicked(item) }) {
                                if (item.notSent) onRetryClicked()
                            },
                        )
                        // The request's attachments: a picture opens full screen.
                        item.contents.forEach { content ->
                            when (content) {
                                is PayloadItem.ImageMessagePayloadItem ->
                                    TextButton(onClick = { onImageClicked(content.payload.imageUri.toString(), null) }) { Text(stringResource(R.string.chat_image)) }
                                is PayloadItem.FileMessagePayloadItem -> Text(content.displayName, Modifier.padding(horizontal = 8.dp))
                            }
                        }
                        // The same retry as the tap on the text, shown as an explicit button only
                        // while the request is unsent.
                        if (item.notSent) TextButton(onClick = onRetryClicked) { Text(stringResource(R.string.chat_not_sent_retry)) }
                        // User rows show their action buttons at all times, unlike answers.
                        MessageActionRow(item, item.actions, onRowAction)
                    }
                    is ChatItem.MessageItem.BotMessageItem -> Column {
                        // The answer's reasoning, folded until opened.
                        if (item.hasReasoning) {
                            // The screen keeps no fold state: it reports the id, and the view
                            // model flips item.isReasoningCollapsed, which the next line reads.
                            TextButton(onClick = { onReasoningCollapsed(item.id) }) { Text(stringResource(R.string.chat_reasoning)) }
                            if (!item.isReasoningCollapsed) Text(item.botAnswer.reasoningText, Modifier.padding(horizontal = 8.dp))
                        }
                        // The answer's markdown, rendered by the view model, in a TextView as Markwon draws it.
                        AndroidView(
                            ::TextView,
                            Modifier.padding(8.dp).combinedClickable(onLongClick = { onItemLongClicked(item) }) {},
                        ) { view ->
                            // A link in the answer opens through the chat's own URL action.
                            runCatching { view.text = clickableLinks(item.spannedText, onUrlClicked) }.onFailure(onSpannedTextFailed)
                            // LinkMovementMethod is what delivers taps to the spans; without it
                            // the ClickableSpans set by clickableLinks would never fire. If
                            // building the text fails, the failure goes to onSpannedTextFailed and
                            // the view keeps whatever text it had.
                            view.movementMethod = LinkMovementMethod.getInstance()
                        }
                        // The answer's picture opens full screen; its web sources open their pages.
                        item.botAnswer.visualization?.let { picture ->
                            picture.getUrl?.let { url -> TextButton(onClick = { onImageClicked(url, picture.imageSource) }) { Text(stringResource(R.string.chat_image)) } }
                        }
                        // Each source becomes its own button, titled by the page title and opening
                        // its URL through onUrlClicked.
                        if (item.hasWebSources) {
                            Text(stringResource(R.string.chat_sources), Modifier.padding(horizontal = 8.dp))
                            item.webSources.forEach { source -> TextButton(onClick = { onUrlClicked(source.webSource.url) }) { Text(source.webSource.title) } }
                        }
                        // The answer's buttons stay hidden while it streams.
                        if (!item.inProgress) MessageActionRow(item, item.actions, onRowAction)
                        // After a dislike, a link to say why (the sheet); thanks once liked or told.
                        when (state.feedbackRows[item.id]) {
                            // feedbackRows is looked up by the answer's id; an answer with no
                            // entry shows no feedback line.
                            FeedbackState.DISLIKED -> Row(Modifier.padding(horizontal = 8.dp)) {
                                Text(stringResource(R.string.chat_dislike_not_satisfied), Modifier.padding(vertical = 12.dp))
                                TextButton(onClick = { onDislikeLinkClicked(item.id) }) { Text(stringResource(R.string.chat_dislike_why)) }
                            }
                            // A like and a sent reason both lead to the same thanks.
                            FeedbackState.LIKED, FeedbackState.FEEDBACK_SENT -> Text(stringResource(R.string.chat_feedback_thanks), Modifier.padding(horizontal = 8.dp))
                            else -> Unit
                        }
                    }
                    is ChatItem.FollowUpItem -> Column {
                        // One button for each question; a tap sends that question's text to
                        // onFollowUpQuestionClicked.
                        item.questions.forEach { question ->
                            TextButton(onClick = { onFollowUpQuestionClicked(question) }) { Text(question) }
                        }
                    }
                    // A file chat's file, with its prepared questions, each asked with a tap.
                    is ChatItem.MessageItem.FileMessageItem -> Column(Modifier.padding(8.dp)) {
                        // Tapping the file name reports the whole item, not only its name.
                        Text(item.fileMessage.fileName, Modifier.clickable { onFileMessageClicked(item) })
                        Text(stringResource(item.titleRes))
                        item.actionPrompts.forEach { prompt -> TextButton(onClick = { onPromptSelected(prompt) }) { Text(prompt.title) } }
                        // Among file rows, only the video subtype gets action buttons; plain files
                        // show none.
                        if (item is ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem) MessageActionRow(item, item.actions, onRowAction)
                    }
                    is ChatItem.ContextAdItem -> ContextAd(item, contextAdCache, onContextAdShown)
                    // An operation that the backend runs for the answer (a web search), while it runs.
                    is ChatItem.MessageItem.OperationMessageItem -> Row(Modifier.padding(8.dp)) {
                        CircularProgressIndicator(Modifier.size(16.dp))
                        // The title from a resource wins; without one, the operation's own text is
                        // shown.
                        Text(item.titleRes?.let { stringResource(it) } ?: item.operationAnswer.text, Modifier.padding(start = 8.dp))
                    }
                    // After a picture request: the creative lab, which makes pictures, opened with the request.
                    is ChatItem.CreativeLabBannerItem -> Row(Modifier.padding(8.dp)) {
                        // As with the language bar, this casts host() to ChatFragment when tapped
                        // and calls the view model's banner handler directly, passing it the whole
                        // banner item.
                        TextButton(onClick = { (host() as ChatFragment).viewModel.onCreativeLabBannerClicked(item) }, Modifier.weight(1f)) {
                            Text(stringResource(R.string.chat_creative_lab_banner))
                        }
                        // Closing reports only the banner's id.
                        TextButton(onClick = { onBannerClosed(item.id) }) { Text(stringResource(R.string.chat_close)) }
                    }
                    is ChatItem.InfoMessageItem -> Column(Modifier.padding(8.dp)) {
                        Text(item.text)
                        // The button's label comes from the item, and a tap hands back the whole
                        // item.
                        TextButton(onClick = { onInfoMessageClicked(item) }) { Text(item.actionTitle) }
                    }
                    else -> Unit
                }
            }
        }
        // Below the list: back to the latest message, and the voice that reads an answer aloud.
        if (listState.canScrollForward) {
            // Shown only while the list can still scroll toward its end. The callback is reported
            // first, then the animated scroll runs in the screen's coroutine scope;
            // coerceAtLeast(0) keeps the index valid if the list has emptied.
            TextButton(onClick = {
                onScrollToBottomClicked()
                scope.launch { listState.animateScrollToItem(state.items.lastIndex.coerceAtLeast(0)) }
            }) { Text(stringResource(R.string.chat_scroll_down)) }
        }
        // The stop button covers both the preparing and the playing phase of speech.
        if (state.ttsState.ttsStatus == TtsStatus.PREPARING || state.ttsState.ttsStatus == TtsStatus.PLAYING) {
            TextButton(onClick = onStopSpeakingClicked) { Text(stringResource(R.string.chat_stop_speaking)) }
        }
        // A closed input (a limit reached) offers the upgrade.
        if (!state.inputAllowed) TextButton(onClick = onUpgradeClicked) { Text(stringResource(R.string.chat_upgrade)) }
        // Everything below, the attachments, mode switches, attach buttons and the field, is
        // hidden together; while it is hidden, a focus request fails and is absorbed above.
        if (state.isMessageInputVisible) {
            // The input's attachments, each named by its file while it loads or once uploaded, each removable.
            state.inputPayload.forEach { item ->
                val name = item.uri.lastPathSegment.orEmpty()
                Row(Modifier.padding(horizontal = 8.dp)) {
                    // A trailing ellipsis marks an attachment that is still loading.
                    Text(name + if (item.isLoading) " …" else "", Modifier.weight(1f))
                    TextButton(onClick = { onAttachmentRemoved(item) }) { Text(stringResource(R.string.chat_remove_attachment, name)) }
                }
            }
            // The search modes that the model catalogue holds, each a switch to its model.
            Row(Modifier.padding(horizontal = 8.dp)) {
                // Each switch is shown only when the state says its mode is available, and shows
                // that mode's current on or off value.
                if (state.isSearchModeButtonVisible) ModeSwitch(R.string.chat_web_search, state.isWebSearchEnabled, onWebSearchToggled)
                if (state.isDeepResearchModeButtonVisible) ModeSwitch(R.string.chat_deep_think, state.isDeepResearchEnabled, onDeepThinkToggled)
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                // The four attach and voice buttons only report taps; picking and recording happen
                // elsewhere.
                TextButton(onClick = onAttachImageClicked) { Text(stringResource(R.string.chat_image_upload_placeholder)) }
                TextButton(onClick = onAttachFileClicked) { Text(stringResource(R.string.chat_attach_file)) }
                TextButton(onClick = onCameraClicked) { Text(stringResource(R.string.chat_camera)) }
                TextButton(onClick = onVoiceInputClicked) { Text(stringResource(R.string.chat_voice_input)) }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                // The field shows the local text; each keystroke updates it and reports it with
                // onTextChanged, so the view model's copy follows the typing.
                TextField(
                    value = text,
                    onValueChange = {
                        text = it
                        onTextChanged(it)
                    },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    enabled = state.inputAllowed,
                    placeholder = { Text(stringResource(inputHintRes ?: state.inputPlaceholderRes)) },
                    // The keyboard's send key sends as the button does.
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = {
                        if (state.isSendButtonEnabled && !state.isAnswerLoading) {
                            // The keyboard sends only under the same conditions in which the send
                            // button is shown and enabled, and it reports through onTextEntered,
                            // not onSendClicked. Blank text is still reported, but the field is
                            // cleared only when the text is not blank, so three spaces stay in the
                            // field.
                            onTextEntered(text)
                            if (text.isNotBlank()) text = ""
                        }
                    }),
                )
                // While an answer loads, the stop button takes the send button's place.
                if (state.isAnswerLoading) {
                    Button(onClick = onStopGeneratingClicked) { Text(stringResource(R.string.chat_stop)) }
                } else {
                    // The text is captured before the field is cleared, so typing "hi" and tapping
                    // gives an empty field and onSendClicked("hi"); blank text is still passed on,
                    // but it is not cleared.
                    Button(
                        onClick = {
                            val sent = text
                            if (sent.isNotBlank()) text = ""
                            onSendClicked(sent)
                        },
                        enabled = state.isSendButtonEnabled,
                    ) { Text(stringResource(R.string.chat_send)) }
                }
            }
        }
    }
}

/**
 * The chat's top bar: back; the model choice (the catalogue's models, one picked for the chat) or
 * the chat's name; a new chat (the icon where the chat shows it, else once the chat has messages);
 * the chat settings; close for the image-upload chat.
 */
@Composable
private fun ChatTopBar(
    state: ChatViewState,
    onBackClicked: () -> Unit,
    onNewChatClicked: () -> Unit,
    onNewChatIconClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onModelSelected: (LLM) -> Unit,
) {
    // Whether the model list is open lives only in the top bar and starts closed each time the bar
    // enters composition.
    var modelsShown by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = onBackClicked) { Text(stringResource(R.string.chat_back)) }
        // The model's label becomes a button that opens and closes the list below the bar.
        if (state.isModelSelectorVisible) {
            TextButton(onClick = { modelsShown = !modelsShown }, Modifier.weight(1f)) { Text(state.llm.label) }
        } else {
            // Without the selector, the assistant's name is shown, or the model's label when there
            // is none.
            Text(state.assistantName ?: state.llm.label, Modifier.weight(1f).padding(12.dp))
        }
        // The icon flag takes precedence; otherwise a new-chat button is shown only once the chat
        // has messages, and each path reports through a different callback.
        if (state.isNewChatButtonVisible) {
            TextButton(onClick = onNewChatIconClicked) { Text(stringResource(R.string.new_chat)) }
        } else if (state.hasMessages) {
            TextButton(onClick = onNewChatClicked) { Text(stringResource(R.string.new_chat)) }
        }
        TextButton(onClick = onSettingsClicked) { Text(stringResource(R.string.chat_settings)) }
        // Close is offered only when the image-upload template is visible.
        if (state.isImageUploadTemplateVisible) TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.chat_close)) }
    }
    // The list is drawn below the bar's row, not as a popup.
    if (modelsShown) {
        Column(Modifier.padding(horizontal = 8.dp)) {
            // The current model is left out, so a pick always changes the model. The list closes
            // before the selection is reported.
            LLM.allModels().filter { it != state.llm }.forEach { llm ->
                TextButton(onClick = {
                    modelsShown = false
                    onModelSelected(llm)
                }) { Text(llm.label) }
            }
        }
    }
}

/** A search mode's switch with its name. */
@Composable
private fun ModeSwitch(labelRes: Int, checked: Boolean, onToggled: () -> Unit) =
    Row(Modifier.toggleable(checked, role = Role.Switch) { onToggled() }.padding(end = 12.dp)) {
        Text(stringResource(labelRes), Modifier.padding(end = 4.dp))
        // The whole row takes the taps through toggleable with the switch role; the Switch gets no
        // handler of its own, so a tap on it toggles once, through the row.
        Switch(checked, onCheckedChange = null)
    }

/**
 * A context ad beside a request or an answer: its text once loaded, nothing while it loads or when
 * none came. Each request loads once while the chat is open (a failed one again when it is drawn
 * again). The text is the view that the ad SDK tracks: its impression reports the ad shown by the
 * item's id, a tap opens the ad.
 */
@Composable
private fun ContextAd(item: ChatItem.ContextAdItem, cache: ContextAdCache, onContextAdShown: (String) -> Unit) {
    // The manager is resolved from Koin on each composition.
    val manager: ContextAdsManager = koinInject()
    val request = item.request
    // A failed ad takes no room: there is nothing more to undo here.
    val onAdLoadFailed = rememberUpdatedState<() -> Unit> {}
    // rememberUpdatedState gives one State that always holds the latest lambda, so a callback
    // built at load time reports the current item's id even after later recompositions.
    val onAdShown = rememberUpdatedState<() -> Unit> { onContextAdShown(item.id) }
    // The effect restarts only when the request key changes. A load starts only when cache.acquire
    // returns true for the key; otherwise the row waits for the cache to hold an ad.
    LaunchedEffect(request.requestKey) {
        if (cache.acquire(request.requestKey)) {
            // A when expression with no else branch: every AdPlacement value must map to a context
            // type, a prefix ad to IN_CHAT and a suffix ad to POST_MESSAGE.
            val type = when (request.placement) {
                AdPlacement.PREFIX -> ContextType.IN_CHAT
                AdPlacement.SUFFIX -> ContextType.POST_MESSAGE
            }
            // The callback gets the State holders themselves, not their current values, so it
            // calls whichever lambda is current when the ad fails or is shown.
            manager.loadNativeAd(type, request.prompt, request.aiResponse, request.backendHistory, ContextAdCallback(cache, request, onAdLoadFailed, onAdShown))
        }
    }
    // Returning early draws nothing while the cache holds no ad for the key.
    val ad = cache[request.requestKey] ?: return
    // A view drawn again (the list scrolled back to it) is registered in place of the one before.
    key(ad) {
        // The factory alone sets the text and registers the view for interaction; with no update
        // block, a new view, and so a new registration, comes only when key(ad) changes.
        AndroidView(
            factory = { context -> TextView(context).apply { text = contextAdText(ad.data); ad.registerViewForInteraction(this, listOf(this)) } },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        )
    }
}

/** The answer's links as spans that hand their address to [onUrlClicked]. */
private fun clickableLinks(text: CharSequence, onUrlClicked: (String) -> Unit): CharSequence =
    SpannableString(text).apply {
        // SpannableString copies the spans of its source, so the caller's text is left unchanged.
        // Each URLSpan is replaced by a ClickableSpan over the same range, and the URLSpan is then
        // removed, so LinkMovementMethod runs the new span and not the URLSpan's own opening of
        // the link. For example, a link over characters 4 to 8 becomes a ClickableSpan over 4 to 8
        // that hands its URL to onUrlClicked.
        getSpans(0, length, URLSpan::class.java).forEach { link ->
            setSpan(object : ClickableSpan() { override fun onClick(widget: View) = onUrlClicked(link.url) }, getSpanStart(link), getSpanEnd(link), 0)
            removeSpan(link)
        }
    }

/** A message's action buttons, one icon each; a chosen feedback state is shown disabled. */
@Composable
private fun MessageActionRow(item: ChatItem.MessageItem, actions: List<MessageAction>, onActionClicked: (ChatItem.MessageItem, MessageAction) -> Unit) =
    Row {
        // One icon button for each action, in list order. Actions marked iconOnly are drawn
        // disabled, and the content description is the title resource's string, or the action's
        // label when there is no resource.
        actions.forEach { action ->
            IconButton(onClick = { onActionClicked(item, action) }, enabled = !action.iconOnly) {
                Icon(painterResource(action.iconRes), action.titleRes?.let { stringResource(it) } ?: action.label)
            }
        }
    }
