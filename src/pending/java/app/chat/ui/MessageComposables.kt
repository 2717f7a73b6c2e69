/*
 * Renders one bot chat message and its parts in Compose, plus a few small reusable pieces such as
 * badges, prompt cards and a dot indicator. MessageItem stacks these sections inside one rounded
 * background: an optional reasoning block, the code interpreter status, the message text, an
 * optional visualization image, web source chips and action badges. The composables keep no
 * message data of their own. Every gesture is passed up to a caller-supplied callback together
 * with the BotMessageItem, and the caller is expected to supply a new item whose flags, such as
 * the collapse states, reflect the change. VisualizationBlock loads its image with Coil and
 * reports success or failure upward. For save and share it downloads the image again through
 * saveImageToCache inside a coroutine and hands the resulting cache file to the callback.
 */
package app.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.ButtonStyle
import app.chat3.BotMessageItem
import app.sourcelink.SourceLinkItem
import app.chat.requests.CodeInterpreterState
import app.prompts.PromptItem
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.crossfade
import coil3.toBitmap
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Pill-shaped chip that shows the icon of a ButtonStyle and, if present, its label. When
 * style.isDisabled is true only clicking is switched off; the colors and content stay the same, so
 * the disabled state is not visible in this code.
 */
@Composable
fun StatusBadge(
    style: ButtonStyle,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clip comes before background and clickable, so the
    // RectangleShape background and the press ripple are both cut to the rounded corners. If clip
    // were moved after them, the badge would draw with square edges.
    val badgeModifier = Modifier
        .wrapContentSize()
        .clip(RoundedCornerShape(dimensionResource(2131165397)))
        .background(colorResource(2131099767), RectangleShape)
        .clickable(
            enabled = !style.isDisabled,
            onClick = { onClick() },
        )

    // Padding is added after clickable, so the touch target covers the whole badge including its
    // padding, not just the icon and text.
    Row(
        modifier = badgeModifier
            .padding(
                horizontal = dimensionResource(2131165399),
                vertical = dimensionResource(2131165400),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(style.icon),
            contentDescription = null,
            tint = colorResource(2131099750),
        )

        // The label is a nullable string resource id. When it is null the spacer is skipped as
        // well, so an icon-only badge has no trailing gap.
        val label = style.label
        if (label != null) {
            Spacer(
                modifier = Modifier.width(dimensionResource(2131165407)),
            )
            Text(
                text = stringResource(label),
                color = colorResource(2131099757),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Shows a run of the dot string whose length is driven over time by animateDotCount, which writes
 * into the depth state. For example, with depth 3 and the default dot ".", the text is "...".
 */
@Composable
fun IndentGuide(
    modifier: Modifier = Modifier,
    dot: String = ".",
) {
    // Depth starts at zero, so the first frame renders an empty string until the animation writes
    // a new count.
    val depth = remember { mutableStateOf(0) }

    // Keyed on Unit, the effect starts once when the composable enters composition and is
    // cancelled when it leaves. Recomposition does not restart the animation.
    LaunchedEffect(Unit) {
        animateDotCount(depth)
    }

    // Rebuilt only when the number of dots changes
    val text = remember(depth.value) {
        // For zero the text is empty. A negative count would also give an empty string, because 0
        // until a negative number is an empty range.
        if (depth.value == 0) {
            ""
        } else {
            val builder = StringBuilder()
            for (index in 0 until depth.value) {
                builder.append(dot)
            }
            builder.toString()
        }
    }

    Text(
        text = text,
        modifier = modifier,
    )
}

/**
 * Builds the full bubble for one bot message. Sections appear top to bottom in a fixed order, and
 * each one is gated by a flag on the item. All callbacks are forwarded unchanged to the section
 * composables, except the click lambdas that are wrapped here to add the item or the clicked
 * element.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(
    item: BotMessageItem,
    onActionClick: (BotMessageItem, ButtonStyle) -> Unit,
    onSaveClicked: (BotMessageItem, File) -> Unit,
    onShareClicked: (BotMessageItem, File) -> Unit,
    onLoadVisualizationFailed: (BotMessageItem) -> Unit,
    onLoadVisualizationSuccess: (BotMessageItem, SuccessResult) -> Unit,
    onRetryGetImage: (BotMessageItem) -> Unit,
    onSpannedTextFail: (BotMessageItem) -> Unit,
    onImageClicked: (BotMessageItem, Message.BotAnswer.Visualization) -> Unit,
    onUrlClicked: (String) -> Unit,
    onSourceLinkClicked: (BotMessageItem, SourceLinkItem) -> Unit,
    onItemLongClicked: (BotMessageItem) -> Unit,
    onCodeInterpreterStatusButtonClicked: (BotMessageItem) -> Unit,
    onCodeInterpreterCopyButtonClicked: (BotMessageItem) -> Unit,
    onReasoningCollapseClicked: (BotMessageItem) -> Unit,
) {
    // combinedClickable is given an empty onClick, so a tap does nothing while a long press
    // reports the item. The bubble shape rounds three corners with the same radius and leaves the
    // bottom-start corner square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { onItemLongClicked(item) },
                onClick = { },
            )
            .background(
                color = colorResource(2131099765),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(2131165336),
                    topEnd = dimensionResource(2131165336),
                    bottomEnd = dimensionResource(2131165336),
                    bottomStart = 0.dp,
                ),
            ),
    ) {
        // The reasoning block is only emitted when the item says it has reasoning. ReasoningBlock
        // itself does not check this flag.
        if (item.hasReasoning) {
            ReasoningBlock(
                item = item,
                onCollapseClicked = onReasoningCollapseClicked,
            )
        }

        // This call is unconditional, because CodeInterpreterStatus returns early by itself when
        // there is no interpreter data or its state is EMPTY.
        CodeInterpreterStatus(
            item,
            onCodeInterpreterStatusButtonClicked,
            onCodeInterpreterCopyButtonClicked,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(2131165394),
                    top = dimensionResource(2131165394),
                    end = dimensionResource(2131165394),
                    bottom = dimensionResource(2131165399),
                )
        ) {
            // Link clicks inside the message text are routed to onUrlClicked
            val uriHandler = LocalUriHandler.current
            // The outer LocalUriHandler is read before it is replaced, so UrlClickHandler receives
            // both the callback and the handler that was in effect before. Links opened inside
            // BotMessageText resolve to this wrapper.
            CompositionLocalProvider(LocalUriHandler provides UrlClickHandler(onUrlClicked, uriHandler)) {
                BotMessageText(
                    item = item,
                    onSpannedTextFail = onSpannedTextFail,
                )
            }
        }

        // The null check here decides whether the block is emitted at all. VisualizationBlock
        // repeats the check so that it can use a non-null local value.
        if (item.botAnswer.visualization != null) {
            VisualizationBlock(
                item = item,
                onImageClicked = onImageClicked,
                onSaveClicked = onSaveClicked,
                onShareClicked = onShareClicked,
                onRetryGetImage = onRetryGetImage,
                onLoadVisualizationFailed = onLoadVisualizationFailed,
                onLoadVisualizationSuccess = onLoadVisualizationSuccess,
            )
        }

        // Both conditions are required. An item whose hasWebSources flag is true but whose source
        // list is empty shows neither the header nor the row.
        val showSources = item.hasWebSources && item.webSourceItems.isNotEmpty()
        if (showSources) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(2132017337),
                    modifier = Modifier.padding(start = dimensionResource(2131165394)),
                    style = MaterialTheme.typography.body2.copy(color = colorResource(2131099759)),
                )

                // contentPadding insets the first and last chips from the bubble edge, while
                // scrolled chips can still travel under that padding.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        start = dimensionResource(2131165394),
                        top = dimensionResource(2131165407),
                        end = dimensionResource(2131165394),
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165407)),
                ) {
                    // Each chip click reports both the message and the specific source that was
                    // clicked.
                    items(item.webSourceItems) { source ->
                        SourceLinkChip(
                            source = source,
                            onClick = { onSourceLinkClicked(item, source) },
                        )
                    }
                }
            }
        }

        // Action badges are hidden while the answer is still in progress, and they are also hidden
        // when the list is empty. They appear only after generation ends.
        val showActions = !item.inProgress && item.actionItems.isNotEmpty()
        if (showActions) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = dimensionResource(2131165394),
                    top = dimensionResource(2131165397),
                    end = dimensionResource(2131165394),
                    bottom = dimensionResource(2131165397),
                ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165407)),
            ) {
                // Each action renders as a StatusBadge, and its click reports the message together
                // with that action's style.
                items(item.actionItems) { action ->
                    StatusBadge(
                        style = action,
                        onClick = { onActionClick(item, action) },
                    )
                }
            }
        }
    }
}

/**
 * Header row plus an optional card with the interpreter output. Tapping the header only reports
 * the item. The collapsed flag is read from the item, so the view only toggles once the caller
 * supplies an item with the flag flipped.
 */
@Composable
fun CodeInterpreterStatus(
    item: BotMessageItem,
    onCodeInterpreterStatusButtonClicked: (BotMessageItem) -> Unit,
    onCodeInterpreterCopyButtonClicked: (BotMessageItem) -> Unit,
) {
    // Nothing is drawn when the answer has no code interpreter data or when its state is EMPTY.
    val codeInterpreter = item.botAnswer.codeInterpreter ?: return
    if (codeInterpreter.state == CodeInterpreterState.EMPTY) {
        return
    }
    val isCollapsed = item.isCodeInterpreterCollapsed
    // A null markdownState becomes an empty string, which is what the output card receives as its
    // code.
    val stateTitle = item.markdownState ?: ""
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(2131165394),
                top = dimensionResource(2131165399),
                end = dimensionResource(2131165394),
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the clickable title area take all remaining width. The progress
            // indicator stays at the end of the row and falls outside the click area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(dimensionResource(2131165335))
                    .clickable { onCodeInterpreterStatusButtonClicked(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon resource is picked from the collapse flag, so it tracks the item's
                // state and not any local toggle.
                Icon(
                    painterResource(if (isCollapsed) 2131231371 else 2131231372),
                    null,
                    tint = colorResource(2131099750),
                )

                Spacer(
                    Modifier.width(dimensionResource(2131165399))
                )

                Text(
                    text = stringResource(codeInterpreter.state.titleRes),
                    style = MaterialTheme.typography.body1.copy(color = colorResource(2131099750)),
                )

                Spacer(
                    Modifier.width(dimensionResource(2131165399))
                )
            }

            // The spinner is shown only while the interpreter state is RUNNING. For any other
            // non-empty state only the title is shown.
            val showLoader = codeInterpreter.state == CodeInterpreterState.RUNNING
            if (showLoader) {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(2131165398)),
                    color = colorResource(2131099711),
                    strokeWidth = dimensionResource(2131165407),
                )
            }
        }

        // The output card is emitted only when the section is expanded.
        if (!isCollapsed) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimensionResource(2131165338)),
            ) {
                CodeInterpreterOutput(
                    code = stateTitle,
                    codeInterpreter = codeInterpreter,
                    onCopyClick = { onCodeInterpreterCopyButtonClicked(item) },
                )
            }
        }
    }
}

