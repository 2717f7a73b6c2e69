/*
 * Decides, for a group of runtime permissions, whether to run the caller's callback, show a
 * rationale or settings dialog, or launch the system request. requestPermissions checks the
 * current grant state before asking. checkPermissions reads the launcher's result map afterwards.
 * The requestedPermissions set carries state between result calls: a first denial without
 * rationale only records the permissions, and a later one for any of them opens the settings
 * dialog. Because this is an object, the set lasts for the process and is shared by every caller.
 */
package permissions

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.codec.PermissionChecker
import app.parcel.PermissionLauncher
import app.pinned.adapter.UnpinAllDialogListener
import com.cyridex.lib_alert_dialog.ChatAlertDialogBuilder

/**
 * A singleton class that manages multiple permission requests.
 */
data object MultiplePermissionsManager {

    /**
     * This object only adds to this set. Once a permission is in it, every later denial of that
     * permission without rationale leads to the settings dialog.
     */
    private val requestedPermissions = mutableSetOf<String>()

    /**
     * Handles the granted states of the permissions: runs the callback when all are granted,
     * otherwise shows a settings dialog for permissions that were already denied before.
     *
     * @param activity The hosting activity.
     * @param permissionsMap The map of permissions to their granted state.
     * @param onAllPermissionsGranted The callback to be executed when all permissions are granted.
     */
    fun checkPermissions(
        activity: FragmentActivity,
        permissionsMap: Map<String, Boolean>,
        onAllPermissionsGranted: () -> Unit,
    ) {
        // Keeps only the false entries, so an empty result map counts as all granted and runs the
        // callback.
        val deniedPermissions = permissionsMap.filterNot { it.value }

        if (deniedPermissions.isEmpty()) {
            onAllPermissionsGranted()
        } else {
            val permissionsToShowRationale = deniedPermissions.keys.filter { permission ->
                activity.shouldShowRequestPermissionRationale(permission)
            }

            // If any denied permission still qualifies for a rationale, nothing happens here: no
            // dialog is shown and nothing is recorded.
            if (permissionsToShowRationale.isEmpty()) {
                // Example: the first result denies RECORD_AUDIO with no rationale, so it is only
                // recorded. The next such denial finds it in the set and shows the settings
                // dialog. A match on one recorded permission is enough.
                if (requestedPermissions.any(deniedPermissions::containsKey)) {
                    showSettingsDialog(activity)
                } else {
                    requestedPermissions.addAll(deniedPermissions.keys)
                }
            }
        }
    }

    private fun showSettingsDialog(activity: FragmentActivity) {
        // The settings text always names the microphone string, whichever permissions were denied.
        val permission = activity.getString(R.string.permission_microphone)

        activity.getString(R.string.permission_request_text_settings, permission)
            .let { text ->
                ChatAlertDialogBuilder(activity).apply {
                    setTitle(R.string.permission_request_title_default)
                    setMessage(text)
                    setPositiveButton(
                        R.string.permission_request_button_settings,
                        AppSettingsClickListener(activity, 0),
                    )
                    setNegativeButton(
                        R.string.permission_request_button_cancel,
                        UnpinAllDialogListener(2),
                    )
                }.build().show()
            }
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        requestPermissionsLauncher: PermissionLauncher,
        onAllPermissionsGranted: () -> Unit,
    ) {
        // Filters by the current grant state, so permissions already granted are neither requested
        // nor counted. An empty array runs the callback at once.
        val notGivenPermissions = permissions.filter { permission ->
            PermissionChecker.checkPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
        }

        if (notGivenPermissions.isEmpty()) {
            onAllPermissionsGranted()
        } else {
            val showRationalePermissions = notGivenPermissions.filter { permission ->
                activity.shouldShowRequestPermissionRationale(permission)
            }

            // The rationale dialog's positive button requests every missing permission, including
            // those that need a rationale.
            if (showRationalePermissions.isEmpty()) {
                // No rationale is due, so the system request is launched directly with only the
                // missing permissions.
                requestPermissionsLauncher.launch(notGivenPermissions.toTypedArray())
            } else {
                // As in the settings dialog, the rationale text names the microphone string for
                // any set of permissions.
                activity.getString(R.string.permission_microphone)
                    .let { permission ->
                        activity.getString(R.string.permission_request_text_rationale, permission)
                    }.let { text ->
                        ChatAlertDialogBuilder(activity).apply {
                            setTitle(R.string.permission_request_title_default)
                            setMessage(text)
                            // Passing an array selects the listener's array constructor, so a tap
                            // launches the whole missing set together.
                            setPositiveButton(
                                R.string.permission_request_button_need,
                                PermissionRequestClickListener(
                                    requestPermissionsLauncher,
                                    notGivenPermissions.toTypedArray(),
                                ),
                            )
                            setNegativeButton(
                                R.string.permission_request_button_cancel,
                                UnpinAllDialogListener(1),
                            )
                        }.build().show()
                    }
            }
        }
    }
}
