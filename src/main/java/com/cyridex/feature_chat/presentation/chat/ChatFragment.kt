/*
 * Hosts the chat screen as Compose UI. It draws ChatViewModel's view state together with a few
 * fragment-owned StateFlows, and routes each ChatScreen action either to the view model or to
 * tagged fragment callbacks. The view model, navigation arguments and Koin services are created
 * lazily on first read, while the two picker launchers are registered when the fragment object is
 * built. On each composition, renderContent() collects every flow, sets up the permissions this
 * API level needs, and draws at most one dialog from viewState plus the feedback sheet when
 * present. navigateToReport() registers its result listener before navigating, so the report
 * dialog's answer comes back here.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppPermissionHandler
import unnamed.AppPermissionState
import unnamed.BackPressFragment
import unnamed.ChatFeedbackSheet
import unnamed.ChatFragmentBiCallback
import unnamed.ChatFragmentCallback
import unnamed.ChatFragmentConditionalCallback
import unnamed.ChatFragmentLifecycleEffect
import unnamed.ChatFragmentReference
import unnamed.ChatFragmentResultCallback
import unnamed.ChatFragmentStartEffect
import unnamed.ChatInputState
import unnamed.ChatScreen
import unnamed.ChatService
import unnamed.ConfirmationDialog
import unnamed.EnforcementData
import unnamed.EnforcementDialog
import unnamed.FragmentCallback
import unnamed.FragmentResultHandler
import unnamed.InputFieldState
import unnamed.PickDocumentContract
import unnamed.PickImageContract
import unnamed.SessionStore
import unnamed.navigateSafe
import unnamed.rememberAppPermission
import unnamed.rememberAppPermissions

/**
 * Chat screen drawn in Compose. The fragment-level flows below carry one-shot UI signals and the
 * dialog state into renderContent().
 */
class ChatFragment : BackPressFragment() {

