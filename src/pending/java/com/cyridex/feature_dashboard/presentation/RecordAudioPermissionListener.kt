/*
 * Passes a boolean permission result to the host activity's record-audio check as its rationale
 * flag, with a launcher built for the same fragment.
 */
package com.cyridex.feature_dashboard.presentation

import callback.PermissionResultListener
import permissions.checkRecordAudioPermission

internal class RecordAudioPermissionListener(
    private val fragment: DashboardFragment,
) : PermissionResultListener<Boolean> {

    override fun onPermissionResult(result: Boolean) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // result arrives.
        fragment.requireActivity().checkRecordAudioPermission(
            showRationale = result,
            launcher = RecordAudioPermissionLauncher(fragment),
        )
    }
}
