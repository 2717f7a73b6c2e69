/*
 * Packs two unrelated callbacks into one function object, and the constructor that was called
 * decides which behaviour invoke runs. The list constructor stores kind 1; when invoked with a
 * ChunkNavigator, it adds a header, one item per message and a footer. The state constructor
 * stores kind 0; when invoked with a PlacedNode, it records the node, refreshes toolbar and handle
 * visibility, and may push layout to the active session. Both kinds reuse the five untyped slots,
 * so each branch of invoke must cast them back in the order its constructor stored them.
 */
package unnamed

// Shared callback: kind 0 tracks where a text field was placed and updates its handles,
// kind 1 fills a list with a header, the message items and an optional footer.
class CanvasRenderAction : (Any?) -> Unit {
    /**
     * Picks the branch in invoke; only 0 takes the placement branch, so any other value falls into
     * the list branch.
     */
    private val kind: Int
    /**
     * Slots are filled by position, so their meaning depends on kind: first holds the grouping
     * list for kind 1 but the ChatViewModel4 for kind 0.
     */
    private val first: Any?
    private val second: Any?
    private val enabled: Boolean
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    constructor(
        grouping: List<String>,
        messages: List<JSSingleMessage2>,
        enabled: Boolean,
        modifier: SpacingTokens,
        onSelectionModeEnabled: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        kind = 1
        first = grouping
        second = messages
        this.enabled = enabled
        third = modifier
        fourth = onSelectionModeEnabled
        fifth = onDismiss
    }

    /**
     * Here enabled comes from owner and second takes payload, and invoke reads the slots back with
     * exactly this mapping.
     */
    constructor(
        state: ChatViewModel4,
        owner: Boolean,
        payload: SelectionState,
        callback: Owner2,
        onDismiss: AppLanguageState,
        x: IndexMapper,
    ) {
        kind = 0
        first = state
        enabled = owner
        second = payload
        third = callback
        fourth = onDismiss
        fifth = x
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state = first as ChatViewModel4
                val cursorHandleVisible = state.cursorHandleVisible
                val payload = second as SelectionState
                val callback = third as Owner2
                val onDismiss = fourth as AppLanguageState
                val x = fifth as IndexMapper
                val internalRequestCallback = p1 as PlacedNode
                // The node is stored before the enabled check, so placement is tracked even when
                // the rest of the branch is skipped.
                state.placedNode = internalRequestCallback

                // With no layout state this step does nothing and only placedNode changes.
                state.layoutState()?.node = internalRequestCallback

                if (enabled) {
                    // Selection mode refreshes the toolbar, both end handles and the cursor
                    // handle; cursor mode refreshes only the cursor handle; any other mode changes
                    // no handle.
                    if (state.editMode() == EditMode.Selection) {
                        if (state.toolbarVisible.value && payload.isActive()) {
                            callback.showToolbar()
                        } else {
                            callback.hideToolbar()
                        }
                        state.startHandleVisible.value = isHandleVisible(callback, true)
                        state.endHandleVisible.value = isHandleVisible(callback, false)

                        // In selection mode the cursor handle is shown only when the range is
                        // collapsed.
                        cursorHandleVisible.value = isCollapsed(onDismiss.range)
                    } else if (state.editMode() == EditMode.Cursor) {
                        cursorHandleVisible.value = isHandleVisible(callback, true)
                    }

                    // This runs after the handle updates, whatever the edit mode.
                    updateFocusedRect(state, onDismiss, x)

                    val focusManager = state.layoutState()
                    if (focusManager != null) {
                        val canvas = state.session
                        // Layout is sent only when a session exists, the state is focused, the
                        // node is attached and an inner node exists; if any of these is missing,
                        // the update is skipped with no signal.
                        if (canvas != null && state.isFocused()) {
                            val bitmap = focusManager.node
                            if (bitmap != null && bitmap.isAttached()) {
                                val rectangle = focusManager.innerNode
                                if (rectangle != null) {
                                    val result = focusManager.result
                                    val wrapper = NavigatorWrapper(bitmap)
                                    val bounds = ChunkMapper.boundsOf(bitmap)
                                    val innerBounds = bitmap.boundsIn(rectangle, false)
                                    // Only the session that is still active receives the new layout.
                                    if (canvas.service.activeSession.get() == canvas) {
                                        canvas.delegate.updateLayout(onDismiss, x, result, wrapper, bounds, innerBounds)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // These casts fail with ClassCastException if a slot does not hold the type that
                // the list constructor stored there.
                val grouping = first as List<String>
                val messages = second as List<JSSingleMessage2>
                val modifier = third as SpacingTokens
                val onSelectionModeEnabled = fourth as (String) -> Unit
                val onDismiss = fifth as () -> Unit
                val internalRequestCallback = p1 as ChunkNavigator
                // An empty grouping produces no header.
                if (grouping.isNotEmpty()) {
                    internalRequestCallback.addDefaultContent(
                        ComposableLambdaImpl(-286520013, true, HeaderContent(grouping, 0))
                    )
                }
                val keyFactory = DispatchFunction23(21, 0)
                // The count equals messages.size, and the same messages list feeds all three
                // factories, so item positions line up with list indices.
                internalRequestCallback.addContent(
                    count = messages.size,
                    itemFactory = ItemsFactory(keyFactory, messages),
                    tagFactory = ItemsKeyFactory(messages),
                    contentFactory = ComposableLambdaImpl(
                        2039820996,
                        true,
                        ItemContent(messages, modifier, onSelectionModeEnabled, messages)
                    )
                )
                // When enabled, the footer receives the modifier and the onDismiss callback.
                if (enabled) {
                    internalRequestCallback.addTaggedContent(
                        tag = null,
                        key = null,
                        content = ComposableLambdaImpl(
                            949133418,
                            true,
                            FooterContent(modifier, onDismiss, 0)
                        )
                    )
                }
            }
        }
    }
}
