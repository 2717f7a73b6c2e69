/*
 * Draws the video generation screens and sheets in Compose: the home list with credits and
 * history, customization, processing, result, the style pickers and a full preview. Each screen
 * wraps its content in VideoGenFrame, which adds a close button, a title and a scrolling column.
 * State arrives as parameters and every action leaves through a callback. The style pickers play
 * an inline StylePreview for the one open style. That preview takes an ExoPlayer from
 * LocalVideoPlayerPool, keyed by the preview URL, and reports the end of playback or an error to
 * the caller's callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A screen's frame: its title with a close button, then its content, scrolling. */
@Composable
private fun VideoGenFrame(title: String, onClose: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // verticalScroll comes before padding, so the padding scrolls with the content.
        // spacedBy(8.dp) sets the gap between every child, the header row included.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = onClose) { Text("✕") }
                // The title sits after the close button and is pushed down by 10.dp of top
                // padding.
                Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 10.dp))
            }
            content()
        }
    }
}

/**
 * One tappable row per style: a 48.dp thumbnail loaded by Coil from previewUrl and the name. The
 * name is drawn in the primary colour when selected and in onBackground otherwise.
 */
@Composable
private fun StyleRow(style: VideoStyleUiModel, selected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the 4.dp padding lies inside the touch area.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(4.dp)) {
        AsyncImage(model = style.previewUrl, contentDescription = null, modifier = Modifier.size(48.dp))
        Text(style.name, modifier = Modifier.padding(12.dp), color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground)
    }
}

/**
 * Three seconds in milliseconds, the value StylePreview passes to setImageDurationMs.
 */
private const val PREVIEW_PICTURE_MS = 3_000L

/**
 * A style's preview, played once through the host pool's player for its address: [onFinished] when
 * it has played to its end, [onError] with the player's error name when it can't be played.
 */
@Composable
private fun StylePreview(url: String, onFinished: () -> Unit, onError: (String) -> Unit) {
    // Every StylePreview under the same pool shares its playersByKey map and its players list.
    val pool = LocalVideoPlayerPool.current
    // rememberUpdatedState lets the listener call the latest callbacks, because the
    // DisposableEffect below is keyed only on the player and does not restart when the callbacks
    // change.
    val finished by rememberUpdatedState(onFinished)
    val failed by rememberUpdatedState(onError)
    // remember(url) looks the player up again only when the URL changes. getOrPut reuses the
    // pooled player for a URL already seen; otherwise it builds one on the pool's context and
    // appends it to pool.players. Two previews of the same URL therefore get the same ExoPlayer.
    val player = remember(url) {
        pool.playersByKey.getOrPut(url) { ExoPlayer.Builder(pool.context).build().also { pool.players += it } }
    }
    // Keyed on the player: when the player changes, the old listener is removed and the old player
    // stopped before the new one is set up.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // STATE_ENDED arrives once the item has played through, and for an image once its
                // image duration has passed.
                if (playbackState == Player.STATE_ENDED) finished()
            }

            // The error's errorCodeName becomes the string handed to onError.
            override fun onPlayerError(error: PlaybackException) = failed(error.errorCodeName)
        }
        // The listener is attached before prepare and play, so state changes from this load reach
        // it.
        player.addListener(listener)
        // A picture for a preview (the shipped placeholders) shows for PREVIEW_PICTURE_MS; a video plays its length.
        player.setMediaItem(MediaItem.Builder().setUri(url).setImageDurationMs(PREVIEW_PICTURE_MS).build())
        // The item is set again on every effect run, so a pooled player starts its URL over.
        // prepare starts loading and play lets playback begin once the item is ready.
        player.prepare()
        player.play()
        // Disposal detaches this listener and stops playback, but leaves the player in the pool
        // for the next preview of the same URL.
        onDispose {
            player.removeListener(listener)
            player.stop()
        }
    }
    // The player's video output is attached to the TextureView when the view is created; the view
    // is 160.dp square.
    AndroidView({ context -> TextureView(context).also(player::setVideoTextureView) }, Modifier.size(160.dp))
}

/**
 * Shows nothing unless visible is true. With a known balance the label is the prefix and the coin
 * count, so "Credits" with 5 coins reads "Credits 5"; otherwise the label is the prefix alone.
 */
@Composable
private fun CreditsBadge(coins: Int, known: Boolean, visible: Boolean, prefix: String, onClick: () -> Unit) {
    if (visible) TextButton(onClick = onClick) { Text(if (known) "$prefix $coins" else prefix) }
}

/**
 * The generator's home screen: the credit badge, a low-balance note, the style list, the
 * choose-style button and the generation history. Every tap goes to a callback.
 */
