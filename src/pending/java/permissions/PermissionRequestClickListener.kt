/*
 * Dialog button listener that launches a runtime permission request when tapped. It holds either a
 * permission array or a single permission, depending on which public constructor built it.
 */
package permissions

import android.Manifest
import android.content.DialogInterface
import app.parcel.PermissionLauncher

class PermissionRequestClickListener private constructor(
    private val requestPermissionsLauncher: PermissionLauncher,
    private val requestPermissionsArray: Array<String>?,
    private val requestPermission: String?,
) : DialogInterface.OnClickListener {

    constructor(
        requestPermissionsLauncher: PermissionLauncher,
        permissions: Array<String>,
    ) : this(requestPermissionsLauncher, permissions, null)

    constructor(requestPermissionsLauncher: PermissionLauncher) :
        this(requestPermissionsLauncher, null, Manifest.permission.RECORD_AUDIO)

    override fun onClick(dialog: DialogInterface, i: Int) {
        // The array is used when present. The single-permission constructor leaves it null, so
        // that path launches RECORD_AUDIO alone. The tapped button index is ignored.
        requestPermissionsArray?.let {
            requestPermissionsLauncher.launch(it)
        } ?: requestPermission?.let {
            requestPermissionsLauncher.launch(it)
        }
    }
}
