/*
 * Builds the chat screen in Compose. ChatTopBar draws a top app bar and a divider, then either a
 * spinner for LoadingScreenState or MessageContent for loaded content. MessageContent sorts the
 * template's sections, draws one composable per section, and places a SubmitButton below them.
 * MessageBubble covers three section kinds through its two flags. User input leaves only through
 * the ChatScreenCallbacks lambdas, and sizes come from the LocalSpacing, LocalCorners and
 * LocalStrokes composition locals.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ChatTopBar(
    state: ChatScreenState,
    callbacks: ChatScreenCallbacks,
    modifier: Modifier = Modifier
) {
    // The content is read before the loading check, but it is only used in the branches where the
    // state is not LoadingScreenState.
    val content = state.content
    var title = stringResource(R.string.chat_title)
    // The loaded content's own name replaces the default title when present
    if (state != LoadingScreenState) {
        val name = content.template.info.name
        if (name.isNotEmpty()) {
            title = name
        }
    }
    // System bar and IME insets are applied to this outer column, so the bar, divider and body all
    // stay clear of the status bar, the navigation bar and the on-screen keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(2131099730))
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        ActionButton(title, callbacks.onBackClick)
        HeaderDivider()
        // This is the same check as the title's. The loading state shows only the spinner and
        // never reads the content.
        if (state == LoadingScreenState) {
            LoadingIndicator()
        } else {
            MessageContent(content, callbacks)
        }
    }
}

/**
 * Wraps TopAppBar, with SectionTitle as the title and BackNavigationIcon as the navigation slot.
 * The composition locals are read once here and passed to the icon, and the bar colour uses the
 * same resource as ChatTopBar's background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    val strokes = LocalStrokes.current
    val spacing = LocalSpacing.current
    TopAppBar(
        title = { SectionTitle(text) },
        navigationIcon = {
            BackNavigationIcon(strokes = strokes, onClick = onClick, spacing = spacing)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(2131099730))
    )
}

@Composable
fun SectionTitle(text: String) {
    Box(
        modifier = Modifier.fillMaxSize().padding(LocalSpacing.current.boxPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(2131099725),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Uses the same centred, padded box as SectionTitle, with the spinner's stroke width taken from
 * LocalStrokes.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize().padding(LocalSpacing.current.boxPadding),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorResource(2131099703),
            strokeWidth = LocalStrokes.current.progressStrokeWidth
        )
    }
}

/**
 * Draws a bordered card whose contents depend on the flags. isEditVisible adds the edit label and
 * an OptionSelector, and isRetryVisible adds a MessageInputField. MessageContent passes both flags
 * for OptionsWithInputSection, only isEditVisible for OptionsSection and only isRetryVisible for
 * InputSection.
 */
@Composable
fun MessageBubble(
    item: ChatContentState.Loaded,
    callbacks: ChatScreenCallbacks,
    isRetryVisible: Boolean,
    isEditVisible: Boolean
) {
    val spacing = LocalSpacing.current
    val corners = LocalCorners.current
    val strokes = LocalStrokes.current
    val padding = spacing.contentPadding
    // Clip and border use the same corner radius, so the background and the outline follow one
    // shape. Only vertical padding is set here, and children add horizontal padding themselves
    // where needed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(corners.cornerRadius))
            .background(colorResource(2131099731))
            .border(strokes.borderWidth, colorResource(2131099711), RoundedCornerShape(corners.cornerRadius))
            .padding(vertical = padding),
        verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)
    ) {
        if (isEditVisible) {
            val label = stringResource(R.string.action_edit)
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = padding),
                color = colorResource(2131099717),
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
            )
            // selectedIndex is null when no option is selected. The bubble keeps no selection of
            // its own: a choice goes to onOptionSelect, and it only shows once the caller's state
            // comes back in item.
            OptionSelector(
                options = item.template.options,
                selectedIndex = item.selectedOption?.index,
                onSelect = callbacks.onOptionSelect
            )
        }

        if (isRetryVisible) {
            val retryLabel = stringResource(R.string.action_retry)
            // The field is controlled: it shows item.inputText and reports edits through
            // onInputChange, so typed text appears only after the caller updates the state.
            MessageInputField(
                value = item.inputText,
                onValueChange = callbacks.onInputChange,
                modifier = Modifier.padding(horizontal = padding),
                label = retryLabel,
                hint = item.template.hint
            )
        }
    }
}

/**
 * The section column takes weight 1f, so it fills all the height the SubmitButton leaves. This
 * keeps the button at the bottom while the sections above it may scroll.
 */
@Composable
fun MessageContent(
    item: ChatContentState.Loaded,
    callbacks: ChatScreenCallbacks
) {
    val spacing = LocalSpacing.current
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        val padding = spacing.contentPadding
        val columnModifier = Modifier.weight(1f).fillMaxWidth()
        // Scrolling is added only when shouldEnableScroll(true) returns true. Padding comes after
        // verticalScroll, so it lies inside the scrolled content.
        Column(
            modifier = (if (shouldEnableScroll(true)) columnModifier.verticalScroll(scrollState) else columnModifier)
                .padding(horizontal = padding)
                .padding(bottom = spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(padding)
        ) {
            // The sort runs on every composition, so display order follows SectionOrderComparator
            // and not the template's list order.
            val sections = item.template.sections.sortedWith(SectionOrderComparator())
            // The first MediaSection is looked up in advance because it draws nothing itself; its
            // mediaConfig goes to the text section's editor. For example, sections [Text, Media]
            // give a ContentEditor with attachments, while [Text] alone gives a plain
            // ContentInput.
            val mediaSection = sections.firstOrNull { it is MediaSection } as MediaSection?
            sections.forEachIndexed { index, section ->
                val sectionModifier = if (index == 0) Modifier.padding(top = spacing.contentPadding) else Modifier
                // Only the section at index 0 gets top padding, and only the text branches use
                // sectionModifier.
                when (section) {
                    is TextSection -> {
                        if (mediaSection != null) {
                            ContentEditor(
                                item.text,
                                item.attachments,
                                callbacks.onContentChange,
                                callbacks.onContentClear,
                                callbacks.onAttachmentAdd,
                                callbacks.onAttachmentRemove,
                                sectionModifier,
                                section.textConfig,
                                mediaSection.mediaConfig
                            )
                        } else {
                            ContentInput(
                                item.text,
                                callbacks.onContentChange,
                                callbacks.onContentClear,
                                sectionModifier
                            )
                        }
                    }

                    is MediaSection -> Unit

                    ExtraOptionsSection -> ExtraOptionsPicker(
                        item.extraOptions,
                        callbacks.onExtraOptionsChange,
                        Modifier.fillMaxWidth()
                    )

                    OptionsWithInputSection -> MessageBubble(item, callbacks, isRetryVisible = true, isEditVisible = true)

                    OptionsSection -> MessageBubble(item, callbacks, isRetryVisible = false, isEditVisible = true)

                    InputSection -> MessageBubble(item, callbacks, isRetryVisible = true, isEditVisible = false)
                }
            }
        }
        // Submit is enabled only when canSubmit accepts the item and isSubmitting is false, which
        // blocks a second tap while a submission is running.
        val enabled = canSubmit(item) && !item.isSubmitting
        SubmitButton(
            enabled = enabled,
            onClick = callbacks.onSubmitClick,
            modifier = Modifier.padding(horizontal = padding, vertical = padding)
        )
    }
}
