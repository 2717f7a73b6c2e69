/*
 * Takes a map of permissions to granted flags and runs the callback only when none is denied.
 * Denied permissions that can't show a rationale are recorded in the shared permanentlyDenied set.
 * When a later call sees one of them denied again, a settings dialog is shown instead.
 */
package permission

import androidx.fragment.app.FragmentActivity
import app.multiplex.TaggedHolder

data object MultiplePermissionsManager {
    // Permissions that were denied while no rationale could be shown; asking for them again leads to the settings prompt
    @JvmField
    val permanentlyDenied = LinkedHashSet<String>()

    @JvmStatic
    fun requestMultiplePermissions(
        activity: FragmentActivity,
        permissionsMap: Map<String, Boolean>,
        onAllPermissionsGranted: () -> Unit
    ) {

        // Entries whose value is false count as denied, so an empty map counts as all granted.
        val deniedPermissions = permissionsMap.filterNot { it.value }

        if (deniedPermissions.isEmpty()) {
            onAllPermissionsGranted()
            return
        }

        val rationalePermissions = deniedPermissions.keys.filter {
            activity.shouldShowRequestPermissionRationale(it)
        }


        // If any denied permission can still show a rationale, nothing happens and the callback is
        // not invoked.
        if (rationalePermissions.isEmpty()) {
            // The first call with a denied permission only records it; a repeat call finds the
            // match, shows the dialog and returns without adding anything to the set.
            val match = permanentlyDenied.intersect(deniedPermissions.keys)
            if (match.isNotEmpty()) {
                val message = activity.getString(2132017862, activity.getString(2132017861))
                TaggedHolder(activity, 16).apply {
                    setTitleResource(2132017855)
                    setMessage(message)
                    setPositiveButton(2132017860, ActivityClickListener(activity, 0))
                    setNegativeButton(2132017856, NegativeClickListener(0))
                    create().show()
                }
                return
            }
            permanentlyDenied.addAll(deniedPermissions.keys)
        }
    }
}
