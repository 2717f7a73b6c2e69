package unnamed

/**
 * Creates a pointer input block that, for every pointer event awaited in the initial pass,
 * passes the negated [TouchFilters.allFromTouchSource] result to [onEnabledChanged].
 */
fun collectEnabledState(
    onEnabledChanged: (isEnabled: Boolean) -> Unit,
): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees the event before child handlers do. The callback runs on every
        // event, even when the value has not changed.
        val pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
        val isJustMouseEvent = TouchFilters.allFromTouchSource(pointerEvent)
        val isDragEnabled = !isJustMouseEvent
        onEnabledChanged(isDragEnabled)
    }
}
