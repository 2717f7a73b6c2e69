/*
 * Suspending wrapper that runs the selection controller's loop.
 */
package unnamed

suspend fun SelectionController.runLoopCoroutine() {
    runLoop()
}
