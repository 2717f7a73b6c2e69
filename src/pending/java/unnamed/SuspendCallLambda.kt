/*
 * Returns a suspend lambda with a CoroutineScope receiver that calls
 * showDeniedMicrophonePermission on this handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun PermissionsHandler.deniedMicrophonePermissionTask(): suspend CoroutineScope.() -> Unit =
    { showDeniedMicrophonePermission() }