/**
 * Collapsible "thinking" section. It shows a header with either a collapse button or a looping
 * progress animation, and when expanded it shows the reasoning text beside an accent bar.
 */
@Composable
fun ReasoningBlock(
    item: BotMessageItem,
    onCollapseClicked: (BotMessageItem) -> Unit,
) {
    val isCollapsed = item.isReasoningCollapsed
    val inProgress = item.inProgress
    // The animation replaces the button only when the message is still in progress and the block
    // is collapsed. In that case no button exists, so the user cannot expand the block until
    // generation ends. If the block is already expanded, the button stays available during
    // generation.
    val shouldDrawCircleBorder = inProgress && isCollapsed

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(2131099765),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(2131165388),
                    topEnd = dimensionResource(2131165388),
                ),
            )
            .padding(
                start = dimensionResource(2131165394),
                top = dimensionResource(2131165394),
                end = dimensionResource(2131165394),
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (shouldDrawCircleBorder) {
                // Progress animation while the collapsed reasoning is still being generated
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset("button_progress.json"))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(20.dp),
                    iterations = LottieConstants.IterateForever,
                )
            } else {
                // Clicking the button only reports the item. The icon reflects whatever collapse
                // flag the next item carries.
                IconButton(
                    onClick = { onCollapseClicked(item) },
                    modifier = Modifier.size(24.dp),
                ) {
                    ReasoningCollapseIcon(isCollapsed = isCollapsed)
                }
            }

            Spacer(Modifier.width(dimensionResource(2131165399)))
            Text(
                text = stringResource(2132017892),
                style = MaterialTheme.typography.body1.copy(color = colorResource(2131099750)),
            )
        }

        val showReasoning = !isCollapsed
        if (showReasoning) {
            Spacer(Modifier.height(dimensionResource(2131165397)))

            // The first background fills the whole row with the accent color. The 2.dp start
            // padding then insets the second background, leaving a 2.dp accent strip on the left
            // edge. Both backgrounds share a shape that rounds only the right-hand corners by
            // 9.dp.
            val reasoningShape = RoundedCornerShape(topEnd = 9.dp, bottomEnd = 9.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(2131099711), reasoningShape)
                    .padding(start = 2.dp)
                    .background(colorResource(2131099764), reasoningShape),
            ) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .background(colorResource(2131099711)),
                )
                Spacer(Modifier.width(10.dp))
                // The raw reasoningText from the answer is shown as plain text, unlike the main
                // message, which goes through BotMessageText.
                Text(
                    text = item.botAnswer.reasoningText,
                    modifier = Modifier.padding(
                        top = dimensionResource(2131165399),
                        end = dimensionResource(2131165399),
                        bottom = dimensionResource(2131165399),
                    ),
                    style = MaterialTheme.typography.body2.copy(color = colorResource(2131099757)),
                )
            }
        }
    }
}

