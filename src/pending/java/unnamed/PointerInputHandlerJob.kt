/*
 * Runs pointerInputHandler on the target when it is set; otherwise pointerInputEventHandler is
 * invoked with the target as receiver.
 */
package unnamed

suspend fun PointerInputHandlerJob(target: DragContext) {
    val func = target.pointerInputHandler
    if (func != null) {
        func.invoke(target)
    } else {
        val block = target.pointerInputEventHandler
        with(block) { target.invoke() }
    }
}