    /**
     * Resolved through Koin into this fragment's own ViewModelStore, because ChatFragmentHost
     * returns the fragment itself, so the view model outlives configuration changes. NONE leaves
     * the first read unsynchronized, so that read must not race across threads.
     */
    override val viewModel: ChatViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChatFragmentViewModelFactory(this, null, ChatFragmentHost(this), null, null)
    )
    /**
     * Parsed from the fragment's arguments Bundle on first read; the provider throws
     * IllegalStateException if the fragment was opened without arguments.
     */
    val args: ChatFragmentArgs by NavArgsLazy(ChatFragmentArgs::class, ChatFragmentArgumentsProvider(this))
    /**
     * This and the other resolver-backed fields are looked up once in the fragment's Koin scope,
     * with no qualifier or parameters.
     */
    val sessionStore: SessionStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ChatFragmentSessionStoreResolver(this, null, null)
    )
    val chatService: ChatService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ChatFragmentServiceResolver(this, null, null)
    )
    /**
     * Null before the first composition and on every device below API 33.
     */
    var notificationPermission: AppPermissionState? = null
    var pendingPair: Pair<*, *>? = null
    /**
     * Set on every composition of renderContent(); reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordAudioPermission: AppPermissionState
    /**
     * Non-null only on API 28 and lower; from API 29 renderContent() sets it to null.
     */
    var storagePermission: AppPermissionState? = null
    val chatInputState: ChatInputState by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ChatFragmentInputStateResolver(this, null, null)
    )

    /**
     * Both launchers are field initializers because registerForActivityResult must run before the
     * fragment is created; they differ only in the tag given to ChatFragmentResultCallback.
     */
    val pickImageLauncher = registerForActivityResult(PickImageContract(), ChatFragmentResultCallback(this, 0))
    val pickDocumentLauncher = registerForActivityResult(PickDocumentContract(), ChatFragmentResultCallback(this, 1))

    /**
     * StateFlow drops a value equal to the current one, so a trigger reaches ChatScreen only when
     * its number changes: moving from 3 to 4 fires it, while writing 3 again does nothing.
     */
    val scrollTrigger = MutableStateFlow(0)
    val focusTrigger = MutableStateFlow(0)
    val resetTrigger = MutableStateFlow(0)
    val inputState = MutableStateFlow(SetInputState())
    val inputFieldState = MutableStateFlow(InputFieldState())
    val viewState = MutableStateFlow<ViewState>(ViewState.Hidden)

    /**
     * The key lets the same text be pushed twice: ("hi", 1) then ("hi", 2) are unequal, so both
     * emit, while two ("hi", 1) writes collapse into one.
     */
    data class SetInputState(val text: String? = null, val key: Int = 0)

    /**
     * The single viewState value means at most one of these dialogs is shown at a time; Hidden
     * shows none.
     */
    sealed class ViewState {
        data object Hidden : ViewState()
        data class LastImage(val hasSubscription: Boolean) : ViewState()
        data object TtsFirstLaunch : ViewState()
        data class Enforcement(val data: EnforcementData) : ViewState()
    }

    @Composable
    override fun renderContent() {
        // Reassigned on each composition, so code outside renderContent() sees the latest permission
        // state.
        recordAudioPermission = rememberAppPermission(
            "android.permission.RECORD_AUDIO",
            2131952444,
            viewModel::onRecordAudioPermissionResult
        )
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // get null and skip its handler.
        notificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rememberAppPermission(
                "android.permission.POST_NOTIFICATIONS",
                2131952445,
                viewModel::onNotificationPermissionResult
            )
        } else {
            null
        }
        // Both storage permissions are requested as one group. The callback is remembered per
        // fragment instance, so recomposition reuses the same object.
        storagePermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            rememberAppPermissions(
                listOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ),
                remember(this) { ChatFragmentCallback(this, 10) }
            )
        } else {
            null
        }

        AppPermissionHandler(recordAudioPermission)
        notificationPermission?.let { AppPermissionHandler(it) }
        storagePermission?.let { AppPermissionHandler(it) }

        // Keyed on Unit, so the start effect runs once when renderContent() enters composition and
        // recomposition does not restart it.
        LaunchedEffect(Unit, remember(this) { ChatFragmentStartEffect(this) })
        val lifecycleOwner = LocalLifecycleOwner.current
        // Cancelled and restarted whenever the lifecycle owner or the view model instance changes.
        LaunchedEffect(
            lifecycleOwner,
            viewModel,
            remember(lifecycleOwner, this) { ChatFragmentLifecycleEffect(lifecycleOwner, this) }
        )

        // Each collectAsState() subscribes to one flow and recomposes this function when that flow
        // emits.
        val state = viewModel.viewState.collectAsState().value
        val scrollTriggerValue = scrollTrigger.collectAsState()
        val focusTriggerValue = focusTrigger.collectAsState()
        val resetTriggerValue = resetTrigger.collectAsState()
        val inputStateValue = inputState.collectAsState()
        val inputFieldStateValue = inputFieldState.collectAsState()
        // Waiting for or streaming an answer means work is still in progress
        val isProcessing = state.isBusy
        // The two conditional callbacks use isProcessing as a remember key, so each busy-state
        // flip builds fresh instances holding the new flag. The other callbacks keep one instance
        // per fragment.
        ChatScreen(
            state,
            args,
            sessionStore,
            remember(this, isProcessing) { ChatFragmentConditionalCallback(this, isProcessing, 0) },
            viewModel::onAttachImageClicked,
            viewModel::onAttachFileClicked,
            remember(this, isProcessing) { ChatFragmentConditionalCallback(this, isProcessing, 1) },
            remember(this) { ChatFragmentCallback(this, 5) },
            viewModel::onPromptSelected,
            remember(this) { ChatFragmentBiCallback(this, 1) },
            remember(this) { ChatFragmentBiCallback(this, 2) },
            viewModel::onTextChanged,
            viewModel::onSendClicked,
            viewModel::onMessageCopied,
            viewModel::onMessageShared,
            viewModel::onMessageLiked,
            chatInputState,
            viewModel::onUrlClicked,
            viewModel::onSpannedTextFailed,
            viewModel::onFollowUpQuestionClicked,
            viewModel::onStopGeneratingClicked,
            viewModel::onScrollToBottomClicked,
            viewModel::onVoiceInputClicked,
            viewModel::onImagePromptSelected,
            viewModel::onDislikeLinkClicked,
            viewModel::onBannerClosed,
            viewModel::onFileMessageClicked,
            viewModel::onItemLongClicked,
            viewModel::onActionClicked,
            viewModel::onInfoMessageClicked,
            viewModel::onReasoningCollapsed,
            viewModel::onMessageDisliked,
            viewModel::onUpgradeClicked,
            viewModel::onAssistantMessageCountClicked,
            viewModel::onCameraClicked,
            viewModel::onAttachmentRemoved,
            viewModel::onUserInput,
            viewModel::onStopSpeakingClicked,
            viewModel::onWebSearchToggled,
            viewModel::onDeepThinkToggled,
            viewModel::onRetryClicked,
            viewModel::onSettingsClicked,
            viewModel::onNewChatClicked,
            viewModel::onModelSelected,
            viewModel::onSuggestionClicked,
            viewModel::onRecordingCancelled,
            viewModel::onRecordingFinished,
            scrollTriggerValue.value,
            focusTriggerValue.value,
            resetTriggerValue.value,
            inputStateValue.value.key,
            inputStateValue.value.text,
            state.inputText,
            state.inputHintRes,
            inputFieldStateValue.value.key,
            inputFieldStateValue.value.text,
            remember(this) { ChatFragmentReference(this) },
            viewModel::onVisibleItemsChanged,
            viewModel::onContextAdShown,
            viewModel::onTextEntered
        )

        // Each dialog button gets its own ChatFragmentCallback, differing only in its tag.
        when (val dialog = viewState.collectAsState().value) {
            is ViewState.TtsFirstLaunch -> ConfirmationDialog(
                remember(this) { ChatFragmentCallback(this, 6) },
                remember(this) { ChatFragmentCallback(this, 7) },
                2131952579,
                2131951798
            )

            is ViewState.LastImage -> if (dialog.hasSubscription) {
                ConfirmationDialog(
                    remember(this) { ChatFragmentCallback(this, 8) },
                    remember(this) { ChatFragmentCallback(this, 9) },
                    textRes = 2131951798,
                    confirmTextRes = 2131952192
                )
            } else {
                // Unlike the subscriber branch, this dialog also has a dismiss action with its own
                // callback.
                ConfirmationDialog(
                    remember(this) { ChatFragmentCallback(this, 0) },
                    remember(this) { ChatFragmentCallback(this, 1) },
                    textRes = 2131951807,
                    confirmTextRes = 2131952191,
                    dismissTextRes = 2131951644,
                    onDismissClick = remember(this) { ChatFragmentCallback(this, 2) }
                )
            }

            is ViewState.Enforcement -> EnforcementDialog(
                dialog.data,
                remember(this) { ChatFragmentCallback(this, 3) },
                remember(this) { ChatFragmentCallback(this, 4) },
                remember(this) { FragmentCallback(this, 8) },
                null
            )

            is ViewState.Hidden -> Unit
        }

        // Drawn independently of viewState, so it can appear alongside a dialog; it goes away once
        // dislikeSheet is null.
        state.dislikeSheet?.let { feedbackData ->
            ChatFeedbackSheet(
                feedbackData,
                viewModel::onFeedbackOptionSelected,
                viewModel::onFeedbackCommentChanged,
                viewModel::onFeedbackSubmitted,
                viewModel::onFeedbackDismissed
            )
        }
    }

    fun navigateToReport(action: ChatViewModel.ChatAction.ShowReportDialogAction) {
        // Registered before navigating so the result posted under REPORT_REQUEST_KEY reaches this
        // fragment; setting a listener again for the same key replaces the previous one.
        setFragmentResultListener("REPORT_REQUEST_KEY", FragmentResultHandler(13, this, action))
        val navController = findNavController()
        // Navigates with the action id and argument Bundle that the directions build from the
        // answer id.
        with(ChatNavDirections.OpenReportDialog(action.answerId)) { navController.navigateSafe(actionId, arguments) }
    }
}