/**
 * Fixed-width card for one suggested prompt. The click reports the prompt together with the index
 * the caller passed in, so the caller can tell which position was chosen.
 */
@Composable
fun PromptCard(
    prompt: PromptItem,
    index: Int,
    onClick: (PromptItem, Int) -> Unit,
) {
    Card(
        modifier = Modifier
            .width(136.dp)
            .clickable { onClick(prompt, index) },
        shape = RoundedCornerShape(dimensionResource(2131165336)),
        backgroundColor = colorResource(2131099766),
    ) {
        PromptCardContent(prompt)
    }
}

/**
 * Square image area for an answer's visualization. It covers four display cases: the image loading
 * from its URL, a stage message while no URL exists yet, an error panel with retry when URL
 * resolution failed, and save and share buttons over a loaded image.
 */
@Composable
fun VisualizationBlock(
    item: BotMessageItem,
    onImageClicked: (BotMessageItem, Message.BotAnswer.Visualization) -> Unit,
    onSaveClicked: (BotMessageItem, File) -> Unit,
    onShareClicked: (BotMessageItem, File) -> Unit,
    onRetryGetImage: (BotMessageItem) -> Unit,
    onLoadVisualizationFailed: (BotMessageItem) -> Unit,
    onLoadVisualizationSuccess: (BotMessageItem, SuccessResult) -> Unit,
) {
    // The block returns early when the answer carries no visualization.
    val visualization = item.botAnswer.visualization ?: return

    val context = LocalContext.current
    // This scope belongs to the composition, so a save or share coroutine that is still running is
    // cancelled if the block leaves the screen.
    val scope = rememberCoroutineScope()
    // This flag is written only by the Coil listener below. It is true between onStart and either
    // completion callback.
    val isLoading = remember { mutableStateOf(false) }
    // The listener lambdas read these delegates, so a load that finishes after a recomposition
    // calls the callbacks from the most recent composition rather than from the one that built the
    // request.
    val currentOnLoadFailed by rememberUpdatedState(onLoadVisualizationFailed)
    val currentOnLoadSuccess by rememberUpdatedState(onLoadVisualizationSuccess)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(2131165394),
                top = dimensionResource(2131165399),
                end = dimensionResource(2131165394),
                bottom = dimensionResource(2131165397),
            ),
    ) {
        val imageShape = RoundedCornerShape(dimensionResource(2131165339))
        // aspectRatio(1f) keeps the area square at full width. When URL resolution failed, the
        // background switches to an error color and the border becomes visible; otherwise the
        // border is transparent. The image opens on click only once a URL exists.
        val imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(imageShape)
            .background(
                if (visualization.isUrlResolvingFailed) {
                    colorResource(2131099732)
                } else {
                    colorResource(2131099767)
                }
            )
            .border(
                1.dp,
                if (visualization.isUrlResolvingFailed) colorResource(2131099734) else Color.Transparent,
                imageShape,
            )
            .clickable(enabled = visualization.getUrl != null) {
                onImageClicked(item, visualization)
            }

        Box(
            modifier = imageModifier,
        ) {
            val url = visualization.getUrl
            if (url != null) {
                // Coil crossfades over 200 ms, and ContentScale.Crop fills the square, trimming
                // whichever side is too long.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(url)
                        .crossfade(200)
                        .listener(
                            onStart = {
                                isLoading.value = true
                            },
                            onError = { _, _ ->
                                isLoading.value = false
                                currentOnLoadFailed(item)
                            },
                            onSuccess = { _, result ->
                                isLoading.value = false
                                currentOnLoadSuccess(item, result)
                            },
                        )
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            // The overlay is driven by the listener: onStart sets the flag, and either completion
            // clears it. Without a URL, and without a failure, it shows the stage text.
            if (isLoading.value || (url == null && !visualization.isUrlResolvingFailed)) {
                // The spinner and its caption are centered over the image area, so they draw on
                // top of an image that is still loading.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        color = colorResource(2131099711),
                    )
                    // With a URL the caption is a fixed string resource. Without one it is the
                    // visualization's stage text. If stage is also null, the caption is an empty
                    // string under the spinner.
                    val loadingText = if (visualization.getUrl != null) {
                        stringResource(2132017990)
                    } else {
                        visualization.stage ?: ""
                    }
                    Text(
                        text = loadingText,
                        modifier = Modifier.padding(top = dimensionResource(2131165399)),
                        style = MaterialTheme.typography.body2.copy(color = colorResource(2131099750)),
                    )
                }
            }

            // When URL resolution failed, the panel shows an icon, a message and a retry button.
            // Retry only reports the item; any new request is up to the caller.
            val showUrlError = visualization.isUrlResolvingFailed
            if (showUrlError) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(dimensionResource(2131165394)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(2131231428),
                        contentDescription = null,
                        tint = colorResource(2131099733),
                    )
                    Text(
                        text = stringResource(2132017538),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2.copy(color = colorResource(2131099735)),
                    )
                    Spacer(Modifier.height(dimensionResource(2131165397)))
                    // Both elevations are set to zero, so the button stays flat when pressed. The
                    // disabled background color matches the normal one.
                    Button(
                        onClick = { onRetryGetImage(item) },
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                        ),
                        shape = RoundedCornerShape(dimensionResource(2131165397)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(2131099764),
                            contentColor = colorResource(2131099750),
                            disabledBackgroundColor = colorResource(2131099764),
                        ),
                        contentPadding = PaddingValues(horizontal = dimensionResource(2131165397)),
                    ) {
                        RetryLabel()
                    }
                }
            }

            // The save and share buttons sit at the bottom-end corner. They appear only when a URL
            // exists and the item allows visualization actions; the load state is not checked
            // here.
            if (visualization.getUrl != null && item.showVisualizationActions) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(dimensionResource(2131165399)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165399)),
                ) {
                    val saveButtonModifier = Modifier
                        .size(52.dp, 36.dp)
                        .clip(RoundedCornerShape(dimensionResource(2131165419)))
                        .background(Color(0xCC101010))
                        .clickable {
                            // The URL is read again inside the coroutine, and a null URL or a
                            // failed save ends the coroutine silently, so onSaveClicked fires only
                            // with a written file. This code gives the user no feedback when
                            // saving fails.
                            scope.launch {
                                val imageUrl = visualization.getUrl ?: return@launch
                                val file = saveImageToCache(context, imageUrl) ?: return@launch
                                onSaveClicked(item, file)
                            }
                        }
                    Box(
                        modifier = saveButtonModifier,
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131231395),
                            contentDescription = null,
                            tint = colorResource(2131099748),
                        )
                    }

                    val shareButtonModifier = Modifier
                        .size(52.dp, 36.dp)
                        .clip(RoundedCornerShape(dimensionResource(2131165419)))
                        .background(Color(0xCC101010))
                        .clickable {
                            // Follows the same path as save. Each tap downloads and writes a new
                            // temporary file before onShareClicked receives it.
                            scope.launch {
                                val imageUrl = visualization.getUrl ?: return@launch
                                val file = saveImageToCache(context, imageUrl) ?: return@launch
                                onShareClicked(item, file)
                            }
                        }
                    Box(
                        modifier = shareButtonModifier,
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131231527),
                            contentDescription = null,
                            tint = colorResource(2131099748),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Downloads the image at the URL with a newly created Coil ImageLoader and writes it as a PNG into
 * a new temporary file in the app cache directory. It returns that file, or null when the request
 * does not succeed or any exception is thrown. The file is not deleted here; the caller receives
 * it and owns it.
 */
suspend fun saveImageToCache(context: Context, url: String): File? {
    return try {
        val imageLoader = ImageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        val result = imageLoader.execute(request)
        // A result that is not a SuccessResult, such as an error result, yields null before any
        // file is created.
        val image = (result as? SuccessResult)?.image ?: return null
        // createTempFile inserts a generated part between the prefix and the suffix, so repeated
        // saves produce distinct files instead of overwriting one another.
        val tempFile = File.createTempFile("image_", ".png", context.cacheDir)
        // PNG is a lossless format, so the quality argument of 100 has no effect on the output.
        // The use block closes the stream even if compressing throws.
        FileOutputStream(tempFile).use { out ->
            image.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        tempFile
    } catch (e: Exception) {
        // Any failure, whether in loading, file creation or writing, is printed to the stack trace
        // and turned into a null return, which the save and share callers treat as nothing to
        // report.
        e.printStackTrace()
        null
    }
}
