/*
 * Each ClipboardAction maps to one SelectionController call; only CUSTOM_OP goes through an
 * optional callback.
 */
package unnamed

/**
 * Dispatches the given action to the selection controller.
 */
suspend fun PlaybackActionJob(action: ClipboardAction, selection: SelectionController) {
    when (action) {
        ClipboardAction.ATOMIC_OP -> selection.performAtomicOp()
        ClipboardAction.UTF_TO_UTF_OP -> selection.performUtfToUtfOp(false)
        ClipboardAction.UTF_TO_ASCII_OP -> selection.performUtfToAsciiOp()
        ClipboardAction.ASCII_TO_ASCII_OP -> selection.performAsciiToAsciiOp()
        // When onAction is null, CUSTOM_OP does nothing.
        ClipboardAction.CUSTOM_OP -> selection.onAction?.invoke()
    }
}
