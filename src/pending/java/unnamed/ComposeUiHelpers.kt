/*
 * Shared Jetpack Compose helpers: one-line wrappers that append custom modifier elements, small
 * layout pieces (headers, buttons rows, dialogs, grids), two video views built on Media3
 * ExoPlayer, a set of Markdown renderers for lists and code blocks, an SVG stream loader and a
 * text-input session launcher. Most composables read spacing, radii and dimensions from
 * composition locals and pass callbacks straight through, so they hold little state of their own.
 * The video views do keep state: one owns and releases its player, the other borrows players from
 * a shared pool and hands them back on disposal. The Markdown functions call each other
 * recursively, passing a depth that grows by one per nested list.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.TextureView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

/**
 * Despite its name, appends an AspectRatioElement built from the ratio and the height-first flag,
 * with no inspector info attached.
 */
fun withShadow(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier {
    return modifier.then(AspectRatioElement(ratio, matchHeightConstraintsFirst, NoInspectorInfo))
}


/**
 * Appends a BringRequesterElement that holds the given requester; the element itself decides what
 * the requester is used for.
 */
fun withDragSource(modifier: Modifier, requester: BringRequester): Modifier {
    return modifier.then(BringRequesterElement(requester))
}

/**
 * Wraps state, handler and orientation in one SuspendingInputElement; note the element takes the
 * handler before the orientation, unlike this function's parameter order.
 */
fun withSuspendingInput(
    modifier: Modifier,
    state: InputState,
    orientation: Orientation2,
    handler: suspend (Any) -> Unit,
): Modifier {
    return modifier.then(SuspendingInputElement(state, handler, orientation))
}

fun withSemantics(modifier: Modifier, source: SemanticsSource): Modifier {
    return modifier.then(SemanticsSourceElement(source))
}

/**
 * When disabled, nothing is added: chaining Modifier onto a modifier returns that modifier
 * unchanged, so the chain stays as it was.
 */
fun withConditionalBackground(
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
): Modifier {
    return modifier.then(if (enabled) HoverableElement(interactionSource) else Modifier)
}


/**
 * Three MIME patterns, from broadest to narrowest: any type, any image and any video.
 */
val mimeTypes = arrayOf("*/*", "image/*", "video/*")

/**
 * A full-width section label; the padding is medium on start, top and end and small at the bottom,
 * so it sits closer to the content below it.
 */
@Composable
fun LabelText(textRes: Int) {
    val spacing = LocalSpacing.current
    Text(
        text = stringResource(textRes),
        modifier = Modifier.fillMaxWidth()
            .padding(spacing.medium, spacing.medium, spacing.medium, spacing.small),
        style = AppTheme.typography.sectionLabel,
    )
}


/**
 * Appends an IntrinsicHeightElement for the given intrinsic size with its flag set to true;
 * AssetPreviewCard uses it with IntrinsicSize.Min on its action row.
 */
fun withFillFraction(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier {
    return modifier.then(IntrinsicHeightElement(intrinsicSize, true, NoInspectorInfo))
}

/**
 * Appends a TapGestureElement that reports through the given interaction source.
 */
fun withTapGesture(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier {
    return modifier.then(TapGestureElement(interactionSource))
}

/**
 * Tests both dimensions against the inclusive min and max bounds of a packed Constraints value,
 * for example min width 0 and max width 100: width 100 passes, width 120 fails.
 */
fun isSizeWithinConstraints(width: Int, height: Int, constraints: Long): Boolean {
    // The Long is wrapped again for each bound; Constraints is a value class, so each wrap only
    // reinterprets the same bits.
    val minW = Constraints(constraints).minWidth
    val maxW = Constraints(constraints).maxWidth
    val minH = Constraints(constraints).minHeight
    val maxH = Constraints(constraints).maxHeight
    // A size that is too large or too small on either axis fails at once; the height is checked
    // only after the width passes.
    if (width > maxW || minW > width) return false
    if (height > maxH || minH > height) return false
    return true
}


/**
 * Appends a DrawCallbackElement that invokes onDraw with an untyped argument.
 */
fun withOnDraw(modifier: Modifier, onDraw: (Any) -> Unit): Modifier {
    return modifier.then(DrawCallbackElement(onDraw))
}



/**
 * The width counterpart of withFillFraction: appends an IntrinsicWidthElement with its flag set to
 * true.
 */
fun withFillWidth(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier {
    return modifier.then(IntrinsicWidthElement(intrinsicSize, true, NoInspectorInfo))
}

/**
 * Appends a PlacedCallbackElement that invokes onPlaced with an untyped argument.
 */
fun withOnPlaced(modifier: Modifier, onPlaced: (Any) -> Unit): Modifier {
    return modifier.then(PlacedCallbackElement(onPlaced))
}

/**
 * The key callback goes in the first slot of KeyInputElement and the preview slot stays null;
 * withOnPreviewKeyEvent fills the other slot.
 */
fun withOnKeyEvent(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier {
    return modifier.then(KeyInputElement(onKeyEvent, null))
}

fun withOnPreviewKeyEvent(modifier: Modifier, onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier {
    return modifier.then(KeyInputElement(null, onPreviewKeyEvent))
}

/**
 * Adds a LabelText row whose span is maxLineSpan, so in a three-column grid the label covers all
 * three cells and the next item starts on a fresh row.
 */
fun addFullSpanItem(scope: LazyGridScope, textRes: Int) {
    scope.item(span = { GridItemSpan(maxLineSpan) }) {
        LabelText(textRes)
    }
}

/**
 * A card with a closable header, an optional cropped preview image and two equal action tiles;
 * previewModel is passed untyped to ThumbnailImage.
 */
@Composable
fun AssetPreviewCard(
    subtitleRes: Int,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    previewModel: Any?,
) {
    val spacing = LocalSpacing.current
    val radii = LocalRadii.current
    Column(
        modifier = modifier.fillMaxWidth().padding(spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(spacing.huge),
    ) {
        SectionHeader(
            title = stringResource(2131952103),
            subtitle = stringResource(subtitleRes),
            onClose = onClose,
        )
        // With no preview model the image is left out entirely, and the header sits directly above
        // the tiles.
        if (previewModel != null) {
            ThumbnailImage(
                model = previewModel,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(334.dp).clip(RoundedCornerShape(radii.medium)),
                contentScale = ContentScale.Crop,
            )
        }
        // The row is sized to its minimum intrinsic height, so the two fillMaxHeight tiles end up
        // the same height even when one label wraps to more lines.
        Row(
            modifier = withFillFraction(Modifier, IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(spacing.small),
        ) {
            ActionTile(2131231189, 2131952083, Modifier.weight(1f).fillMaxHeight(), onFirstAction)
            ActionTile(2131231258, 2131951948, Modifier.weight(1f).fillMaxHeight(), onSecondAction)
        }
    }
}

/**
 * A full-width primary button; its loading indicator is driven by rememberDelayedFlag(loading),
 * not by the raw flag.
 */
@Composable
fun SwitchRow(
    modifier: Modifier,
    onClick: () -> Unit,
    loading: Boolean,
) {
    PrimaryButton(
        modifier = modifier.fillMaxWidth(),
        textRes = 2131951945,
        loading = rememberDelayedFlag(loading),
        onClick = onClick,
        iconRes = 2131231141,
    )
}

/**
 * Two previews side by side with equal weight, so each gets half of the width left after the large
 * spacing; each has its own click and remove callbacks.
 */
@Composable
fun VideoComparisonRow(
    firstUri: Uri,
    secondUri: Uri,
    onFirstClick: () -> Unit,
    onFirstRemove: () -> Unit,
    onSecondClick: () -> Unit,
    onSecondRemove: () -> Unit,
    modifier: Modifier,
    firstLabel: String,
    secondLabel: String,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.large),
    ) {
        VideoPreview(firstUri, onFirstClick, onFirstRemove, Modifier.weight(1.0f), 1.0f, firstLabel)
        VideoPreview(secondUri, onSecondClick, onSecondRemove, Modifier.weight(1.0f), 1.0f, secondLabel)
    }
}

/**
 * The title column takes all width that the fixed 36 dp close button leaves; the subtitle line is
 * added only when a subtitle is given.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    onClose: () -> Unit,
) {
    Row(modifier = modifier) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, modifier = Modifier.fillMaxWidth(), style = AppTheme.typography.headerTitle)
            if (subtitle != null) {
                Text(text = subtitle, modifier = Modifier.fillMaxWidth(), style = AppTheme.typography.headerSubtitle)
            }
        }
        CloseButton(onClick = onClose, modifier = Modifier.size(36.dp))
    }
}

/**
 * Resolves string resource ids and delegates to DetailedSettingRow; a null optional id stays null
 * instead of becoming a string, and onCancel falls back to onDismiss.
 */
@Composable
fun SettingRow(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    titleRes: Int? = null,
    messageRes: Int,
    accentColorRes: Int = 2131099703,
    headlineRes: Int? = null,
    secondaryLabelRes: Int? = null,
    onSecondary: () -> Unit = {},
    onCancel: () -> Unit = onDismiss,
    enabled: Boolean = true,
    dismissible: Boolean = true,
) {
    DetailedSettingRow(
        onDismiss,
        onConfirm,
        titleRes?.let { stringResource(it) },
        stringResource(messageRes),
        accentColorRes,
        headlineRes?.let { stringResource(it) },
        secondaryLabelRes?.let { stringResource(it) },
        onSecondary,
        onCancel,
        enabled,
        dismissible,
    )
}

/**
 * Shows a dialog whose content comes from SettingDialogContent; dismissible controls both outside
 * taps and dismiss requests, and the dialog does not use the platform default width.
 */
@Composable
fun DetailedSettingRow(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String?,
    message: String,
    accentColorRes: Int,
    headline: String?,
    secondaryLabel: String?,
    onSecondary: () -> Unit,
    onCancel: () -> Unit = onDismiss,
    enabled: Boolean = true,
    dismissible: Boolean = true,
) {
    val spacing = LocalSpacing.current
    val radii = LocalRadii.current
    // True only when there is no usable title but a headline exists; for example, title "" with
    // headline "Done" gives true, and title null with headline null gives false.
    val headlineOnly = (title == null || title.isEmpty()) && headline != null
    // The wrapper drops dismiss requests, such as the back key, when the dialog is not
    // dismissible; it is remembered per flag and callback, so it is not rebuilt on every
    // recomposition.
    val onDismissRequest = remember(dismissible, onDismiss) { { if (dismissible) onDismiss() } }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = dismissible, usePlatformDefaultWidth = false),
    ) {
        SettingDialogContent(
            spacing,
            radii,
            title,
            headline,
            headlineOnly,
            secondaryLabel,
            enabled,
            onCancel,
            message,
            accentColorRes,
            onConfirm,
            onSecondary,
        )
    }
}

/**
 * Renders menu items in a fixed three-column lazy grid with tiny gaps and small bottom padding;
 * the caller owns the scroll state.
 */
@Composable
fun MenuSection(
    primaryItems: List<Any>,
    secondaryItems: List<Any>,
    showSecondary: Boolean,
    pinnedItems: List<Any>,
    onItemClick: (Any) -> Unit,
    onItemLongClick: (Any) -> Unit,
    onSecondaryItemClick: (Any) -> Unit,
    onPinnedItemClick: (Any) -> Unit,
    onMove: (Any) -> Unit,
    onRemove: (Any) -> Unit,
    onMore: (Any) -> Unit,
    modifier: Modifier,
    state: LazyGridState,
) {
    val spacing = LocalSpacing.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(bottom = spacing.small),
        verticalArrangement = Arrangement.spacedBy(spacing.tiny),
        horizontalArrangement = Arrangement.spacedBy(spacing.tiny),
    ) {
        // Pinned items are passed first, then primary items, the secondary flag and list, and the
        // callbacks; menuSectionItems decides the order of the grid sections.
        menuSectionItems(
            pinnedItems,
            primaryItems,
            showSecondary,
            secondaryItems,
            onItemClick,
            onItemLongClick,
            onSecondaryItemClick,
            onPinnedItemClick,
            onMove,
            onRemove,
            onMore,
        )
    }
}

/**
 * Centres a progress spinner with a secondary button below it; enabled only affects the button,
 * and the spinner always shows.
 */
@Composable
fun InfoIconRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    val spacing = LocalSpacing.current
    val dimensions = LocalDimensions.current
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(spacing.huge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(dimensions.progressSize),
                color = colorResource(2131099702),
                strokeWidth = dimensions.progressStroke,
            )
            SecondaryButton(
                textRes = 2131951941,
                enabled = enabled,
                onClick = onClick,
                iconRes = 2131231375,
            )
        }
    }
}

