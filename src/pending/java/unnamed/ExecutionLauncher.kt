/*
 * Starts tap detection in the pointer scope, passing taps to the controller through a TapCallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchExecution(
    pointerScope: PointerScope,
    controller: SelectionController,
) {
    pointerScope.detectTaps(onTap = TapCallback(controller, 1))
}
