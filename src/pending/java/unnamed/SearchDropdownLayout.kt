/*
 * Builds a Compose search and message bar: an optional horizontal row of entries from models, a
 * text field bound to query, and a row of action buttons below it. The parent owns all data and
 * flags, and this code only reports user actions through callbacks, most of which first call
 * widgetState.onInteraction(). The only local state is a TextFieldValue that mirrors query with
 * its cursor, and the last seen list length, used for auto-scrolling. The web-search and provider
 * popups open and close purely from the isWebSearchEnabled, models and isListening inputs, so the
 * parent must flip those flags in its click and dismiss callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Fixed sizes of the search bar action buttons.
 */
object SearchDropdownLayout {
    /**
     * The Min and Default pairs hold the same values. The send button uses the Min pair and the
     * web-search button the Default pair, so each can be resized separately.
     */
    val MinButtonWidth = 48.dp
    val MinButtonHeight = 40.dp
    val DefaultButtonWidth = 48.dp
    val DefaultButtonHeight = 40.dp
}

/**
 * Stacks a divider, the entry row (only when models is non-empty), the text field and
 * ActionButtons in one full-width column. Whether models is empty also switches the placeholder
 * between "Search" and "Message", shows or hides the arrow button, and enables or disables web
 * search.
 */
@Composable
fun SearchDropdown(
    query: String,
    models: List<Any>,
    isLoading: Boolean,
    currentModel: AiProvider,
    isListening: Boolean,
    size: ImageReference,
    isWebSearchEnabled: Boolean,
    focusRequester: FocusRequester,
    widgetStateHolder: WidgetStateHolder,
    onQueryChange: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    onAddClick: () -> Unit,
    onModelClick: (Any) -> Unit,
    onProviderClick: () -> Unit,
    onProviderMenuDismiss: () -> Unit,
    onProviderSelected: (AiProvider) -> Unit,
    onWebSearchClick: () -> Unit,
    onWebSearchMenuDismiss: () -> Unit,
    onSizeSelected: (ImageReference) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    val dimensions = LocalDimensions.current
    // Created once here and passed down to ActionButtons, so every click in both composables
    // reports to the same WidgetState.
    val widgetState = widgetStateHolder.rememberWidgetState()
    Box(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth().background(colorResource(2131099730))) {
            HorizontalDivider(color = colorResource(2131099711))
            if (models.isNotEmpty()) {
                val listState = rememberLazyListState()
                // This is remembered inside the non-empty branch, so it is dropped when models
                // becomes empty. It is then re-created from the new size, so the first appearance
                // of the row never triggers a scroll.
                var previousSize by remember { mutableIntStateOf(models.size) }
                // Scroll to the newest entry when the list grows
                LaunchedEffect(models.size) {
                    // For example, growing from 3 to 4 entries scrolls to index 3 and stores 4.
                    // Shrinking from 4 to 2 does not scroll, but still stores 2, so a later growth
                    // to 3 scrolls again.
                    if (models.size > previousSize) {
                        listState.animateScrollToItem(models.size - 1)
                    }
                    previousSize = models.size
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(top = spacing.medium),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = spacing.large),
                    horizontalArrangement = Arrangement.spacedBy(spacing.medium)
                ) {
                    // Entries are shown with toString(), so their text depends entirely on the
                    // element type passed in models.
                    items(models) { model ->
                        Text(
                            text = model.toString(),
                            modifier = Modifier.clickable {
                                widgetState.onInteraction()
                                onModelClick(model)
                            }
                        )
                    }
                }
            }
            // The initial selection is a collapsed cursor at the end of the text, e.g. offset 5
            // for "hello".
            var textFieldValue by remember {
                mutableStateOf(TextFieldValue(query, TextRange(query.length)))
            }
            // Keep the field in sync when the query changes from outside
            if (textFieldValue.text != query) {
                // This assigns state during composition, which triggers a recomposition with the
                // synced value. It also means the parent must feed each reported text back as
                // query; otherwise the next composition reverts the field to the old query.
                textFieldValue = TextFieldValue(query, TextRange(query.length))
            }
            TextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValue = newValue
                    if (newValue.text != query) {
                        // Cursor or selection-only changes keep the same text, so they update the
                        // local value without calling onQueryChange.
                        onQueryChange(newValue.text)
                    }
                },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = {
                    Text(text = if (models.isEmpty()) "Search" else "Message")
                },
                trailingIcon = {
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing.small)) {
                        // The clear button reports an empty query but does not call onInteraction.
                        // The field empties through the sync check above once the parent passes ""
                        // back as query.
                        if (query.isNotEmpty()) {
                            IconButton(
                                onClick = { onQueryChange("") },
                                modifier = Modifier.size(dimensions.buttonHeight)
                            ) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                        // This button appears only when there are entries, matching the entry row
                        // above.
                        if (models.isNotEmpty()) {
                            IconButton(
                                onClick = {
                                    widgetState.onInteraction()
                                    onTrailingIconClick()
                                },
                                modifier = Modifier.size(dimensions.buttonHeight)
                            ) {
                                Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                            }
                        }
                    }
                },
                maxLines = 5,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            // The models list itself is not passed on. Only its emptiness is, and it gates the
            // web-search button and its menu.
            ActionButtons(
                isLoading = isLoading,
                currentModel = currentModel,
                isListening = isListening,
                size = size,
                isWebSearchEnabled = isWebSearchEnabled,
                hasNoModels = models.isEmpty(),
                widgetState = widgetState,
                onAddClick = onAddClick,
                onProviderClick = onProviderClick,
                onProviderMenuDismiss = onProviderMenuDismiss,
                onProviderSelected = onProviderSelected,
                onWebSearchClick = onWebSearchClick,
                onWebSearchMenuDismiss = onWebSearchMenuDismiss,
                onSizeSelected = onSizeSelected,
                onSendClick = onSendClick
            )
        }
    }
}

