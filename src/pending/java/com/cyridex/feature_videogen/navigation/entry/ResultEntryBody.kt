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
import unnamed.AuthRequest
import unnamed.BackEvent
import unnamed.DislikeReason
import unnamed.FeedbackState
import unnamed.ItemAction
import unnamed.KoinScopeProvider
import unnamed.LifecycleEffects
import unnamed.MenuItem2
import unnamed.NoInternetEvent
import unnamed.ParameterHolders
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
import unnamed.ViewModelKeyFactory
import unnamed.ViewModelResolver
import unnamed.ViewModelScope

@Composable
internal fun ResultEntryBody(
    inputText: String,
    onBack: () -> Unit,
    onPlayFullPreview: (String) -> Unit,
    onOpenReport: (String, (String) -> Unit) -> Unit,
) {
    // Keyed on inputText, so the view model parameters are rebuilt only when the input text
    // changes, not on every recomposition.
    val parameterFactory = remember(inputText) { { ParameterHolders.of(ResultInput(inputText)) } }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // Fails fast, because the view model below is resolved from this owner's viewModelStore.
    if (viewModelStoreOwner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val viewModelKey = ViewModelKeyFactory.create(viewModelStoreOwner)
    val koinApplication = KoinScopeProvider.current()
    // The key comes from the same owner, so lookups during recomposition go to the same store
    // entry.
    val viewModel1: ScopedViewModel = ViewModelResolver.resolve(ScopedViewModel::class, viewModelStoreOwner.viewModelStore, viewModelKey, null, koinApplication, parameterFactory)

    LifecycleEffects.observeLifecycle(viewModel1, ScopedViewModel.lifecycleKey)

    val ctx = LocalContext.current

    val mediaScope = KoinScopeProvider.current()
    val mediaHelper: VideoGenMediaHelper = remember(null, mediaScope) { mediaScope.get(VideoGenMediaHelper::class, null, null) }

    val value1 = viewModel1.state().collectAsState().value

    // Keyed on the view model, so events are collected once per instance and collection restarts
    // only if the instance changes.
    LaunchedEffect(viewModel1) {
        viewModel1.events.collect(ResultEntryCollector(onBack, ctx, onOpenReport, onPlayFullPreview, mediaHelper, viewModel1))
    }

    // When ready, the present labels are joined, e.g. usage label A and rating label B give "A •
    // B". With only one, it stands alone. With neither, techInfo is null.
    val techInfo = if (value1.isReady) {
        val usageLabel = value1.usageCount?.let { stringResource(R.string.videogen_result_usage_count, it) }
        val ratingLabel = value1.rating?.let { stringResource(R.string.videogen_result_rating_value, it) }
        listOfNotNull(usageLabel, ratingLabel).joinToString(" • ").ifEmpty { null }
    } else {
        stringResource(R.string.videogen_result_generating)
    }
    val state = VideoResultState(
        posterUrl = value1.posterUrl,
        styleName = value1.styleName,
        techInfo = techInfo,
        feedbackState = value1.feedbackState,
        showDeleteDialog = value1.showDeleteDialog,
        downloadInProgress = value1.pendingAction === ItemAction.DOWNLOAD,
        shareInProgress = value1.pendingAction === ItemAction.SHARE,
        showDislikeSheet = value1.showDislikeSheet,
        dislikeSelectedIds = value1.dislikeSelectedIds,
        dislikeOtherText = value1.dislikeOtherText,
        dislikeSubmitEnabled = value1.dislikeSubmitEnabled()
    )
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
        dislikeReasons = DislikeReason.entries.map { dislikeReason -> MenuItem2(key = dislikeReason.key, label = stringResource(dislikeReason.labelRes)) }
    )
    val actions = ResultActions(
        onCloseClicked = { viewModel1.sendEvent(BackEvent) },
        onDeleteClicked = { viewModel1.mutableState().update { it.copy(showDeleteDialog = true) } },
        onDeleteConfirmed = {
            viewModel1.mutableState().update { it.copy(showDeleteDialog = false) }
            viewModel1.styleName?.let { styleId ->
                viewModel1.analytics.logResultAction(
                    action = "delete",
                    source = "result_screen",
                    styleId = styleId
                )
            }
            ViewModelScope.of(viewModel1).launch(viewModel1.dispatcher) {
                viewModel1.deleteAndClose()
            }
        },
        onDeleteDismissed = { viewModel1.mutableState().update { it.copy(showDeleteDialog = false) } },
        onReportClicked = {
            viewModel1.reportInput?.let { input ->
                viewModel1.analytics.logEvent("reported_on_system_response")
                // Without reportInput the click does nothing.
                viewModel1.sendEvent(ReportEvent(input))
            }
        },
        onShareClicked = {
            val videoUrl = viewModel1.currentVideoUrl()
            if (videoUrl != null) {
                // The share tap is logged only with a style. Sharing itself needs only a video
                // URL.
                viewModel1.styleName?.let { styleName ->
                    viewModel1.analytics.logEvent(
                        "video_gen_share_tap",
                        "feature" to "photo_to_video",
                        "style" to styleName
                    )
                }
                viewModel1.performAction(ItemAction.SHARE, videoUrl)
            }
        },
        onPlayClicked = {
            val video = viewModel1.previewUrl ?: viewModel1.state().value.videoUrl
            when {
                // Null, empty and whitespace-only values are all treated as unavailable.
                video.isNullOrBlank() -> viewModel1.sendEvent(UnavailableEvent)

                // Remote previews can only be played while online
                (video.startsWith("http://", ignoreCase = true) || video.startsWith("https://", ignoreCase = true)) && !viewModel1.networkChecker.isOnline() -> {
                    // Only http and https sources need the network, and the scheme check ignores
                    // case. Other sources play offline.
                    viewModel1.sendEvent(NoInternetEvent)
                }

                else -> {
                    viewModel1.styleName?.let { styleName ->
                        viewModel1.analytics.logEvent(
                            "video_gen_preview_open",
                            "feature" to "photo_to_video",
                            "style" to styleName
                        )
                    }
                    viewModel1.sendEvent(PlayPreviewEvent(video))
                }
            }
        },
        onLikeClicked = { viewModel1.submitFeedback(AuthRequest.LIKE) },
        onDislikeClicked = { viewModel1.submitFeedback(AuthRequest.DISLIKE) },
        onDislikeLinkClicked = {
            if (viewModel1.state().value.feedbackState == FeedbackState.DISLIKED) {
                // The reason sheet opens only after a dislike has been registered.
                viewModel1.mutableState().update { it.copy(showDislikeSheet = true) }
            }
        },
        onDislikeReasonToggled = { id ->
            viewModel1.mutableState().update {
                // Toggles the id: it is added when absent and removed when present.
                it.copy(dislikeSelectedIds = if (id in it.dislikeSelectedIds) it.dislikeSelectedIds - id else it.dislikeSelectedIds + id)
            }
        },
        onDislikeOtherTextChanged = { text -> viewModel1.mutableState().update { it.copy(dislikeOtherText = text) } },
        onDislikeSubmitted = {
            val s = viewModel1.state().value
            if (s.showDislikeSheet && s.dislikeSubmitEnabled() && s.feedbackState === FeedbackState.DISLIKED) {
                // Reasons follow DislikeReason declaration order, not selection order. For
                // example, selected keys x and y give "x, y", and no selection gives "not_chosen".
                val reasonList = DislikeReason.entries
                    .filter { it.key in s.dislikeSelectedIds }
                    .joinToString(", ") { reason -> reason.key }
                    .ifEmpty { "not_chosen" }
                viewModel1.analytics.logEvent(
                    "csat_negative_review",
                    "answer_type" to "photo_to_video",
                    "reason" to reasonList,
                    "input_text" to s.dislikeOtherText.trim().takeIf { it.isNotEmpty() }
                )
                // State is updated before the send is launched, so the UI switches to
                // FEEDBACK_SENT immediately.
                viewModel1.mutableState().update {
                    it.resetDislike().copy(feedbackState = FeedbackState.FEEDBACK_SENT)
                }
                // Any earlier feedback send is cancelled, so only this one runs.
                viewModel1.feedbackJob?.cancel()
                viewModel1.feedbackJob = ViewModelScope.of(viewModel1).launch(viewModel1.dispatcher) {
                    // The UI shows FEEDBACK_SENT while DISLIKED_SETTLED is what gets sent.
                    viewModel1.sendFeedback(FeedbackState.DISLIKED_SETTLED)
                }
            }
        },
        onDislikeSheetDismissed = {
            viewModel1.mutableState().update { it.resetDislike() }
        },
        onDownloadClicked = {
            val videoUrl = viewModel1.currentVideoUrl()
            if (videoUrl != null) {
                // The download tap is logged only with a style. Downloading itself needs only a
                // video URL.
                viewModel1.styleName?.let { styleName ->
                    viewModel1.analytics.logEvent(
                        "video_gen_download_tap",
                        "feature" to "photo_to_video",
                        "style" to styleName
                    )
                }
                viewModel1.performAction(ItemAction.DOWNLOAD, videoUrl)
            }
        }
    )

    // Labels are resolved here from resources and passed as plain strings.
    VideoResultScreen(state = state, texts = texts, actions = actions)
}