/**
 * A rounded, clickable chip row with an icon and a label; selection adds a border and does not
 * change the content.
 */
@Composable
fun DescriptionRow(
    iconRes: Int,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    val radii = LocalRadii.current
    val dimensions = LocalDimensions.current
    val shape = RoundedCornerShape(radii.large)
    // Clipping before clickable keeps the touch ripple inside the rounded shape; the click lambda
    // is remembered per onClick.
    var rowModifier = modifier.fillMaxWidth().clip(shape)
        .clickable(onClick = remember(onClick) { { onClick() } })
    // The border is added before the inner padding, so it traces the outer rounded edge and not
    // the content.
    if (selected) {
        rowModifier = rowModifier.border(dimensions.borderWidth, colorResource(2131099717), shape)
    }
    Row(
        modifier = rowModifier.padding(horizontal = spacing.large, vertical = spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), null, Modifier.size(dimensions.iconSize), colorResource(2131099723))
        Spacer(Modifier.width(spacing.small))
        Text(text = label, color = colorResource(2131099717), style = AppTheme.typography.chipLabel)
    }
}

/**
 * A cropped image loaded from imageUrl that fills its space and is clickable as a whole.
 */
@Composable
fun ClickableLabel(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onClick: () -> Unit,
) {
    ThumbnailImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.fillMaxSize().clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}

