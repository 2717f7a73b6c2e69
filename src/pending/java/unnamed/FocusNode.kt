/*
 * Makes a node focusable by delegating to a FocusTarget and reacting to its focus changes. On
 * gaining focus it calls onFocusChanged, launches bringIntoView, pins the current pinnable item,
 * reports its coordinates to the nearest FocusBoundsNode ancestor and emits a new SuspendingWriter
 * into eventChannel. On losing focus it releases the pin, clears those bounds and emits
 * FocusEventLost for the held writer. focusEvent and focusHandle carry the state between these
 * steps, and each focus change while attached also invalidates semantics so the Focused flag stays
 * current.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FocusNode(
    var eventChannel: StoreHandle?,
    focusability: FocusMode = FocusMode.Default,
    val onFocusChanged: ((Boolean) -> Unit)? = null
) : DelegateHostNode(), SemanticsProvider, PositionAwareNode, LocalConsumerNode, ReadObserverNode, TraversalNode {
    /**
     * The focus interaction last emitted and not yet matched by a FocusEventLost; null when
     * unfocused or after a source swap.
     */
    var focusEvent: SuspendingWriter? = null
    /**
     * Item pinned while focused; it is released on blur or detach, or replaced when
     * refreshFocusRequester pins again.
     */
    var focusHandle: PinnedItem? = null
    var parentNode: NodeCoordinator? = null
    /**
     * Created through delegate so the FocusTarget runs as part of this node and calls
     * onFocusStateChange on each change.
     */
    val focusState: FocusTargetModifier = delegate(FocusTarget(focusability, onFocusChange = ::onFocusStateChange))

    override fun getKey(): Any {
        return Key
    }

    /**
     * Reads PinnableContainerLocal under observeReads; when focused, it releases the old pin
     * before pinning the current container, so this node keeps at most one item pinned.
     */
    override fun refreshFocusRequester() {
        var pinnableContainer: PinnableItemContainer? = null
        observeReads { pinnableContainer = currentValueOf(PinnableContainerLocal) }
        if (focusState.state.isFocused) {
            focusHandle?.release()
            // Keep the focused item pinned while it holds focus
            val handle = pinnableContainer as PinnedItem?
            handle?.pin()
            focusHandle = handle
        }
    }

    /**
     * Returning false stops automatic invalidation; semantics are instead invalidated explicitly
     * in onFocusStateChange.
     */
    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    /**
     * Releases the pin so a detached node keeps no item pinned.
     */
    override fun onDetach() {
        focusHandle?.release()
        focusHandle = null
    }

    /**
     * Stores the coordinator for later bounds reports. While focused, an attached tail reports
     * these bounds to the FocusBoundsNode ancestor, and a detached one clears them with null.
     */
    override fun onNodeChanged(node: NodeCoordinator) {
        parentNode = node
        if (focusState.state.isFocused) {
            if (node.tail.isAttached) {
                val coordinates = parentNode
                if (coordinates != null && coordinates.tail.isAttached) {
                    findParentFocusNode()?.onFocusBoundsChanged(parentNode)
                }
            } else {
                findParentFocusNode()?.onFocusBoundsChanged(null)
            }
        }
    }

    /**
     * When attached, emits in the node's scope and registers a completion handler on its Job that
     * falls back to tryEmit if the job completes first; the handler is disposed once emit returns
     * or fails. When detached, only the non-suspending tryEmit is attempted.
     */
    fun emitFocusEvent(interactionSource: StoreHandle, interaction: InteractionEvent) {
        if (isAttached) {
            val job = coroutineScope.coroutineContext[Job]
            val handle = job?.invokeOnCompletion { interactionSource.tryEmit(interaction) }
            coroutineScope.launch {
                try {
                    interactionSource.emit(interaction)
                } finally {
                    handle?.dispose()
                }
            }
            return
        }
        interactionSource.tryEmit(interaction)
    }

    fun findParentFocusNode(): FocusBoundsNode? {
        if (isAttached) {
            val node = findNearestAncestor(this, FocusBoundsNode.Key)
            if (node is FocusBoundsNode) {
                return node
            }
        }
        return null
    }

    /**
     * On a change of source, any pending focus is closed with FocusEventLost in the old source and
     * focusEvent is cleared; the new source gets no focus event until the next focus change.
     * Passing the same source does nothing.
     */
    fun setFocusStateSource(interactionSource: StoreHandle?) {
        if (eventChannel != interactionSource) {
            val previousSource = eventChannel
            if (previousSource != null) {
                val focus = focusEvent
                if (focus != null) {
                    previousSource.tryEmit(FocusEventLost(focus))
                }
            }
            focusEvent = null
            eventChannel = interactionSource
        }
    }

    /**
     * Exposes the Focused flag and a RequestFocus action that forwards to the FocusTarget.
     */
    override fun applySemantics(receiver: AnnotatedStringBuilder) {
        receiver.set(SemanticKeys.Focused, focusState.state.isFocused)
        receiver.set(SemanticActionKeys.RequestFocus, SemanticAction(null) { focusState.requestFocus() })
    }

    /**
     * Does nothing when detached or when the focused flag did not flip between the two states.
     */
    private fun onFocusStateChange(previousState: FocusState, currentState: FocusState) {
        if (isAttached) {
            val isFocused = currentState.isFocused
            if (isFocused != previousState.isFocused) {
                onFocusChanged?.invoke(isFocused)
                if (isFocused) {
                    // bringIntoView runs in its own coroutine, so this callback returns without
                    // waiting for it.
                    coroutineScope.launch { bringIntoView() }
                    var pinnableContainer: PinnableItemContainer? = null
                    observeReads { pinnableContainer = currentValueOf(PinnableContainerLocal) }
                    val handle = pinnableContainer as PinnedItem?
                    handle?.pin()
                    focusHandle = handle
                    val coordinates = parentNode
                    if (coordinates != null && coordinates.tail.isAttached) {
                        findParentFocusNode()?.onFocusBoundsChanged(parentNode)
                    }
                } else {
                    focusHandle?.release()
                    focusHandle = null
                    findParentFocusNode()?.onFocusBoundsChanged(null)
                }
                invalidateSemantics(this)
                val interactionSource = eventChannel
                if (interactionSource != null) {
                    val focus = focusEvent
                    // On focus, a leftover writer is closed with FocusEventLost before the new
                    // SuspendingWriter is emitted and stored, so the source receives matched focus
                    // and lost pairs.
                    if (isFocused) {
                        if (focus != null) {
                            emitFocusEvent(interactionSource, FocusEventLost(focus))
                            focusEvent = null
                        }
                        val newFocus = SuspendingWriter()
                        emitFocusEvent(interactionSource, newFocus)
                        focusEvent = newFocus
                    } else if (focus != null) {
                        emitFocusEvent(interactionSource, FocusEventLost(focus))
                        focusEvent = null
                    }
                }
            }
        }
    }

    companion object Key
}
