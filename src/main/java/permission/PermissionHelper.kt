/*
 * requestPermission runs the job at once when the permission is already held and otherwise
 * launches the launcher; the caller passes the launcher's boolean result to handleResult, which
 * then runs the job or may show the rationale.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Asks for a runtime permission and runs the job once it is granted. */
object PermissionHelper {
    fun requestPermission(
        activity: Activity,
        permission: String,
        @StringRes rationale: Int,
        launcher: ActivityResultLauncher<String>,
        onGranted: () -> Unit,
    ) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            // The toast appears before the system dialog only when Android reports that a
            // rationale should be shown.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show()
            }
            launcher.launch(permission)
        }
    }

    fun handleResult(
        activity: Activity,
        granted: Boolean,
        permission: String,
        @StringRes rationale: Int,
        onGranted: () -> Unit,
    ) {
        // On denial the toast shows only if shouldShowRequestPermissionRationale is false; a
        // denial where it is true shows nothing here.
        if (granted) onGranted() else if (!activity.shouldShowRequestPermissionRationale(permission)) {
            Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show()
        }
    }
}