/**
 * With secondary text, shows an outline button and a primary button at equal widths; without it,
 * shows only the primary button at full width.
 */
@Composable
fun OptionalTitledRow(
    primaryText: String,
    primaryVariant: Int,
    secondaryText: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    // The outer padding moves to the Row here, so both layouts keep the same extraLarge inset.
    if (secondaryText != null) {
        Row(
            modifier = modifier.padding(spacing.extraLarge),
            horizontalArrangement = Arrangement.spacedBy(spacing.small),
        ) {
            OutlineButton(modifier = Modifier.weight(1f), text = secondaryText, onClick = onSecondaryClick)
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = primaryText,
                variant = primaryVariant,
                onClick = onPrimaryClick,
            )
        }
    } else {
        PrimaryButton(
            modifier = modifier.fillMaxWidth().padding(spacing.extraLarge),
            text = primaryText,
            variant = primaryVariant,
            onClick = onPrimaryClick,
        )
    }
}

/**
 * A text row that switches its text and style on selection, with an optional action icon at the
 * end.
 */
@Composable
fun LabeledSwitchRow(
    label: String?,
    selectedLabel: String?,
    selected: Boolean,
    compact: Boolean,
    separated: Boolean,
    showAction: Boolean,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // Compact wins over separated: compact gives extraSmall, non-compact and separated gives
        // small, and anything else gives extraLarge bottom padding.
        val bottomPadding = if (!compact && separated) {
            spacing.small
        } else if (compact) {
            spacing.extraSmall
        } else {
            spacing.extraLarge
        }
        // The selected state shows selectedLabel and the unselected state shows label; a null
        // label becomes an empty string instead of failing.
        val text = if (selected) selectedLabel ?: "" else label ?: ""
        Text(
            text = text,
            modifier = Modifier.padding(spacing.extraLarge, spacing.extraLarge, spacing.small, bottomPadding)
                .weight(1f),
            style = if (selected) AppTheme.typography.selectedText else AppTheme.typography.unselectedText,
        )
        if (showAction) {
            // The icon is clickable with no indication (null) and its own remembered interaction
            // source, so tapping it shows no ripple.
            Icon(
                painterResource(2131231224),
                null,
                Modifier.clickable(remember { MutableInteractionSource() }, null, onClick = onActionClick)
                    .padding(top = spacing.extraLarge, end = spacing.extraLarge),
                colorResource(2131099717),
            )
        }
    }
}

