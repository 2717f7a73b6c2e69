/*
 * When payload is non-null, runs a PressInteractionBlock with path's packed value through
 * ComposeUtils.runScoped.
 */
package unnamed

suspend fun combineProgress(
    taskFlow: PressScope,
    path: OffsetUtils,
    payload: StoreHandle?,
    interactor: ChatViewModel2,
) {
    val line = path.packedValue

    payload?.let { ComposeUtils.runScoped(PressInteractionBlock(taskFlow, interactor, line, it, null)) }
}
