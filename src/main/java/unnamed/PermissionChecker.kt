/*
 * Maps the granted media permissions to full, partial or denied access, checking them again on
 * each call.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The photo picker's access to the media store, by the permissions that the system granted. */
class PermissionChecker(private val context: Context) {
    fun mediaAccess(): PermissionStatus {
        fun granted(permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        // Below Android 13, only the storage permission counts. From 13, the images permission
        // gives full access, and from 14, user-selected access alone gives partial access.
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) PermissionStatus.FULL else PermissionStatus.DENIED
            granted(Manifest.permission.READ_MEDIA_IMAGES) -> PermissionStatus.FULL
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> PermissionStatus.PARTIAL
            else -> PermissionStatus.DENIED
        }
    }
}