/**
 * A full-width caption with extraLarge padding on start, end and bottom only; the top is left to
 * the content above it.
 */
@Composable
fun ImageLabel(
    modifier: Modifier = Modifier,
    caption: String,
) {
    val spacing = LocalSpacing.current
    Text(
        text = caption,
        modifier = modifier.fillMaxWidth()
            .padding(start = spacing.extraLarge, end = spacing.extraLarge, bottom = spacing.extraLarge),
        style = AppTheme.typography.captionText,
    )
}

/**
 * A fixed-column lazy grid, two columns unless set otherwise, with small gaps on both axes; its
 * cells come from listSectionItems.
 */
@Composable
fun ListSection(
    items: List<Any>,
    onItemClick: (Any) -> Unit,
    modifier: Modifier,
    columns: Int = 2,
    state: LazyGridState = rememberLazyGridState(),
) {
    val spacing = LocalSpacing.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(spacing.small),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        listSectionItems(items, onItemClick)
    }
}

/**
 * A bordered, shadowed banner with centred text and a link button below it; iconRes may be null
 * and is passed to LinkButton unchanged.
 */
@Composable
fun VersionBadge(iconRes: Int?, onClick: () -> Unit) {
    val radii = LocalRadii.current
    val spacing = LocalSpacing.current
    // Order matters here: the border and shadow come before the background, and the padding comes
    // last, so the content is inset inside the filled shape.
    Column(
        modifier = Modifier.fillMaxWidth()
            .border(0.5.dp, colorResource(2131099707), RoundedCornerShape(radii.medium))
            .softShadow(radii.medium)
            .background(colorResource(2131099730), RoundedCornerShape(radii.medium))
            .padding(spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(2131951750), style = AppTheme.typography.bannerText)
        Spacer(Modifier.height(spacing.medium))
        LinkButton(textRes = 2131952629, colorRes = 2131099707, onClick = onClick, iconRes = iconRes)
    }
}

/**
 * Plays a looping raw video resource on a TextureView and shows a placeholder image instead in
 * previews, on low-RAM devices, when the player cannot be built and until the first frame renders.
 */
