package unnamed

/**
 * Drags the anchored state to the computed target when that change is confirmed,
 * otherwise back to its current value.
 */
suspend fun ClassInfo.animateValue(targetValue: Float) {
    val state = this.anchorState
    val previousValue = state.currentState.value
    val parent = state.offset()
    // The target comes from the current offset, the requested value and the previous state value.
    val anchor = state.computeTarget(parent, targetValue, previousValue)
    // Both paths animate with the same block and input mode; only the destination differs.
    if (state.confirmChange.invoke(anchor) as Boolean) {
        val block = AnimateBlock(state, targetValue, null)
        val dispatcherEnum = AnchorState.flags
        state.dragTo(anchor, InputMode.Default, block)
    } else {
        val block = AnimateBlock(state, targetValue, null)
        val dispatcherEnum = AnchorState.flags
        state.dragTo(previousValue, InputMode.Default, block)
    }
}
