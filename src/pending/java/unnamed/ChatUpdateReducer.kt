/*
 * A single function object does one of two jobs, chosen by kind, which each secondary constructor
 * fixes; kind decides how invoke casts the four untyped slots primary, secondary, helper and
 * auxiliary back. Kind 0 takes a chat view state and returns a copy, working on new lists rather
 * than the input one; kind 1 takes a tap position, adjusts the text field's focus, keyboard and
 * selection, and returns Unit.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_api_core.client.Message

/**
 * Kind 0 merges a streamed text chunk into the chat state; kind 1 handles a tap on a text field.
 */
class ChatUpdateReducer private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val helper: Any?,
    val toggle: Boolean,
    val enabled: Boolean,
    val auxiliary: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 1 constructor: selection is stored in helper and mapper in auxiliary, the order the
     * else branch of invoke reads them back.
     */
    constructor(
        fieldState: ChatViewModel4,
        focusRequester: IdentityFunction,
        toggle: Boolean,
        enabled: Boolean,
        selection: Owner2,
        mapper: IndexMapper,
    ) : this(1, fieldState, focusRequester, selection, toggle, enabled, mapper)

    /**
     * Kind 0 constructor: answerId, text, factory and reply are stored in primary, secondary,
     * helper and auxiliary.
     */
    constructor(
        scope: TaskScope,
        answerId: String,
        text: String,
        factory: AnswerItemFactory,
        toggle: Boolean,
        enabled: Boolean,
        reply: Message.BotAnswer,
    ) : this(0, answerId, text, factory, toggle, enabled, reply)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val answerId = primary as String
                val text = secondary as String
                val factory = helper as AnswerItemFactory
                val reply = auxiliary as Message.BotAnswer
                val state = value as ChatViewModel.ViewState
                val items = state.items
                val extraFlag = state.extraFlag
                val chatType = state.chatType
                // Only TextAnswer items are searched, and the first matching id wins, so a later
                // item with the same id is never updated.
                val existing = items.filterIsInstance<ChatItem.TextAnswer>().firstOrNull { it.id == answerId }
                if (existing == null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val chunks = listOf(text)
                    val extra = factory.createExtra(
                        items.filterIsInstance<ChatItem.Bubble>().map { it.content },
                        chatType,
                        extraFlag,
                        toggle,
                    )
                    // A new answer starts with the current time and a one-element chunk list, and
                    // enabled fills two of its fields.
                    val answer = ChatItem.TextAnswer(answerId, currentTimeMillis, chunks, enabled, enabled, extra)
                    // The new answer goes after the reply's suffix extra, else after the reply, else at the end
                    val suffixIndex = items.indexOfLast { item ->
                        val itemExtra = (item as? ChatItem.Service)?.extra
                        itemExtra != null &&
                            itemExtra.placement == ExtraPlacement.SUFFIX &&
                            kotlin.text.e.i(itemExtra.text, reply.id, false)
                    }
                    val replyIndex = items.indexOfLast { item ->
                        (item as? ChatItem.Bubble.Bot)?.answer?.id == reply.id
                    }
                    // The first non-negative index wins. With 5 items, no suffix match and the
                    // reply at 2, anchor is 2 and the answer lands at 3. With neither found it is
                    // 4, so the answer is appended. On an empty list it is -1, so the answer goes
                    // in at 0.
                    val anchor = listOf(suffixIndex, replyIndex).firstOrNull { it >= 0 } ?: (items.size - 1)
                    val updated = ArrayList(items)
                    updated.add((anchor + 1).coerceAtMost(updated.size), answer)
                    return state.copy(items = updated.toList())
                }
                var result = items
                val index = items.indexOf(existing).takeIf { it != -1 }
                if (index != null) {
                    val updated = ArrayList(items)
                    val chunks = existing.chunks + text
                    // An existing extra is kept; a new one is built only when the answer has none.
                    val extra = existing.extra ?: factory.createExtra(
                        items.filterIsInstance<ChatItem.Bubble>().map { it.content },
                        chatType,
                        extraFlag,
                        toggle,
                    )
                    // Adding the copy after the old item and then removing the old one replaces it
                    // in place. For example, chunks [a] at index 2 become [a, b] at index 2 when
                    // text is b.
                    updated.add(index + 1, existing.copy(chunks = chunks, extra = extra))
                    updated.removeAt(index)
                    result = updated.toList()
                }
                return state.copy(items = result)
            }
            else -> {
                val fieldState = primary as ChatViewModel4
                val focusRequester = secondary as IdentityFunction
                val selection = helper as Owner2
                val mapper = auxiliary as IndexMapper
                val position = value as OffsetUtils
                // An unfocused field is asked for focus; a focused one shows the keyboard unless
                // toggle is set.
                if (!fieldState.hasFocus()) {
                    focusRequester.focus()
                } else if (!toggle) {
                    fieldState.keyboard?.let { (it as DefaultKeyboardControl).show() }
                }

                // Focus is read again after the possible request, and nothing further happens
                // unless enabled.
                if (fieldState.hasFocus() && enabled) {
                    if (fieldState.handleMode() != HandleMode.Selection) {
                        val layout = fieldState.layout()
                        if (layout != null) {
                            val packedPosition = position.packedValue
                            val processor = fieldState.processor
                            val onValueChange = fieldState.onValueChange
                            // The tap is turned into a layout offset and then, through mapper,
                            // into an offset in the original text, so the selection collapses to
                            // that one point.
                            val offset = mapper.toOriginal(layout.offsetAt(packedPosition, true))
                            onValueChange.invoke(processor.current.copy(selection = rangeOf(offset, offset)))
                            if (fieldState.delegate.text.raw.isNotEmpty()) {
                                // We have text, clicking results in cursor
                                fieldState.handleModeState.value = HandleMode.Cursor
                            }
                        }
                    } else {
                        // In Selection mode, a tap clears the selection at that point instead of
                        // placing a cursor.
                        selection.deselectAt(position)
                    }
                }
                return Unit
            }
        }
    }
}