@Composable
fun VideoGenContent(
    styles: List<VideoStyleUiModel>,
    history: List<GenerationHistory>,
    labels: VideoGenLabels,
    coins: Int,
    creditsKnown: Boolean,
    creditsVisible: Boolean,
    stylesLoading: Boolean,
    historyLoaded: Boolean,
    onClose: () -> Unit,
    onStyleClick: (VideoStyleUiModel) -> Unit,
    onChooseStyle: () -> Unit,
    onHistoryTap: (VideoHistoryUiModel) -> Unit,
    onCreditBadgeClick: () -> Unit,
) {
    VideoGenFrame(labels.title, onClose) {
        CreditsBadge(coins, creditsKnown, creditsVisible, labels.creditsPrefix, onCreditBadgeClick)
        // The low-balance text appears only when credits are known and the balance is zero or
        // less, so an unknown balance of 0 does not show it.
        if (creditsKnown && coins <= 0) Text(labels.badgeLow)
        if (stylesLoading) CircularProgressIndicator()
        // Rows here are never drawn as selected; a tap reports the style.
        styles.forEach { style -> StyleRow(style, false) { onStyleClick(style) } }
        Button(onClick = onChooseStyle) { Text(labels.chooseStyle) }
        Text(labels.historyTitle, style = MaterialTheme.typography.titleMedium)
        // The empty-history texts require historyLoaded, so an empty list that is still loading
        // shows neither text.
        if (historyLoaded && history.isEmpty()) {
            Text(labels.historyEmptyTitle)
            Text(labels.historyEmptySubtitle)
        }
        // Each entry becomes a VideoHistoryUiModel whose third value is true only for
        // HistoryReady, and a tap on the row reports that model. The poster's content description
        // is the item id, and a HistoryProcessing item adds a 24.dp spinner.
        history.forEach { item ->
            val model = VideoHistoryUiModel(item.id, item.posterUrl, item is HistoryReady)
            Row(Modifier.fillMaxWidth().clickable { onHistoryTap(model) }) {
                AsyncImage(model = item.posterUrl, contentDescription = item.id, modifier = Modifier.size(64.dp))
                if (item is HistoryProcessing) CircularProgressIndicator(Modifier.size(24.dp))
            }
        }
    }
}

/**
 * The customization screen: a credits badge with the add-credits label, the photo (tap to edit),
 * the chosen style card (tap to change) and the generate button.
 */
@Composable
internal fun StyleCustomizationScreen(
    state: StyleCustomizationState,
    labels: StyleCustomizationLabels,
    onBack: () -> Unit,
    onEditPhotoClick: () -> Unit,
    onStyleCardClick: () -> Unit,
    onGenerateClick: () -> Unit,
    onCreditsClick: () -> Unit,
) {
    VideoGenFrame(labels.title, onBack) {
        CreditsBadge(state.coins, state.creditsKnown, state.creditsVisible, labels.creditsAddLabel, onCreditsClick)
        // The photo URL is used only when photoSelected is true; otherwise the image gets a null
        // model, but the 160.dp area stays tappable.
        AsyncImage(model = state.photoUrl.takeIf { state.photoSelected }, contentDescription = null, modifier = Modifier.size(160.dp).clickable(onClick = onEditPhotoClick))
        Text(labels.videoStyleLabel)
        Row(Modifier.fillMaxWidth().clickable(onClick = onStyleCardClick)) {
            AsyncImage(model = state.styleThumbnailUrl, contentDescription = null, modifier = Modifier.size(48.dp))
            Text(state.styleName, modifier = Modifier.padding(12.dp))
        }
        if (state.isSubmitting) CircularProgressIndicator()
        // Generate requires a selected photo and is disabled while isSubmitting holds.
        Button(onClick = onGenerateClick, enabled = state.photoSelected && !state.isSubmitting) { Text(labels.generateLabel) }
    }
}

/**
 * The opt-in for the experimental ModalBottomSheet is taken here, so callers of AppBottomSheet
 * need no opt-in; content runs in the sheet's ColumnScope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, content = content)
}

/** Why a style's preview failed: the player's error name. */
data class StyleFeedback(val id: String)

/**
 * Sections of styles with at most one active style, plus a close button after all sections.
 */
