package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/** Asks for a set of runtime permissions from a Compose screen. */
class PermissionsStateHolder(
    val permissions: List<String>,
    val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
)

/** Asks once, when the screen enters composition. */
@Composable
fun PermissionsStateHolder.RequestPermissions() {
    LaunchedEffect(permissions) { launcher.launch(permissions.toTypedArray()) }
}

/** onAllGranted runs when every asked permission is granted. */
@Composable
fun rememberPermissionsState(
    permissions: List<String>,
    onAllGranted: () -> Unit,
): PermissionsStateHolder {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) onAllGranted()
    }
    return remember(permissions, launcher) { PermissionsStateHolder(permissions, launcher) }
}
