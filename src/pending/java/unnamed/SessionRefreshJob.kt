/*
 * Holds a suspending block and its target. run() reads the state's offset at call time, wraps it
 * with OffsetUtils.of and then invokes the block.
 */
package unnamed

private class SessionRefreshJob(private val block: suspend (SessionTarget, OffsetUtils) -> Unit,
                                private val target: SessionTarget,
                                private val state: SessionState) {
    suspend fun run() {
        block(target, OffsetUtils.of(state.offset))
    }
}