@Composable
fun NestedBottomSheet(
    title: String,
    sections: List<VideoStyleSection>,
    activeStyleId: String?,
    activeSectionId: String?,
    onStyleClick: (VideoStyleSection, VideoStyleUiModel) -> Unit,
    onStyleGenerate: (VideoStyleSection, VideoStyleUiModel) -> Unit,
    onStyleInfo: (VideoStyleSection, VideoStyleUiModel, StyleFeedback) -> Unit,
    onStyleConfirm: (VideoStyleSection, VideoStyleUiModel) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        sections.forEach { section ->
            Text(section.title)
            // Active requires both the style id and the section id to match, so the same style id
            // in another section stays closed. For the active style, the end of its preview calls
            // onStyleGenerate, a playback error calls onStyleInfo with the error name, and the
            // check button calls onStyleConfirm.
            section.styles.forEach { style ->
                val active = style.id == activeStyleId && section.id == activeSectionId
                StyleRow(style, active) { onStyleClick(section, style) }
                if (active) {
                    StylePreview(style.previewUrl, { onStyleGenerate(section, style) }) { error -> onStyleInfo(section, style, StyleFeedback(error)) }
                    TextButton(onClick = { onStyleConfirm(section, style) }) { Text("✓ ${style.name}") }
                }
            }
        }
        TextButton(onClick = onDismiss) { Text("✕") }
    }
}

/**
 * While isLoading, shows a spinner with the generation texts; otherwise it shows the empty-scene
 * texts and a retry button.
 */
@Composable
fun ProcessingScreen(texts: ProcessingTexts, isLoading: Boolean, onBack: () -> Unit, onRetry: () -> Unit) {
    VideoGenFrame(texts.title, onBack) {
        if (isLoading) {
            CircularProgressIndicator()
            Text(texts.generationTitle)
            Text(texts.generationDescription)
        } else {
            Text(texts.emptySceneTitle)
            Text(texts.emptySceneDescription)
            Button(onClick = onRetry) { Text("↻") }
        }
    }
}

/**
 * The finished video: poster (tap to play), style name, optional tech info, share, download,
 * delete and report, and a feedback block. A delete dialog and a dislike sheet follow the frame,
 * each shown from a state flag.
 */
@Composable
internal fun VideoResultScreen(state: VideoResultState, texts: VideoResultTexts, actions: ResultActions) {
    VideoGenFrame(texts.title, actions.onCloseClicked) {
        AsyncImage(model = state.posterUrl, contentDescription = state.styleName, modifier = Modifier.size(240.dp).clickable(onClick = actions.onPlayClicked))
        Text(state.styleName)
        state.techInfo?.let { Text(it) }
        Row {
            // Share and download are each disabled only while their own operation runs, so one
            // stays usable while the other is in progress.
            TextButton(onClick = actions.onShareClicked, enabled = !state.shareInProgress) { Text(texts.shareLabel) }
            TextButton(onClick = actions.onDownloadClicked, enabled = !state.downloadInProgress) { Text(texts.downloadLabel) }
        }
        Row {
            TextButton(onClick = actions.onDeleteClicked) { Text(texts.deleteLabel) }
            TextButton(onClick = actions.onReportClicked) { Text(texts.reportLabel) }
        }
        // NONE offers like and dislike, THANK_YOU and FEEDBACK_SENT both show thanks, and DISLIKED
        // offers a link to say why. Any other state shows nothing.
        when (state.feedbackState) {
            FeedbackState.NONE -> Row {
                TextButton(onClick = actions.onLikeClicked) { Text(texts.overlayLabels.like) }
                TextButton(onClick = actions.onDislikeClicked) { Text(texts.overlayLabels.dislike) }
            }
            FeedbackState.THANK_YOU, FeedbackState.FEEDBACK_SENT -> Text(texts.overlayLabels.thanks)
            FeedbackState.DISLIKED -> Column {
                Text(texts.overlayLabels.notSatisfied)
                TextButton(onClick = actions.onDislikeLinkClicked) { Text(texts.overlayLabels.letUsKnowWhy) }
            }
            else -> Unit
        }
    }
    // Tapping outside the dialog calls the same onDeleteDismissed as its ✕ button; only the delete
    // button confirms.
    if (state.showDeleteDialog) {
        AlertDialog(
            onDismissRequest = actions.onDeleteDismissed,
            confirmButton = { TextButton(onClick = actions.onDeleteConfirmed) { Text(texts.deleteLabel) } },
            dismissButton = { TextButton(onClick = actions.onDeleteDismissed) { Text("✕") } },
            text = { Text(state.styleName) },
        )
    }
    if (state.showDislikeSheet) {
        AppBottomSheet(onDismissRequest = actions.onDislikeSheetDismissed) {
            Column(Modifier.padding(16.dp)) {
                Text(texts.dislikeTitle)
                // Each reason chip is selected when its key is in dislikeSelectedIds. A tap only
                // reports the key, so the chip changes only when new state arrives.
                texts.dislikeReasons.forEach { reason ->
                    FilterChip(selected = reason.key in state.dislikeSelectedIds, onClick = { actions.onDislikeReasonToggled(reason.key) }, label = { Text(reason.label) })
                }
                OutlinedTextField(value = state.dislikeOtherText, onValueChange = actions.onDislikeOtherTextChanged, label = { Text(texts.dislikeOtherLabel) }, placeholder = { Text(texts.dislikeHint) })
                // Submit's enabled state comes from state.dislikeSubmitEnabled; nothing here
                // checks the chips or the text.
                Button(onClick = actions.onDislikeSubmitted, enabled = state.dislikeSubmitEnabled) { Text(texts.dislikeSubmitLabel) }
            }
        }
    }
}

