/*
 * requestPermission decides between granting at once, showing a rationale dialog or launching the
 * request directly. handlePermissionResult handles a denial and uses the shared
 * requestedPermissions set to tell a first denial without rationale from a repeated one. Only a
 * repeated denial leads to the settings dialog.
 */
package permission

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import common.LauncherClickListener
import app.multiplex.TaggedHolder

object PermissionRequester {
    /**
     * Holds permissions that were denied while no rationale could be shown; entries are never
     * removed here.
     */
    @JvmField
    val requestedPermissions = LinkedHashSet<String>()

    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        rationaleMessageResId: Int,
        requestPermissionLauncher: f.c_2<String>,
        onPermissionResult: (Boolean) -> Unit
    ) {
        // An already granted permission reports true at once, with no dialog and no launch.
        when (i1.a_2.checkSelfPermission(activity, permission)) {
            PackageManager.PERMISSION_GRANTED -> {
                onPermissionResult(true)
            }
            else -> {
                // The dialog's positive button hands the launcher and permission to
                // LauncherClickListener, and cancelling the dialog goes to ResultCancelListener
                // with the callback.
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    val rationaleMessage = activity.getString(2132017863, activity.getString(rationaleMessageResId))
                    TaggedHolder(activity, 16).apply {
                        setTitleResource(2132017855)
                        setMessage(rationaleMessage)
                        setPositiveButton(2132017859, LauncherClickListener(requestPermissionLauncher, permission, 2))
                        setNegativeButton(2132017856, NegativeClickListener(3))
                        create().apply {
                            setOnCancelListener(ResultCancelListener(onPermissionResult, 1))
                            show()
                        }
                    }
                } else {
                    requestPermissionLauncher.a(permission)
                }
            }
        }
    }

    @JvmStatic
    fun handlePermissionResult(
        activity: FragmentActivity,
        isGranted: Boolean,
        permission: String,
        messageResId: Int,
        requestSettings: Boolean,
        onPermissionResult: (Boolean) -> Unit
    ) {
        // The branches run in order, so a denial that can still show a rationale reports false
        // without being recorded.
        when {
            isGranted -> {
                onPermissionResult(true)
            }
            activity.shouldShowRequestPermissionRationale(permission) -> {
                onPermissionResult(false)
            }
            // Both requestSettings and an earlier record are needed; the first such denial goes to
            // the else branch, so the dialog appears from the second denial on, and here the
            // callback is reached only through the cancel listener.
            requestSettings && permission in requestedPermissions -> {
                val message = activity.getString(2132017862, activity.getString(messageResId))
                TaggedHolder(activity, 16).apply {
                    setTitleResource(2132017855)
                    setMessage(message)
                    setPositiveButton(2132017860, ActivityClickListener(activity, 1))
                    setNegativeButton(2132017856, NegativeClickListener(2))
                    create().apply {
                        setOnCancelListener(ResultCancelListener(onPermissionResult, 0))
                        show()
                    }
                }
            }
            else -> {
                // Recording the permission is what lets the next denial of it reach the settings
                // dialog branch.
                requestedPermissions.add(permission)
                onPermissionResult(false)
            }
        }
    }
}