@Composable
fun LowRamAwareVideoView(
    videoRes: Int,
    placeholderRes: Int,
    playing: Boolean,
    modifier: Modifier,
    playerFactory: (Context) -> ExoPlayer = { context -> ExoPlayer.Builder(context).build() },
) {
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current
    // Checked once per context; if the activity service is missing, the device counts as not
    // low-RAM.
    val isLowRamDevice = remember(context) {
        val activityManager = context.getSystemService("activity") as? ActivityManager
        activityManager != null && activityManager.isLowRamDevice
    }
    // The early return skips every remember and effect below, so no player is ever created in
    // these cases.
    if (inspectionMode || isLowRamDevice) {
        Image(painterResource(placeholderRes), null, modifier, contentScale = ContentScale.Crop)
        return
    }
    // Reset whenever videoRes changes, so the placeholder covers the view again until the new
    // video renders a frame.
    val firstFrameRendered = remember(videoRes) { mutableStateOf(false) }
    // The player is keyed on videoRes; a new resource builds a new player, and the
    // DisposableEffect below releases the old one.
    val player = remember(videoRes) {
        // The player is prepared paused; the LaunchedEffect on playing is what starts it. Any
        // exception from the factory or setup turns into null.
        runCatching {
            playerFactory(context).apply {
                setMediaItem(MediaItem.fromUri("android.resource://" + context.packageName + "/" + videoRes))
                repeatMode = 1
                prepare()
                playWhenReady = false
                pause()
            }
        }.getOrNull()
    }
    // A failed build falls back to the static placeholder, the same as on a low-RAM device.
    if (player == null) {
        Image(painterResource(placeholderRes), null, modifier, contentScale = ContentScale.Crop)
        return
    }
    // This effect owns the player: on disposal, or when the player instance changes, the listener
    // is removed and the player is released.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                firstFrameRendered.value = true
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    // Restarts on each change of playing, so toggling the flag starts or pauses playback without
    // rebuilding anything.
    LaunchedEffect(player, playing) {
        player.playWhenReady = playing
    }
    Box(modifier = modifier) {
        // Keying on the player throws away the old TextureView when the player changes, so the
        // factory runs again and attaches a fresh view to the new player.
        key(player) {
            AndroidView(
                factory = { viewContext -> TextureView(viewContext).also { player.setVideoTextureView(it) } },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The placeholder is drawn over the TextureView, so the user never sees the empty surface
        // before the first frame.
        if (!firstFrameRendered.value) {
            Image(painterResource(placeholderRes), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/**
 * Plays a URL using a player borrowed from LocalVideoPlayerPool and returns it to the pool on
 * disposal; the view stays invisible until a frame has rendered and the centre-crop transform has
 * been applied.
 */
@Composable
fun PooledVideoPreview(
    url: String,
    playing: Boolean,
    modifier: Modifier,
    onFirstFrame: () -> Unit = {},
    onError: (Any) -> Unit = {},
) {
    val pool = LocalVideoPlayerPool.current
    // In previews, or with no pool, only a coloured box is drawn and no player is touched.
    if (LocalInspectionMode.current || pool == null) {
        Box(modifier = modifier.background(colorResource(2131099732), RectangleShape))
        return
    }
    // Reuses an idle player from the pool, or builds a new one with short buffers.
    val player = remember(pool) {
        // The last idle player is taken first, so the player returned most recently is reused.
        var acquired = pool.idle.removeLastOrNull()
        if (acquired == null) {
            // Buffer values in ms: at least 2000 and at most 4000 buffered, 500 needed to start
            // playing and 1000 needed to resume after a rebuffer.
            val created = ExoPlayer.Builder(pool.context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(pool.dataSourceFactory))
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setBufferDurationsMs(2000, 4000, 500, 1000)
                        .build()
                )
                .build()
            created.repeatMode = 2
            created.prepare()
            // Every new player is recorded in pool.created; this function never releases it and
            // only moves it back to pool.idle.
            pool.created.add(created)
            acquired = created
        }
        Timber.tag("VideoGenPreview").d("acquire created=%d idle=%d", pool.created.size, pool.idle.size)
        acquired
    }
    val textureView = remember { mutableStateOf<TextureView?>(null) }
    val videoSize = remember { mutableStateOf(Pair(0, 0)) }
    val viewSize = remember { mutableStateOf(Pair(0, 0)) }
    val prepared = remember { mutableStateOf(false) }
    val transformApplied = remember { mutableStateOf(false) }
    // Holding the latest callbacks lets the listener, registered once per player, call current
    // lambdas without being re-added.
    val currentOnFirstFrame = rememberUpdatedState(onFirstFrame)
    val currentOnError = rememberUpdatedState(onError)
    // A reused player may still hold an earlier clip, so the readiness flags and the video size
    // are reset before the new item is set and prepared.
    LaunchedEffect(player, url) {
        prepared.value = false
        transformApplied.value = false
        videoSize.value = Pair(0, 0)
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }
    // Runs again when the AndroidView factory publishes its TextureView, which happens after the
    // first composition, so the surface is attached late rather than in the factory.
    LaunchedEffect(player, textureView.value) {
        player.setVideoTextureView(textureView.value)
    }
    LaunchedEffect(player, playing) {
        player.playWhenReady = playing
    }
    // Recomputes the crop whenever the surface, the video size or the view size changes;
    // applyCenterCrop reports whether it applied a transform.
    LaunchedEffect(textureView.value, videoSize.value, viewSize.value) {
        transformApplied.value = applyCenterCrop(textureView.value, videoSize.value, viewSize.value)
    }
    // On disposal the player is paused and pushed back onto pool.idle so the next preview can
    // reuse it; its listener is removed first, so it stops writing to this composition's state.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(size: VideoSize) {
                videoSize.value = Pair(size.width, size.height)
            }

            override fun onRenderedFirstFrame() {
                prepared.value = true
                currentOnFirstFrame.value()
            }

            override fun onPlayerError(error: PlaybackException) {
                currentOnError.value(error)
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.playWhenReady = false
            pool.idle.addLast(player)
        }
    }
    Box(modifier = modifier) {
        // Alpha stays 0 until both a frame has rendered and the crop is in place, which hides the
        // uncropped first frame; the size callback feeds viewSize for the crop.
        AndroidView(
            factory = { viewContext -> TextureView(viewContext).also { textureView.value = it } },
            modifier = Modifier.fillMaxSize()
                .alpha(if (prepared.value && transformApplied.value) 1.0f else 0.0f)
                .onSizeChanged { viewSize.value = Pair(it.width, it.height) },
        )
    }
}

/**
 * Renders an ordered list through MarkdownNode, drawing each marker with OrderedListMarker; the
 * LocalMarkdownPadding listItemBottom value is passed in as the marker width.
 */
@Composable
fun ThemedTextBlock(
    content: String,
    node: ASTNode,
    style: TextStyle,
    depth: Int,
    markerModifier: RowScope.() -> Modifier = { Modifier },
    contentModifier: RowScope.() -> Modifier = { Modifier },
) {
    val markerStyle = LocalOrderedListStyle.current
    val markerWidth = LocalMarkdownPadding.current.listItemBottom
    MarkdownNode(content, node, depth, markerModifier, contentModifier) { index, number, marker ->
        OrderedListMarker(markerStyle, content, depth, style, markerWidth, index, number, marker)
    }
}

/**
 * Renders a code block inside StyledTextLine, using the theme's code background, a rounded corner
 * and 8 dp of vertical padding; language goes to the wrapper while CodeText draws the code.
 */
@Composable
fun BodyText(code: String, language: String, style: TextStyle) {
    val backgroundColor = LocalMarkdownColors.current.codeBackground
    val cornerSize = LocalMarkdownDimens.current.codeBackgroundCornerSize
    val codePadding = LocalMarkdownPadding.current.codeBlock
    StyledTextLine(
        backgroundColor,
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        RoundedCornerShape(cornerSize),
        language,
        code,
    ) {
        CodeText(code, style, codePadding)
    }
}

/**
 * Wraps code content in a shaped, filled box; propagateMinConstraints passes the box's minimum
 * size on to the content.
 */
@Composable
fun StyledTextLine(
    backgroundColor: Color,
    modifier: Modifier,
    shape: Shape,
    language: String,
    code: String,
    content: @Composable () -> Unit,
) {
    val codeActions = LocalCodeBlockActions.current
    // The zero-elevation shadow and the clip share the shape; semantics come from
    // LocalCodeBlockActions for the given language, and the pointer handler is keyed on Unit, so
    // it is never restarted.
    Box(
        modifier = modifier
            .shadow(0.dp, shape)
            .then(Modifier)
            .background(backgroundColor, shape)
            .clip(shape)
            .semantics(mergeDescendants = false) { codeActions.applySemantics(this, language) }
            .pointerInput(Unit, CodeBlockPointerHandler),
        propagateMinConstraints = true,
    ) {
        content()
    }
}

/**
 * Takes the source text from the start of the node's first child to the end of its last child,
 * normalizes it and hands it, with any fence language, to the renderer.
 */
@Composable
fun HeadingBlock(
    content: String,
    node: ASTNode,
    style: TextStyle,
    renderer: CodeBlockRenderer = CodeBlockDefaults.indented,
) {
    // The node must have at least one child, because both ends are read by index.
    val start = node.children[0].startOffset
    val end = node.children[node.children.size - 1].endOffset
    val language = node.findChildOfType(MarkdownTokenTypes.FENCE_LANG)?.getTextInNode(content)?.toString()
    renderer.Render(normalizeCodeText(content.subSequence(start, end).toString()), language, style)
}

/**
 * Renders a fenced code block: it skips the opening fence children, cuts the body out of the
 * source and hands it to the renderer with the fence language.
 */
@Composable
fun SubheadingBlock(
    content: String,
    node: ASTNode,
    style: TextStyle,
    renderer: CodeBlockRenderer = CodeBlockDefaults.fenced,
) {
    val language = node.findChildOfType(MarkdownTokenTypes.FENCE_LANG)?.getTextInNode(content)?.toString()
    // Nodes with fewer than three children render nothing at all.
    if (node.children.size >= 3) {
        val start = node.children[2].startOffset
        // The closing fence is skipped; with a language tag the body starts one child later.
        val minEndIndex = if (language == null || node.children.size <= 3) 2 else 3
        // Worked example: 6 children with a language gives minEndIndex 3 and endIndex max(4, 3) =
        // 4, so children 2 to 4 are kept; 3 children give endIndex max(1, 2) = 2, so only child 2
        // is kept.
        val endIndex = maxOf(node.children.size - 2, minEndIndex)
        renderer.Render(
            normalizeCodeText(content.subSequence(start, node.children[endIndex].endOffset).toString()),
            language,
            style,
        )
    }
}

/**
 * Lays out one list item as a row: a marker box, which shows either a task checkbox or the
 * caller's marker, next to a column that renders every child of the item.
 */
@Composable
fun MarkdownListItem(
    content: String,
    item: ASTNode,
    list: ASTNode,
    index: Int,
    startNumber: Int,
    depth: Int,
    components: MarkdownComponents,
    linkHandler: ReferenceLinkHandler,
    padding: MarkdownPadding,
    markerModifier: RowScope.() -> Modifier,
    contentModifier: RowScope.() -> Modifier,
    marker: @Composable (Int, Int, ASTNode?) -> Unit,
) {
    // A GFM checkbox is recognised only as the item's second child, right after the bullet or
    // number token.
    val checkbox = item.children.getOrNull(1)?.takeIf { it.type == GFMTokenTypes.CHECK_BOX }
    // The marker token is looked up by list type; a list of any other type passes a null marker
    // node.
    val markerNode = when (list.type) {
        MarkdownElementTypes.ORDERED_LIST -> item.findChildOfType(MarkdownTokenTypes.LIST_NUMBER)
        MarkdownElementTypes.UNORDERED_LIST -> item.findChildOfType(MarkdownTokenTypes.LIST_BULLET)
        else -> null
    }
    Row(
        modifier = Modifier.semantics(mergeDescendants = false) { }
            .fillMaxWidth()
            .padding(top = padding.listItemTop, bottom = padding.listItemBottom),
    ) {
        Box(modifier = markerModifier()) {
            // A checkbox replaces the number or bullet completely and is given depth + 1 in its
            // extras, matching nested lists.
            if (checkbox != null) {
                components.checkbox(
                    MarkdownComponentModel(content, checkbox, linkHandler, mapOf("markdown_list_depth" to depth + 1))
                )
            } else {
                marker(index, startNumber, markerNode)
            }
        }
        Column(modifier = contentModifier()) {
            // Each child goes through MarkdownListNode, so nested lists recurse with depth + 1 and
            // any other node is rendered as a plain element.
            for (child in item.children) {
                MarkdownListNode(child, content, depth, components, linkHandler)
            }
        }
    }
}

/**
 * Renders the items of a list node, indented by listIndent times depth, and passes each item its
 * position and the list's start number.
 */
@Composable
fun MarkdownNode(
    content: String,
    list: ASTNode,
    depth: Int,
    markerModifier: RowScope.() -> Modifier,
    contentModifier: RowScope.() -> Modifier,
    marker: @Composable (Int, Int, ASTNode?) -> Unit,
) {
    val padding = LocalMarkdownPadding.current
    val components = LocalMarkdownComponents.current
    val linkHandler = LocalReferenceLinkHandler.current
    // With depth 0 there is no start indent; each nesting level adds one listIndent.
    Column(
        modifier = Modifier.padding(start = padding.listIndent * depth, top = padding.list, bottom = padding.list),
    ) {
        // The list numbering starts at the leading digits of the first item.
        val startNumber = list.findChildOfType(MarkdownElementTypes.LIST_ITEM)
            ?.getUnescapedTextInNode(content)
            ?.takeWhile { it.isDigit() }
            ?.toIntOrNull() ?: 1
        // Only LIST_ITEM children advance the index, so marker indices run 0, 1, 2 and so on even
        // when other nodes sit between the items.
        var index = 0
        for (child in list.children) {
            if (child.type == MarkdownElementTypes.LIST_ITEM) {
                MarkdownListItem(
                    content,
                    child,
                    list,
                    index,
                    startNumber,
                    depth,
                    components,
                    linkHandler,
                    padding,
                    markerModifier,
                    contentModifier,
                    marker,
                )
                index++
            }
        }
    }
}

/**
 * A zero-filled array of 91 floats, allocated once and shared; val fixes the reference, but the
 * contents can still be written.
 */
val glyphMetrics = FloatArray(91)

/**
 * Sends nested ordered and unordered lists back to the list components with depth + 1; every other
 * node is rendered through MarkdownElement.
 */
@Composable
fun MarkdownListNode(
    node: ASTNode,
    content: String,
    depth: Int,
    components: MarkdownComponents,
    linkHandler: ReferenceLinkHandler,
) {
    when (node.type) {
        MarkdownElementTypes.ORDERED_LIST -> components.orderedList(
            MarkdownComponentModel(content, node, linkHandler, mapOf("markdown_list_depth" to depth + 1))
        )
        MarkdownElementTypes.UNORDERED_LIST -> components.unorderedList(
            MarkdownComponentModel(content, node, linkHandler, mapOf("markdown_list_depth" to depth + 1))
        )
        else -> MarkdownElement(node, components, content, false)
    }
}

/**
 * The bullet counterpart of ThemedTextBlock: it uses LocalBulletListStyle and passes no marker
 * width.
 */
@Composable
fun BulletMarkerList(
    content: String,
    node: ASTNode,
    style: TextStyle,
    depth: Int,
    markerModifier: RowScope.() -> Modifier = { Modifier },
    contentModifier: RowScope.() -> Modifier = { Modifier },
) {
    val markerStyle = LocalBulletListStyle.current
    MarkdownNode(content, node, depth, markerModifier, contentModifier) { index, number, marker ->
        BulletListMarker(markerStyle, content, depth, style, index, number, marker)
    }
}

/**
 * Runs action synchronously, then block, inside one coroutineScope, so the call returns only after
 * the coroutines block launches have finished. A ScopeAbortException ends the call quietly, and
 * any other exception propagates.
 */
suspend fun executeSuspending(action: () -> Unit, block: suspend CoroutineScope.() -> Unit) {
    try {
        coroutineScope {
            action()
            block()
        }
    } catch (_: ScopeAbortException) {
    }
}


/**
 * Opens the source, switches transparently to a gzip stream when the first two bytes match, and
 * parses it; the stream is closed even when parsing throws.
 */
fun parseSvgStream(source: SvgSource): SvgImage {
    var stream: InputStream = source.openStream()
    val parser = SvgParser()
    // mark and reset are needed for sniffing the header, so a stream without them is wrapped in a
    // buffer.
    if (!stream.markSupported()) {
        stream = BufferedInputStream(stream)
    }
    try {
        // Two bytes are read, and mark(3) leaves room for them; reset then rewinds, so the parser
        // still sees the header of a plain file.
        stream.mark(3)
        // Little-endian combine: bytes 0x1f and 0x8b give 0x8b1f. An empty stream gives -1 + (-1
        // shl 8) = -257, which never matches. An IOException while sniffing is swallowed and the
        // original stream is kept.
        val magic = stream.read() + (stream.read() shl 8)
        stream.reset()
        // 0x8b1f: gzip magic bytes read little-endian
        if (magic == 35615) {
            stream = BufferedInputStream(GZIPInputStream(stream))
        }
    } catch (_: IOException) {
    }
    try {
        // Marks the start of the stream, possibly the decompressed one, so a reset during parsing
        // can rewind up to 4096 bytes.
        stream.mark(4096)
        parser.parse(stream)
    } finally {
        // A failure to close is logged and not rethrown, so it cannot hide a parse exception or
        // stop the result from being returned.
        try {
            stream.close()
        } catch (_: IOException) {
            Log.e("SVGParser", "Exception thrown closing input stream")
        }
    }
    return SvgImage(parser.result)
}


/**
 * Starts a text-input session for the host's view and never returns normally: the Nothing return
 * type means it can end only by exception or cancellation.
 */
suspend fun loadVideoPreview(
    session: InputSessionHost,
    fieldSession: TextFieldSession,
    layoutHolder: TextLayoutHolder,
    imeConfig: ImeConfig,
    contentReceiver: ContentReceiverConfig,
    onImeAction: (Any) -> Any,
    onRequest: () -> Any,
    events: MutableSharedFlow<Any>,
    handwritingTrigger: HandwritingTrigger,
    onEvent: (Any) -> Unit,
): Nothing {
    val view = session.view
    // API 34 and above gets ContentLookupL54 and older versions get ContentLookup54; both are
    // passed where a ContentLookup54 is expected.
    val inputMethodManager = if (Build.VERSION.SDK_INT >= 34) {
        ContentLookupL54(view)
    } else {
        ContentLookup54(view)
    }
    loadVideoPreviewInternal(
        session,
        fieldSession,
        layoutHolder,
        imeConfig,
        contentReceiver,
        onImeAction,
        onRequest,
        inputMethodManager,
        events,
        handwritingTrigger,
        onEvent,
    )
}


/**
 * The coroutineScope makes every coroutine started by fieldSession.process a child of this call,
 * so cancelling the call cancels them all together.
 */
suspend fun loadVideoPreviewInternal(
    session: InputSessionHost,
    fieldSession: TextFieldSession,
    layoutHolder: TextLayoutHolder,
    imeConfig: ImeConfig,
    contentReceiver: ContentReceiverConfig,
    onImeAction: (Any) -> Any,
    onRequest: () -> Any,
    inputMethodManager: ContentLookup54,
    events: MutableSharedFlow<Any>,
    handwritingTrigger: HandwritingTrigger,
    onEvent: (Any) -> Unit,
): Nothing = coroutineScope {
    fieldSession.process(
        events,
        layoutHolder,
        inputMethodManager,
        session,
        imeConfig,
        contentReceiver,
        onImeAction,
        onRequest,
        handwritingTrigger,
        onEvent,
    )
}

/**
 * A flat list of pairs: each even index holds a value type and the next odd index holds the name
 * of the constant read with it, so pair k sits at 2k and 2k + 1.
 */
val mathConstantRecords = arrayOf(
    "int16", "ScriptPercentScaleDown",
    "int16", "ScriptScriptPercentScaleDown",
    "uint16", "DelimitedSubFormulaMinHeight",
    "uint16", "DisplayOperatorMinHeight",
    "MathValueRecord", "MathLeading",
    "MathValueRecord", "AxisHeight",
    "MathValueRecord", "AccentBaseHeight",
    "MathValueRecord", "FlattenedAccentBaseHeight",
    "MathValueRecord", "SubscriptShiftDown",
    "MathValueRecord", "SubscriptTopMax",
    "MathValueRecord", "SubscriptBaselineDropMin",
    "MathValueRecord", "SuperscriptShiftUp",
    "MathValueRecord", "SuperscriptShiftUpCramped",
    "MathValueRecord", "SuperscriptBottomMin",
    "MathValueRecord", "SuperscriptBaselineDropMax",
    "MathValueRecord", "SubSuperscriptGapMin",
    "MathValueRecord", "SuperscriptBottomMaxWithSubscript",
    "MathValueRecord", "SpaceAfterScript",
    "MathValueRecord", "UpperLimitGapMin",
    "MathValueRecord", "UpperLimitBaselineRiseMin",
    "MathValueRecord", "LowerLimitGapMin",
    "MathValueRecord", "LowerLimitBaselineDropMin",
    "MathValueRecord", "StackTopShiftUp",
    "MathValueRecord", "StackTopDisplayStyleShiftUp",
    "MathValueRecord", "StackBottomShiftDown",
    "MathValueRecord", "StackBottomDisplayStyleShiftDown",
    "MathValueRecord", "StackGapMin",
    "MathValueRecord", "StackDisplayStyleGapMin",
    "MathValueRecord", "StretchStackTopShiftUp",
    "MathValueRecord", "StretchStackBottomShiftDown",
    "MathValueRecord", "StretchStackGapAboveMin",
    "MathValueRecord", "StretchStackGapBelowMin",
    "MathValueRecord", "FractionNumeratorShiftUp",
    "MathValueRecord", "FractionNumeratorDisplayStyleShiftUp",
    "MathValueRecord", "FractionDenominatorShiftDown",
    "MathValueRecord", "FractionDenominatorDisplayStyleShiftDown",
    "MathValueRecord", "FractionNumeratorGapMin",
    "MathValueRecord", "FractionNumDisplayStyleGapMin",
    "MathValueRecord", "FractionRuleThickness",
    "MathValueRecord", "FractionDenominatorGapMin",
    "MathValueRecord", "FractionDenomDisplayStyleGapMin",
    "MathValueRecord", "SkewedFractionHorizontalGap",
    "MathValueRecord", "SkewedFractionVerticalGap",
    "MathValueRecord", "OverbarVerticalGap",
    "MathValueRecord", "OverbarRuleThickness",
    "MathValueRecord", "OverbarExtraAscender",
    "MathValueRecord", "UnderbarVerticalGap",
    "MathValueRecord", "UnderbarRuleThickness",
    "MathValueRecord", "UnderbarExtraDescender",
    "MathValueRecord", "RadicalVerticalGap",
    "MathValueRecord", "RadicalDisplayStyleVerticalGap",
    "MathValueRecord", "RadicalRuleThickness",
    "MathValueRecord", "RadicalExtraAscender",
    "MathValueRecord", "RadicalKernBeforeDegree",
    "MathValueRecord", "RadicalKernAfterDegree",
    "uint16", "RadicalDegreeBottomRaisePercent",
)
