/*
 * Hosts the video-generation result screen. It obtains a ScopedViewModel keyed to the input text,
 * collects that view model's one-shot effects through ResultEntryCollector, and maps its state
 * into the VideoResultState, VideoResultTexts and ResultActions that VideoResultScreen renders.
 * User taps go back through several paths: updates to viewModel.mutableState, analytics events,
 * coroutines on viewModelScope, or posted effects that the collector turns into navigation, toasts
 * or media work. Every localized string is resolved here, so the screen receives plain text.
 */
package com.cyridex.feature_videogen.navigation.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import unnamed.AuthRequest
import unnamed.BackEvent
import unnamed.DislikeReason
import unnamed.FeedbackState
import unnamed.ItemAction
import unnamed.ObserveLifecycle
import unnamed.DislikeReasonOption
import unnamed.NoInternetEvent
import unnamed.PlayPreviewEvent
import unnamed.ReportEvent
import unnamed.ResultActions
import unnamed.ResultInput
import unnamed.ScopedViewModel
import unnamed.UnavailableEvent
import unnamed.VideoGenMediaHelper
import unnamed.VideoResultOverlayLabels
import unnamed.VideoResultScreen
import unnamed.VideoResultState
import unnamed.VideoResultTexts

@Composable
internal fun ResultEntryBody(
    inputText: String,
    onBack: () -> Unit,
    onPlayFullPreview: (String) -> Unit,
    onOpenReport: (String, (String) -> Unit) -> Unit,
) {
    // The lambda is remembered per inputText, so a different input text gives a new factory. Koin
    // hands ResultInput(inputText) to the view model only when it creates a new instance for this
    // owner.
    val parameterFactory = remember(inputText) { { parametersOf(ResultInput(inputText)) } }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // The owner is passed explicitly to koinViewModel, so composing without one fails at once with
    // an IllegalStateException from error().
    if (viewModelStoreOwner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val viewModel: ScopedViewModel = koinViewModel(viewModelStoreOwner = viewModelStoreOwner, parameters = parameterFactory)

    ObserveLifecycle(viewModel)

    val ctx = LocalContext.current

    val mediaHelper: VideoGenMediaHelper = koinInject()

    // Reading .value here subscribes this composable, so every state emission recomposes the whole
    // body and rebuilds state, texts and actions.
    val viewModelState = viewModel.state.collectAsState().value

    // Keyed on the view model instance, so collection starts once per instance. The collector
    // keeps the callbacks, context and helper that were current at launch.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect(ResultEntryCollector(onBack, ctx, onOpenReport, onPlayFullPreview, mediaHelper, viewModel))
    }

    // Once techInfoReady is set, each present value becomes a label, and the labels are joined
    // with " • ". For example, when only durationSec is set, only the usage label appears; when
    // both are null, the empty join turns into null. Until techInfoReady is set, the generating
    // text takes their place.
    val techInfo = if (viewModelState.techInfoReady) {
        val usageLabel = viewModelState.durationSec?.let { stringResource(R.string.videogen_result_usage_count, it) }
        val ratingLabel = viewModelState.sizeMb?.let { stringResource(R.string.videogen_result_rating_value, it) }
        listOfNotNull(usageLabel, ratingLabel).joinToString(" • ").ifEmpty { null }
    } else {
        stringResource(R.string.videogen_result_generating)
    }
    // exportInProgress holds a single ItemAction, so downloadInProgress and shareInProgress can
    // never both be true.
    val state = VideoResultState(
        posterUrl = viewModelState.posterUrl,
        styleName = viewModelState.styleName,
        techInfo = techInfo,
        feedbackState = viewModelState.feedbackState,
        showDeleteDialog = viewModelState.showDeleteDialog,
        downloadInProgress = viewModelState.exportInProgress === ItemAction.DOWNLOAD,
        shareInProgress = viewModelState.exportInProgress === ItemAction.SHARE,
        showDislikeSheet = viewModelState.showDislikeSheet,
        dislikeSelectedIds = viewModelState.dislikeSelectedIds,
        dislikeOtherText = viewModelState.dislikeOtherText,
        dislikeSubmitEnabled = viewModelState.hasDislikeInput
    )
    // Reasons follow DislikeReason.entries declaration order, and each key is paired with its
    // resolved label.
    val texts = VideoResultTexts(
        title = stringResource(R.string.videogen_result_title),
        shareLabel = stringResource(R.string.videogen_result_share),
        downloadLabel = stringResource(R.string.videogen_result_download),
        deleteLabel = stringResource(R.string.videogen_result_delete),
        reportLabel = stringResource(R.string.videogen_result_report),
        dislikeTitle = stringResource(R.string.videogen_result_dislike_title),
        overlayLabels = VideoResultOverlayLabels(
            like = stringResource(R.string.videogen_result_like),
            dislike = stringResource(R.string.videogen_result_dislike),
            thanks = stringResource(R.string.videogen_result_dislike_thanks),
            notSatisfied = stringResource(R.string.videogen_result_dislike_not_satisfied),
            letUsKnowWhy = stringResource(R.string.videogen_result_dislike_why)
        ),
        dislikeSubmitLabel = stringResource(R.string.videogen_result_dislike_send),
        dislikeHint = stringResource(R.string.videogen_result_dislike_hint),
        dislikeOtherLabel = stringResource(R.string.videogen_result_dislike_other),
        dislikeReasons = DislikeReason.entries.map { dislikeReason -> DislikeReasonOption(key = dislikeReason.key, label = stringResource(dislikeReason.labelRes)) }
    )
    val actions = ResultActions(
        onCloseClicked = { viewModel.postEffect(BackEvent) },
        onDeleteClicked = { viewModel.mutableState.update { it.copy(showDeleteDialog = true) } },
        onDeleteConfirmed = {
            viewModel.mutableState.update { it.copy(showDeleteDialog = false) }
            viewModel.styleName?.let { styleId ->
                viewModel.analytics.logResultAction(
                    "delete",
                    "result_screen",
                    styleId
                )
            }
            viewModel.viewModelScope.launch(viewModel.dispatchers) {
                // The dialog is hidden and, when styleName is present, the delete is logged before
                // this coroutine starts on viewModel.dispatchers.
                viewModel.deleteAndClose()
            }
        },
        onDeleteDismissed = { viewModel.mutableState.update { it.copy(showDeleteDialog = false) } },
        onReportClicked = {
            viewModel.reportInput?.let { input ->
                viewModel.analytics.logEvent("reported_on_system_response")
                // When reportInput is null the tap does nothing. Otherwise the collector opens the
                // report screen with this input.
                viewModel.postEffect(ReportEvent(input))
            }
        },
        onShareClicked = {
            val videoUrl = viewModel.playableUrl()
            if (videoUrl != null) {
                // When playableUrl() returns null, nothing is logged or shared. The analytics
                // event needs a style name, but the share itself does not.
                viewModel.styleName?.let { styleName ->
                    viewModel.analytics.logEvent(
                        "video_gen_share_tap",
                        "feature" to "photo_to_video",
                        "style" to styleName
                    )
                }
                viewModel.performItemAction(ItemAction.SHARE, videoUrl)
            }
        },
        onPlayClicked = {
            val video = viewModel.directUrl ?: viewModel.state.value.videoUrl
            when {
                // directUrl takes precedence over the state's videoUrl. A null, empty or
                // whitespace-only value shows the unavailable toast.
                video.isNullOrBlank() -> viewModel.postEffect(UnavailableEvent)

                // Remote previews can only be played while online
                (video.startsWith("http://", ignoreCase = true) || video.startsWith("https://", ignoreCase = true)) && !viewModel.networkChecker.isOnline -> {
                    viewModel.postEffect(NoInternetEvent.INSTANCE)
                }

                else -> {
                    viewModel.styleName?.let { styleName ->
                        viewModel.analytics.logEvent(
                            "video_gen_preview_open",
                            "feature" to "photo_to_video",
                            "style" to styleName
                        )
                    }
                    viewModel.postEffect(PlayPreviewEvent(video))
                }
            }
        },
        onLikeClicked = { viewModel.onFeedbackClicked(AuthRequest.GOOD) },
        onDislikeClicked = { viewModel.onFeedbackClicked(AuthRequest.BAD) },
        onDislikeLinkClicked = {
            if (viewModel.state.value.feedbackState == FeedbackState.DISLIKED) {
                // The sheet only opens while feedback is DISLIKED. In any other state the link is
                // ignored.
                viewModel.mutableState.update { it.copy(showDislikeSheet = true) }
            }
        },
        onDislikeReasonToggled = { id ->
            viewModel.mutableState.update {
                // Toggles membership. For example, with {a} selected, toggling a gives {} and
                // toggling b gives {a, b}.
                it.copy(dislikeSelectedIds = if (id in it.dislikeSelectedIds) it.dislikeSelectedIds - id else it.dislikeSelectedIds + id)
            }
        },
        onDislikeOtherTextChanged = { text -> viewModel.mutableState.update { it.copy(dislikeOtherText = text) } },
        onDislikeSubmitted = {
            val s = viewModel.state.value
            if (s.showDislikeSheet && s.hasDislikeInput && s.feedbackState === FeedbackState.DISLIKED) {
                // The reasons come out in enum order, not in the order they were selected.
                // Selected ids that match no reason key are dropped, and an empty result is sent
                // as "not_chosen".
                val reasonList = DislikeReason.entries
                    .filter { it.key in s.dislikeSelectedIds }
                    .joinToString(", ") { reason -> reason.key }
                    .ifEmpty { "not_chosen" }
                // The free text is trimmed, and blank text is logged as a null value.
                viewModel.analytics.logEvent(
                    "csat_negative_review",
                    "answer_type" to "photo_to_video",
                    "reason" to reasonList,
                    "input_text" to s.dislikeOtherText.trim().takeIf { it.isNotEmpty() }
                )
                viewModel.mutableState.update {
                    // The state moves to FEEDBACK_SENT before the send starts, so a repeated
                    // submit fails the DISLIKED check above and logs nothing.
                    it.cleared().copy(feedbackState = FeedbackState.FEEDBACK_SENT)
                }
                // Any earlier feedback send is cancelled first, so only the latest one runs. The
                // new job is stored so that later calls can cancel it.
                viewModel.feedbackJob?.cancel()
                viewModel.feedbackJob = viewModel.viewModelScope.launch(viewModel.dispatchers) {
                    // The UI shows FEEDBACK_SENT while DISLIKE_COLLAPSED is what gets sent.
                    viewModel.sendFeedback(FeedbackState.DISLIKE_COLLAPSED)
                }
            }
        },
        onDislikeSheetDismissed = {
            viewModel.mutableState.update { it.cleared() }
        },
        onDownloadClicked = {
            val videoUrl = viewModel.playableUrl()
            if (videoUrl != null) {
                // Same as share: nothing happens without a playable URL, and the tap is only
                // logged when a style name exists.
                viewModel.styleName?.let { styleName ->
                    viewModel.analytics.logEvent(
                        "video_gen_download_tap",
                        "feature" to "photo_to_video",
                        "style" to styleName
                    )
                }
                viewModel.performItemAction(ItemAction.DOWNLOAD, videoUrl)
            }
        }
    )

    // Every callback and value the screen needs arrives through these three objects.
    VideoResultScreen(state = state, texts = texts, actions = actions)
}