/**
 * Lays out add, web-search, provider and send controls in one row. The weighted Spacer takes all
 * free width, so the Row's SpaceAround has nothing left to distribute: add and web search sit at
 * the start, and the provider chip and send button sit at the end.
 */
@Composable
fun ActionButtons(
    isLoading: Boolean,
    currentModel: AiProvider,
    isListening: Boolean,
    size: ImageReference,
    isWebSearchEnabled: Boolean,
    hasNoModels: Boolean,
    widgetState: WidgetState,
    onAddClick: () -> Unit,
    onProviderClick: () -> Unit,
    onProviderMenuDismiss: () -> Unit,
    onProviderSelected: (AiProvider) -> Unit,
    onWebSearchClick: () -> Unit,
    onWebSearchMenuDismiss: () -> Unit,
    onSizeSelected: (ImageReference) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    val cornerRadii = LocalCornerRadii.current
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier.fillMaxWidth().padding(spacing.medium),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = {
                widgetState.onInteraction()
                onAddClick()
            },
            modifier = Modifier.height(dimensions.buttonHeight).width(dimensions.buttonWidth)
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
        Box {
            // The highlight and the popup below share this exact condition, so the button looks
            // selected exactly while its menu is open.
            val webSearchHighlight = if (isWebSearchEnabled && hasNoModels) {
                Modifier.background(colorResource(2131099704), RoundedCornerShape(cornerRadii.medium))
            } else {
                Modifier
            }
            // Clipping before the highlight and the click bounds the pressed ripple to the same
            // rounded shape. With entries present, the click is disabled and the icon takes the
            // other tint.
            Box(
                modifier = Modifier
                    .size(SearchDropdownLayout.DefaultButtonWidth, SearchDropdownLayout.DefaultButtonHeight)
                    .clip(RoundedCornerShape(cornerRadii.medium))
                    .then(webSearchHighlight)
                    .clickable(enabled = hasNoModels) {
                        widgetState.onInteraction()
                        onWebSearchClick()
                    }
                    .padding(horizontal = spacing.small, vertical = spacing.medium),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(2131231266),
                    contentDescription = null,
                    modifier = Modifier.size(dimensions.iconSize),
                    tint = colorResource(if (hasNoModels) 2131099725 else 2131099721)
                )
            }
            // The popup is focusable, so outside taps or back presses go to
            // onWebSearchMenuDismiss. The menu stays open until the parent clears
            // isWebSearchEnabled, including after a selection.
            if (isWebSearchEnabled && hasNoModels) {
                Popup(
                    popupPositionProvider = rememberMenuPositionProvider(spacing.small),
                    onDismissRequest = onWebSearchMenuDismiss,
                    properties = PopupProperties(focusable = true)
                ) {
                    Column {
                        // Lists every ImageReference constant by its enum name. The entry equal to
                        // size gets the highlight colour, and a tap reports that constant through
                        // onSizeSelected.
                        ImageReference.entries.forEach { option ->
                            Text(
                                text = option.name,
                                color = colorResource(if (option == size) 2131099713 else 2131099721),
                                modifier = Modifier.clickable {
                                    widgetState.onInteraction()
                                    onSizeSelected(option)
                                }
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier.padding(start = spacing.medium)) {
            // Because then() applies this after the base background, the highlight is painted on
            // top of it while the provider menu is open.
            val providerHighlight = if (isListening) {
                Modifier.background(colorResource(2131099704), RoundedCornerShape(cornerRadii.medium))
            } else {
                Modifier
            }
            Box(
                modifier = Modifier
                    .height(dimensions.buttonHeight)
                    .clip(RoundedCornerShape(cornerRadii.medium))
                    .background(colorResource(2131099732))
                    .then(providerHighlight)
                    .clickable {
                        widgetState.onInteraction()
                        onProviderClick()
                    }
                    .padding(horizontal = spacing.large),
                contentAlignment = Alignment.Center
            ) {
                // The chip always shows the current provider's displayName, so its width follows
                // the text plus the horizontal padding.
                Text(
                    text = currentModel.displayName,
                    color = colorResource(2131099717),
                    letterSpacing = 0.25.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The provider menu opens and closes only from isListening. A selection reports the
            // provider, but the menu stays open until the parent sets isListening back to false.
            if (isListening) {
                Popup(
                    popupPositionProvider = rememberMenuPositionProvider(spacing.small),
                    onDismissRequest = onProviderMenuDismiss,
                    properties = PopupProperties(focusable = true)
                ) {
                    Column {
                        // Every AiProvider constant is listed in declaration order, and the one
                        // equal to currentModel gets the highlight colour.
                        AiProvider.entries.forEach { provider ->
                            Text(
                                text = provider.displayName,
                                color = colorResource(if (provider == currentModel) 2131099713 else 2131099717),
                                modifier = Modifier.clickable {
                                    widgetState.onInteraction()
                                    onProviderSelected(provider)
                                }
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(spacing.extraSmall))
        // The send button is clickable only while isLoading is true. Its background and icon tint
        // switch on the same flag, so its look and its enabled state always agree.
        Box(
            modifier = Modifier
                .size(SearchDropdownLayout.MinButtonWidth, SearchDropdownLayout.MinButtonHeight)
                .clip(RoundedCornerShape(cornerRadii.medium))
                .background(colorResource(if (isLoading) 2131099702 else 2131099732))
                .clickable(enabled = isLoading) {
                    widgetState.onInteraction()
                    onSendClick()
                }
                .padding(horizontal = spacing.small, vertical = spacing.medium),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(2131231343),
                contentDescription = null,
                modifier = Modifier.size(dimensions.iconSize),
                tint = colorResource(if (isLoading) 2131099713 else 2131099721)
            )
        }
        // This trailing gap keeps the send button clear of the Row's end padding, which would
        // otherwise be its only margin.
        Spacer(modifier = Modifier.width(spacing.medium))
    }
}
