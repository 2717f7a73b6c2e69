/*
 * A ModifierNodeElement that holds the inputs of a text field core node. create builds a
 * TextFieldCoreNode from those inputs. update copies them onto an existing node, refreshes its
 * layout, moves the toolbar node to the current requester, starts or stops the node's jobs, and
 * invalidates the node when a state holder changed. equals and hashCode cover all eleven
 * properties, so two elements with the same inputs compare equal.
 */
package unnamed

internal class TextFieldCoreModifier(
    private val isFocused: Boolean,
    private val isDragHovered: Boolean,
    private val textLayoutState: TextLayoutState,
    private val textFieldState: TransformedText2,
    private val textFieldSelectionState: ChatViewModel2,
    private val cursorBrush: Brush2,
    private val writeable: Boolean,
    private val scrollState: IntrinsicSizeState,
    private val orientation: Orientation2,
    private val toolbarRequester: StateMachine,
    private val platformSelectionBehaviors: PlatformSelectionBehaviors?,
) : ModifierNodeElement<TextFieldCoreNode>() {

    override fun create(): TextFieldCoreNode =
        TextFieldCoreNode(
            isFocused = isFocused,
            isDragHovered = isDragHovered,
            textLayoutState = textLayoutState,
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            cursorBrush = cursorBrush,
            writeable = writeable,
            scrollState = scrollState,
            orientation = orientation,
            toolbarRequester = toolbarRequester,
            platformSelectionBehaviors = platformSelectionBehaviors,
        )

    override fun update(node: TextFieldCoreNode) {
        // Old values are captured before the node is overwritten, so the checks below can compare
        // old with new.
        val previousShouldRunJobs = node.shouldRunJobs()
        val wasFocused = node.isFocused
        val previousValue = node.textFieldState
        val previousTextLayoutState = node.textLayoutState
        val previousTextFieldSelectionState = node.textFieldSelectionState
        val previousScrollState = node.scrollState
        node.isFocused = isFocused
        node.isDragHovered = isDragHovered
        node.textLayoutState = textLayoutState
        node.textFieldState = textFieldState
        node.textFieldSelectionState = textFieldSelectionState
        node.cursorBrush = cursorBrush
        node.writeable = writeable
        node.scrollState = scrollState
        node.orientation = orientation
        node.toolbarRequester = toolbarRequester
        node.platformSelectionBehaviors = platformSelectionBehaviors
        // The layout counts as focused when the field has focus or is being drag-hovered.
        node.layoutHandler.updateLayout(
            value = textFieldState,
            state = textFieldSelectionState,
            textLayoutState = textLayoutState,
            hasFocus = isFocused || isDragHovered,
        )

        // Move the toolbar node from the old requester to the new one.
        val toolbarNode = node.toolbarNode
        // The old requester is detached before the new one is linked. When the requester object is
        // unchanged, it is set to null and then straight back, so the link survives. attachState
        // copies whether the toolbar node is currently attached.
        toolbarNode.requester.attachedNode = null
        toolbarNode.requester = toolbarRequester
        toolbarRequester.attachedNode = toolbarNode
        toolbarRequester.attachState =
            if (toolbarNode.isAttached) AttachState.Attached else AttachState.Detached

        // When jobs must stop, both the active job and the pending handle's job are cancelled.
        // getAndSet(null) takes the pending job out, so it is cancelled only once.
        if (!node.shouldRunJobs()) {
            node.activeJob?.cancel()
            node.activeJob = null
            val pendingHandle = node.pendingHandle
            pendingHandle?.jobRef?.getAndSet(null)?.cancel()
        } else if (!wasFocused || previousValue != textFieldState || !previousShouldRunJobs) {
            node.startJobs()
        }

        // Only changes to the four state holders invalidate the node; a new cursorBrush, writeable
        // or orientation alone does not.
        if (previousValue != textFieldState ||
            previousTextLayoutState != textLayoutState ||
            previousTextFieldSelectionState != textFieldSelectionState ||
            previousScrollState != scrollState
        ) {
            invalidateNode(node)
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        // Show nothing in layout inspector.
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreModifier) return false

        if (isFocused != other.isFocused) return false
        if (isDragHovered != other.isDragHovered) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textFieldSelectionState != other.textFieldSelectionState) return false
        if (cursorBrush != other.cursorBrush) return false
        if (writeable != other.writeable) return false
        if (scrollState != other.scrollState) return false
        if (orientation != other.orientation) return false
        if (toolbarRequester != other.toolbarRequester) return false
        if (platformSelectionBehaviors != other.platformSelectionBehaviors) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field folds in with the multiplier 31, and a null platformSelectionBehaviors adds
        // 0, which matches the null-safe comparison in equals.
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every property in declaration order, matching the fields checked in equals.
        return "TextFieldCoreModifier(" +
            "isFocused=$isFocused, " +
            "isDragHovered=$isDragHovered, " +
            "textLayoutState=$textLayoutState, " +
            "textFieldState=$textFieldState, " +
            "textFieldSelectionState=$textFieldSelectionState, " +
            "cursorBrush=$cursorBrush, " +
            "writeable=$writeable, " +
            "scrollState=$scrollState, " +
            "orientation=$orientation, " +
            "toolbarRequester=$toolbarRequester, " +
            "platformSelectionBehaviors=$platformSelectionBehaviors" +
            ")"
    }
}
