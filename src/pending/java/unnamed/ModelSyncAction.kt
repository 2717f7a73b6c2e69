/*
 * Runs one of thirty behaviors chosen by index: the indices 0 to 28 each have a branch, and every
 * other index falls to the last one. Each branch casts receiver and argument to the types it
 * expects and treats value as its input. Some branches only cause effects, such as inserts,
 * launches, drawing, navigation or listener removal, and end in the shared Unit return. Others
 * return a result: a banner event, a query result, a boolean from drag handling, or a copy of a
 * chat view state with new items. Branch 24 builds a branch-25 instance as its media-picker
 * callback, and branches 17 and 18 accumulate into a holder shared across calls.
 */
package unnamed

import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.AssistantQuickActionsItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.GreetItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.NoticeItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.feature_creative_lab.navigation.CreativeLabHostFragment
import com.cyridex.feature_creative_lab.navigation.CreativeLabPresetRoute
import com.cyridex.feature_videogen.navigation.entry.chooseAStyleEntryItems
import java.io.IOException
import java.util.ArrayList
import okhttp3.internal.cache.DiskLruCache

/**
 * One callback class shared by several call sites; [index] selects the action that runs.
 */
class ModelSyncAction(
    val index: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * A mismatch between index and the runtime types of receiver, argument or value throws
     * ClassCastException at the first failing cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // The StoreHandle cast only checks the type; release then goes through
                // HandleResourceImpl, so the receiver has to be both.
                receiver as StoreHandle
                argument as Use<*, *>

                (receiver as HandleResourceImpl).release(argument)
            }

            1 -> {
                receiver as StyleViewModel
                // value is the new toggle state. It is handed, together with the event's onResult,
                // to a task launched on the view model's scope and work context, and invoke
                // returns without waiting for that task.
                val enabled = value as Boolean

                val onResult = (argument as HtmlBannerToggleEvent).onResult

                receiver.viewModelScope.launch(
                    receiver.workContext,
                    block = BannerToggleTask(enabled, onResult, null)
                )
            }

            2 -> {
                argument as Throwable

                // Known failures name what is missing. For example, a PendingStyleException whose
                // styleName is "x" yields "Style 'x' not available", and any other throwable gets
                // the generic text.
                val message = when (argument) {
                    is PendingStyleException -> "Style '${argument.styleName}' not available"
                    is UnsupportedSectionException -> "Section '${argument.sectionName}' not supported yet"
                    else -> "Could not load style"
                }

                return HtmlBannerEvent(message)
            }

            3 -> {
                receiver as QueryBinding.ChannelFlowMergeBuilder
                argument as (SQLiteDatabaseHandle) -> Any?
                value as DatabaseConnection

                val statement = value.prepare(receiver.sql)

                // Bind positions are one-based, so slot 0 of the binding arrays is never read;
                // with bindingTypes of size 3, positions 1 and 2 are bound. Type codes 1 to 5 pick
                // long, double, text, blob or null, and any other code leaves that position
                // unbound.
                for (position in 1 until receiver.bindingTypes.size) {
                    when (receiver.bindingTypes[position]) {
                        1 -> statement.bindLong(position, receiver.longBindings[position])
                        2 -> statement.bindDouble(position, receiver.doubleBindings[position])
                        // A null in a text or blob slot whose code says text or blob throws
                        // NullPointerException.
                        3 -> statement.bindText(position, receiver.textBindings[position]!!)
                        4 -> statement.bindBlob(position, receiver.blobBindings[position]!!)
                        5 -> statement.bindNull(position)
                    }
                }

                // The caller's block receives the bound statement, and its result becomes invoke's
                // result.
                return argument.invoke(statement)
            }

            4 -> {
                receiver as ExtractionSource.Handler
                argument as ExtractionSource

                // The pending call is cancelled and dropped, then the source's completion is
                // completed and cleared, so a later run does not complete the same deferred again.
                receiver.pendingCall?.cancel()
                receiver.pendingCall = null
                argument.completion?.complete(Unit)
                argument.completion = null
            }

            5 -> {
                // value is passed on only when it differs from receiver by equals; a null value is
                // forwarded unless receiver is also null.
                argument as (DurationRequest?) -> Any?
                val request = value as DurationRequest?

                if (receiver != request) {
                    argument.invoke(request)
                }
            }

            6 -> {
                receiver as CoroutineScope
                argument as CallbackHolder

                // The event is delivered to the holder by a task launched in the receiver scope;
                // invoke does not wait for it.
                receiver.launch(block = CallbackDispatchTask(value as CallbackEvent, argument, null))
            }

            7 -> {
                receiver as OutlineShape.PathOutline
                argument as Brush
                value as LayoutInfo
                // The content is drawn first, so the brush-filled path lands on top of it.
                value.drawContent()

                value.drawPath(receiver.path, argument)
            }

            8 -> {
                receiver as ChatDatabase
                argument as BotAnswerEntity
                value as SqlDatabase

                // The entity is inserted through the receiver's insert adapter into the database
                // passed as value; branches 11, 26 and 28 follow the same pattern.
                receiver.insertAdapter.insert(value, argument)
            }

            9 -> {
                receiver as BotMessageItem
                argument as Function2<*, *, *>
                value as ScopeBuilder

                val parts = receiver.parts
                // This adds one lazy entry per message part, with no key, a content type built
                // from the parts, and content built from the parts and argument.
                value.items(
                    parts.size,
                    null,
                    ItemContentType(parts),
                    ComposableLambda(2039820996, true, ItemContent(parts, argument))
                )
            }

            10 -> {
                receiver as ListenerOwner
                argument as ListenerSet.Entry

                receiver.listeners.unregister(argument)
            }

            11 -> {
                receiver as MetadataApi
                argument as ChatDetailsEntity
                value as SqlDatabase

                receiver.insertAdapter.insert(value, argument)
            }

            12 -> {
                receiver as ChatModelController
                argument as ChatViewState
                value as ChatViewState

                // Only items change: the receiver merges the current items for the chat id taken
                // from argument, and every other field keeps value's content.
                return value.copy(
                    items = receiver.mergeItems(argument.chatId, value.items)
                )
            }

            13 -> {
                receiver as ChatViewModel
                argument as GreetItem
                value as ChatViewState

                val existingItems = value.items
                val assistantPrompt = value.assistantPrompt

                // Quick actions appear only when a prompt exists, no message or quick-action item
                // is already shown, and the prompt has at least one action. A null or empty action
                // list returns null through ifEmpty.
                val finalAssistantActionItem = run {
                    if (assistantPrompt == null) return@run null
                    if (existingItems.any { it is MessageItem || it is AssistantQuickActionsItem }) return@run null

                    val actions = assistantPrompt.actions
                        .orEmpty()
                        .map { UriHolder(it) }
                        .ifEmpty { return@run null }

                    AssistantQuickActionsItem(
                        id = System.currentTimeMillis(),
                        actions = actions,
                    )
                }

                // The result keeps existing items, then the greet item, then the optional quick
                // actions. For example, empty items and a prompt with two actions give [greet,
                // quick actions with two entries].
                val initialItems = ArrayList<ChatItem>()
                    .apply { addAll(existingItems) }
                    .apply { add(argument) }
                    .apply {
                        finalAssistantActionItem?.let { add(it) }
                    }

                return value.copy(
                    items = initialItems.toList()
                )
            }

            14 -> {
                receiver as ChatViewModel
                argument as BotMessageItem
                value as ChatViewState

                // Items come from the view model's current state, not from value. Only the bot
                // message whose answer id matches argument has its reasoning collapse flipped, and
                // the list is put into a copy of value.
                val items = (receiver.viewState().value as ChatViewState).items
                    .map { item ->
                        when {
                            item !is BotMessageItem -> item
                            item.botAnswer.id != argument.botAnswer.id -> item
                            else -> item.copy(isReasoningCollapsed = item.isReasoningCollapsed.not())
                        }
                    }

                return value.copy(items = items)
            }

            15 -> {
                receiver as BotMessageItem
                argument as BotMessageItem
                value as ChatViewState

                val items = value.items.run {
                    // indexOf compares with equals; when receiver is absent, the items are
                    // returned unchanged.
                    val idx = indexOf(receiver)
                    if (idx == -1) return@run this

                    // Adding after idx and then removing idx swaps the element in place. For [a,
                    // r, b] with idx 1, the add gives [a, r, n, b] and the removal gives [a, n,
                    // b].
                    toMutableList().apply {
                        add(idx + 1, argument)
                        removeAt(idx)
                    }.toList()
                }

                return value.copy(items = items)
            }

            16 -> {
                return chooseAStyleEntryItems(
                    receiver as StyleSection,
                    argument as (Any?) -> Unit,
                    value as GridScope
                )
            }

            17 -> {
                receiver as EnterEvent
                argument as BooleanHolder
                value as TargetNode

                // The holder accumulates across targets: once any target has handled the enter, it
                // stays true and every later call returns false.
                val thisRes = value.handleEnter(receiver)

                argument.value = (argument.value || thisRes)
                return !argument.value
            }

            18 -> {
                receiver as DropEvent
                argument as BooleanHolder
                value as TargetNode

                // Drops use the same accumulation as branch 17.
                val thisRes = value.handleDrop(receiver)

                argument.value = argument.value || thisRes
                return !argument.value
            }

            19 -> {
                receiver as Navigable
                argument as () -> Any?

                Navigable.close(receiver)
                argument.invoke()
            }

            20 -> {
                receiver as () -> Any?
                argument as MenuScope
                val offset = value as PackedOffset

                // The receiver callback runs before the menu state becomes Open at the given
                // offset.
                receiver.invoke()

                argument.menuState.value = MenuScope.MenuState.Open(offset)
            }

            21 -> {
                receiver as ChatViewModel4
                argument as Brush
                value as LayoutInfo
                value.drawContent()

                // The overlay rectangle is drawn over the content only while the receiver is
                // pressed or selected.
                val shouldDrawOverlay = receiver.isPressed.value as Boolean || receiver.isSelected.value as Boolean
                if (shouldDrawOverlay) {
                    value.drawRect(argument)
                }
            }

            22 -> {
                receiver as ArrayList<ChatItem>
                argument as NoticeItem
                value as ChatViewState

                // The notice is appended after the receiver's items, and loading is cleared.
                return value.copy(
                    items = receiver + argument,
                    isLoading = false,
                )
            }

            23 -> {
                receiver as ReportActions.OpenReportDialogAction
                // The observed value must be a two-argument function. It is called with the
                // message id of the receiver, which must be the ForMessage case, and the string in
                // value.
                argument as ObservableValue<*>
                value as String

                (argument.value as (Any?, String) -> Any?).invoke(
                    (receiver as ReportActions.OpenReportDialogAction.ForMessage).messageId,
                    value
                )
            }

            24 -> {
                receiver as MediaPickerHost
                argument as Navigator
                value as String

                // A preset needing at least one media item first opens the picker for one item of
                // the preset's mime type, with a branch-25 callback. Unknown keys and presets
                // needing none navigate straight to the preset route.
                val preset = CreativePreset.fromKey(value)
                if (preset != null && preset.requiredMediaCount >= 1) {
                    val style = presetMediaSpec(preset).mimeType

                    ModelSyncAction(25, value, argument)
                        .let { onPicked ->
                            (receiver as CreativeLabHostFragment.MediaPicker).pickMedia(style, 1, onPicked)
                        }
                } else {
                    CreativeLabPresetRoute(value)
                        .let {
                            navigateTo(argument, it)
                        }
                }
            }

            25 -> {
                receiver as String
                argument as Navigator
                value as List<*>

                // An empty pick returns without navigating, and only the first uri is used.
                val uri = value.firstOrNull() as Uri? ?: return Unit

                navigateTo(argument, CreativeLabPresetRoute(receiver, uri.toString()))
            }

            26 -> {
                receiver as RecordDao
                argument as RecordEntity
                value as SqlDatabase

                receiver.insertAdapter.insert(value, argument)
            }

            27 -> {
                receiver as PromptEditorViewModel
                argument as PromptDraft
                value as String

                // The submit action is built from value plus the draft's title and description,
                // then sent to the view model.
                argument.title.let {
                    PromptSubmitAction(value, it, argument.description)
                }
                    .let(receiver::sendAction)
            }

            28 -> {
                receiver as EntryDao
                argument as EntryEntity
                value as SqlDatabase

                receiver.insertAdapter.insert(value, argument)
            }

            else -> {
                // Indices outside 0 to 28 land here.
                receiver as DiskLruCache
                argument as DiskLruCache.Editor
                value as IOException

                // The editor's c() is called while holding the cache's monitor.
                synchronized(receiver) { argument.c() }
            }
        }

        // This is the shared result for every branch that does not return earlier.
        return Unit
    }
}
