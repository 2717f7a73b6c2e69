/*
 * Renders a chat transcript as a lazy column with a floating scroll-to-bottom button, and keeps a
 * per-item cache of rendered visualization data that the rows read and several click handlers
 * rewrite. ChatList gives each row its cache entry and wraps some row callbacks so that clearing
 * the cache, reloading through loadVisualizations and queuing save requests happen before the
 * caller's callback runs. A nested scroll connection built from onUserScrolled and the list state
 * watches scrolling inside the Box. ScrollToBottomButton only animates the button in and out,
 * while its click notifies the caller and then scrolls to the last row.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.cyridex.lib_config.ConfigManager
import kotlinx.coroutines.launch

@Composable
fun ChatList(
    chatItems: List<ChatItem>,
    listState: LazyListState,
    onActionClick: (ChatItemSingle.Section, ChatItem.RelevantDetail) -> Unit,
    onSaveClicked: (ChatItemSingle, ChatItem) -> Unit,
    onShareClicked: (ChatItemSingle, ChatItem) -> Unit,
    onLoadVisualizationFailed: (ChatItem?) -> Unit,
    onLoadVisualizationSuccess: (ChatItemSingle, ChatItem) -> Unit,
    onRetryGetImage: (ChatItem) -> Unit,
    onSystemMessageClicked: (ChatItem?) -> Unit,
    onSpannedTextFail: (ChatItem) -> Unit,
    onImageClicked: (ChatItemSingle, ChatItem) -> Unit,
    onFollowUpQuestionClicked: (ChatItemSingle, ChatItem) -> Unit,
    onFollowUpSettingsButtonClicked: (ChatItem) -> Unit,
    onUnsentMessageClicked: () -> Unit,
    onChatSettingsBadgeClicked: () -> Unit,
    onImageSettingsBadgeClicked: () -> Unit,
    onFileMessageClicked: (FileMessageData) -> Unit,
    onStopOperationClicked: () -> Unit,
    onUrlClicked: (url: String) -> Unit,
    onSourceLinkClicked: (url: String, label: String) -> Unit,
    onItemLongClicked: (ChatItemSingleWithPayload) -> Unit,
    onFileActionClicked: (LinqFileAction?) -> Unit,
    onCodeInterpreterStatusButtonClicked: (ChatItem) -> Unit,
    onCodeInterpreterCopyButtonClicked: (String) -> Unit,
    onReasoningCollapseClicked: (ReasoningItem) -> Unit,
    configManger: ConfigManager,
    onScrollToBottomClicked: () -> Unit,
    onUserScrolled: () -> Unit
) {
    // Remembered without keys, so the connection is built once and keeps the onUserScrolled and
    // listState passed on the first composition.
    val connection = remember {
        ScrollGuardConnection(onUserScrolled, listState)
    }

    // Attaching the connection to the enclosing Box lets it see nested scroll events from the
    // LazyColumn child. BottomEnd alignment places the button, drawn after the list, over its
    // bottom-end corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection),
        contentAlignment = Alignment.BottomEnd
    ) {
        // rendered visualizations cached per item uid
        val saveAllRenderedVisualizations = remember {
            // A plain map held by remember, not snapshot state, so writing to it does not by
            // itself trigger recomposition. Keys are item uids, and each inner map holds entries
            // such as "last" and the VisualizationLabel keys.
            mutableMapOf<String, MutableMap<String, Any>>()
        }
        val saveLastVisualization = remember {
            androidx.compose.runtime.mutableStateOf(false)
        }

        // Keyed on the item count, so it reruns, cancelling any earlier run, only when items are
        // added or removed, not when an item's content changes. The guard skips the work while the
        // list reports no items.
        LaunchedEffect(chatItems.size) {
            if (listState.layoutInfo.totalItemsCount > 0) {
                // Row indexes match chatItems indexes one to one because the column emits exactly
                // chatItems.size rows. With 10 items and the first visible row at index 7,
                // reversedIndex is 2 and loading starts at 10 - 1 - 2 = 7.
                var reversedIndex =
                    chatItems.size - 1 - listState.layoutInfo.visibleItemsInfo.first().index
                // When the first visible row is within two items of the end, loading starts from
                // the last item instead.
                if (reversedIndex < 2) {
                    // With the first visible row at index 8 of 10, reversedIndex would be 1; it
                    // becomes 0, so loading starts at index 9.
                    reversedIndex = 0
                }
                loadVisualizations(chatItems, saveAllRenderedVisualizations, chatItems.size - 1 - reversedIndex)
                saveLastVisualization.value = false
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = listState,
        ) {
            items(chatItems.size) { index ->
                val item = chatItems[index]
                ChatListItems(
                    item = item,
                    index = index,
                    renderedVisualizations = saveAllRenderedVisualizations[item.uid],
                    onActionClick = { section: ChatItemSingle.Section, action: ChatItem.RelevantDetail, shouldAdd: Boolean ->
                        if (shouldAdd) {
                            // The check compares the exact literal text, so any other text is
                            // treated as a new action.
                            val isLinkInHistory = section.text == "Clicked link"

                            // Only a non-empty action from a section without that text is
                            // forwarded, after the whole cache is dropped and reloaded from the
                            // next row, so the row at index 4 reloads from 5. In every other case
                            // the caller's onActionClick is not called.
                            if (!isLinkInHistory && action.content?.isNotEmpty() == true) {
                                // clear all saved visualizations
                                saveAllRenderedVisualizations.clear()
                                loadVisualizations(
                                    chatItems,
                                    saveAllRenderedVisualizations,
                                    index + 1
                                )
                                onActionClick(section, action)
                            }
                        } else {
                            onActionClick(section, action)
                        }
                    },
                    onImageClicked = onImageClicked,
                    onUnsentMessageClicked = onUnsentMessageClicked,
                    onSaveClicked = { chatItem: ChatItemSingle, message: ChatItem ->
                        if (chatItem.visualization?.visualizationState?.lastRenderedState is DynamicHeightChartGeneratorState) {
                            // Runs only when the last rendered state is a
                            // DynamicHeightChartGeneratorState. The entry for message.uid must
                            // already exist, because the !! throws otherwise.
                            saveAllRenderedVisualizations[message.uid]!!["SAVE"] =
                                ImageSaveRequest()

                            // queue changes first, up to scheduler to render them
                            loadVisualizations(
                                chatItems,
                                saveAllRenderedVisualizations,
                                index = index
                            )

                            // add a state change forcing button to show loading
                            saveAllRenderedVisualizations[message.uid]!!["last"] =
                                LastStateOverride(
                                    visualizationState = chatItem.visualization.visualizationState.lastRenderedState
                                )

                            // now send save at back of queue
                            (saveAllRenderedVisualizations[message.uid]!![VisualizationLabel.SAVE.key] as? ImageSaveRequest)?.let {
                                // The callback stores whatever handler it receives under the SAVE
                                // key. When that handler is itself an ImageSaveRequest, it then
                                // removes the "last", tiles, zones and save entries for this uid,
                                // which undoes the loading override set just before.
                                it.invoke(
                                    { handler: ImageSaveInfo ->
                                        saveAllRenderedVisualizations[message.uid]!![VisualizationLabel.SAVE.key] =
                                            handler

                                        // Any handler that is not an ImageSaveRequest stays in the
                                        // cache under the SAVE key.
                                        if (handler is ImageSaveRequest) {
                                            // The override must be removed together with the other
                                            // entries, or the row would keep showing the forced
                                            // loading state.
                                            saveAllRenderedVisualizations[message.uid]?.remove("last")
                                            saveAllRenderedVisualizations[message.uid]?.remove(VisualizationLabel.TILES.key)
                                            saveAllRenderedVisualizations[message.uid]?.remove(VisualizationLabel.ZONES.key)
                                            saveAllRenderedVisualizations[message.uid]?.remove(VisualizationLabel.SAVE.key)
                                        }
                                    },
                                    message
                                )
                            }
                        }

                        onSaveClicked.invoke(chatItem, message)
                    },
                    onShareClicked = onShareClicked,
                    onFollowUpSettingsButtonClicked = onFollowUpSettingsButtonClicked,
                    onFollowUpQuestionClicked = { chatItem: ChatItemSingle, chatItemParent: ChatItem ->
                        val isLinkInHistory = chatItem.text == "Clicked link"

                        if (!isLinkInHistory) {
                            // A follow-up with the "Clicked link" text is dropped entirely, so
                            // neither the cache reset nor the caller's callback runs for it.
                            saveAllRenderedVisualizations.clear()
                            loadVisualizations(chatItems, saveAllRenderedVisualizations, index + 1)

                            // Runs only after the cache has been cleared and reloading from the
                            // row after this one has been requested.
                            onFollowUpQuestionClicked.invoke(chatItem, chatItemParent)
                        }
                    },
                    chatItems = chatItems,
                    saveAllRenderedVisualizations = saveAllRenderedVisualizations,
                    configManger = configManger,

                    onSpannedTextFail = onSpannedTextFail,
                    onSystemMessageClicked = onSystemMessageClicked,
                    onChatSettingsBadgeClicked = onChatSettingsBadgeClicked,
                    onImageSettingsBadgeClicked = onImageSettingsBadgeClicked,
                    onStopOperationClicked = onStopOperationClicked,
                    onFileMessageClicked = onFileMessageClicked,
                    onFileActionClicked = onFileActionClicked,
                    onUrlClicked = onUrlClicked,
                    onSourceLinkClicked = onSourceLinkClicked,
                    onLongPressed = onItemLongClicked,
                    onCodeInterpreterStatusButtonClicked = onCodeInterpreterStatusButtonClicked,
                    onCodeInterpreterCopyButtonClicked = onCodeInterpreterCopyButtonClicked,
                    onReasoningCollapseClicked = onReasoningCollapseClicked,
                    onRetryGetImageClicked = onRetryGetImage,
                    onVisualizationFailed = onLoadVisualizationFailed,
                    onVisualizationSuccess = onLoadVisualizationSuccess
                )
            }
        }

        // Recreated when chatItems or listState change. derivedStateOf recomposes readers only
        // when the visibility value itself flips, not on every scroll frame.
        val shouldShowScrollToBottomButton = remember(chatItems, listState) {
            derivedStateOf {
                listState.scrollToBottomButtonVisible
            }
        }

        // Tied to this composition, so a running scroll animation is cancelled when ChatList
        // leaves the composition.
        val pctScope = rememberCoroutineScope()

        ScrollToBottomButton(
            visible = shouldShowScrollToBottomButton.value,
            onClick = {
                onScrollToBottomClicked.invoke()
                pctScope.launch {
                    // The caller is notified before the scroll starts. Coercing to zero keeps the
                    // target valid when the list is empty, where totalItemsCount - 1 would be -1.
                    listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
                }
            }
        )
    }
}

@Composable
fun ScrollToBottomButton(
    visible: Boolean,
    onClick: () -> Unit
) {
    // The fade and scale run together on enter and exit. The padding sits outside the animated
    // content, so the button's margin stays fixed while it animates.
    AnimatedVisibility(
        visible = visible,
        // end and bottom margins come from dimension resources
        modifier = Modifier
            .padding(
                end = dimensionResource(2131165394),
                bottom = dimensionResource(2131165399)
            ),
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        // Called only while visible is true or its exit animation is still running.
        ScrollToBottomFab(onClick = onClick)
    }
}