/**
 * A style is open only when its id equals selectedItem and its section's id equals selectedStyle,
 * so both must match.
 */
@Composable
fun ChooseAStyleContent(
    items: List<VideoStyleSection>,
    isLoading: Boolean,
    selectedItem: String?,
    selectedStyle: String?,
    texts: ChooseAStyleTexts,
    onStyleChosen: (VideoStyleSection, VideoStyleUiModel) -> Unit,
    onStyleToggled: (VideoStyleSection, VideoStyleUiModel) -> Unit,
    onStyleDismissed: (VideoStyleSection, VideoStyleUiModel) -> Unit,
    onStyleAction: (VideoStyleSection, VideoStyleUiModel, StyleFeedback) -> Unit,
    onSeeAllClick: (VideoStyleSection) -> Unit,
    onClose: () -> Unit,
) {
    VideoGenFrame(texts.title, onClose) {
        Text(texts.subtitle)
        Text(texts.hint)
        if (isLoading) CircularProgressIndicator()
        items.forEach { section ->
            Row {
                Text(section.title, style = MaterialTheme.typography.titleMedium)
                // The arrow reports the whole section through onSeeAllClick.
                TextButton(onClick = { onSeeAllClick(section) }) { Text("→") }
            }
            section.styles.forEach { style ->
                val open = style.id == selectedItem && section.id == selectedStyle
                StyleRow(style, open) { onStyleToggled(section, style) }
                if (open) {
                    // For the open style, the end of its preview calls onStyleDismissed, the same
                    // callback as the ✕ button, and a playback error calls onStyleAction with the
                    // error name.
                    StylePreview(style.previewUrl, { onStyleDismissed(section, style) }) { error -> onStyleAction(section, style, StyleFeedback(error)) }
                    Row {
                        TextButton(onClick = { onStyleChosen(section, style) }) { Text("✓ ${style.name}") }
                        TextButton(onClick = { onStyleDismissed(section, style) }) { Text("✕") }
                    }
                }
            }
        }
    }
}

/**
 * One list of styles; the title falls back to pageTitle when blank. Each StyleItem becomes a
 * VideoStyleUiModel built from its name, title and preview URL, in that order. A style is open
 * when its name equals selectedStyle.
 */
@Composable
fun SeeAllScreen(
    title: String,
    styles: List<StyleItem>,
    isLoading: Boolean,
    selectedStyle: String?,
    pageTitle: String,
    onBack: () -> Unit,
    onStyleClicked: (StyleItem) -> Unit,
    onStyleToggled: (StyleItem) -> Unit,
    onStyleDeselected: (StyleItem) -> Unit,
    onDownloadResult: (StyleItem, DownloadResult) -> Unit,
) {
    VideoGenFrame(title.ifBlank { pageTitle }, onBack) {
        if (isLoading) CircularProgressIndicator()
        styles.forEach { style ->
            val open = style.name == selectedStyle
            StyleRow(VideoStyleUiModel(style.name, style.title, style.previewUrl), open) { onStyleToggled(style) }
            if (open) {
                // A preview that can't be fetched or played is the download's failure.
                StylePreview(style.previewUrl, { onStyleDeselected(style) }) { onDownloadResult(style, DownloadResult.ERROR) }
                Row {
                    TextButton(onClick = { onStyleClicked(style) }) { Text("✓ ${style.title}") }
                    TextButton(onClick = { onStyleDeselected(style) }) { Text("✕") }
                }
            }
        }
    }
}

@Composable
fun FullPreviewContent(
    videoUrl: String?,
    isLoading: Boolean,
    hasError: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onPlaybackAttempt: () -> Unit,
) {
    VideoGenFrame("", onClose) {
        // Loading takes precedence over an error, so retry shows only when not loading. Otherwise
        // the video URL is drawn through Coil's AsyncImage, and a tap calls onPlaybackAttempt. The
        // frame's title is empty.
        when {
            isLoading -> CircularProgressIndicator()
            hasError -> Button(onClick = onRetry) { Text("↻") }
            else -> AsyncImage(model = videoUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().clickable(onClick = onPlaybackAttempt))
        }
    }
}
