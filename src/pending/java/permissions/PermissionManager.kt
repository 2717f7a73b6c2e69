package permissions

import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.codec.PermissionChecker
import app.parcel.PermissionLauncher
import app.pinned.adapter.UnpinAllDialogListener
import com.cyridex.lib_alert_dialog.ChatAlertDialogBuilder

/**
 * A singleton class that manages the audio recording permission.
 */
data object PermissionManager {

    /**
     * This set is separate from MultiplePermissionsManager's, so a RECORD_AUDIO denial recorded in
     * one is not seen by the other.
     */
    private val requestedPermissions = mutableSetOf<String>()

    /**
     * Runs the callback if the audio recording permission is granted, otherwise shows a settings
     * dialog when the permission was already denied before.
     *
     * @param activity The hosting activity.
     * @param isGranted Whether the permission is granted.
     * @param onPermissionGranted The callback to be executed when the permission is granted.
     */
    fun checkRecordAudioPermission(
        activity: FragmentActivity,
        isGranted: Boolean,
        onPermissionGranted: () -> Unit,
    ) {
        if (isGranted) {
            onPermissionGranted()
        } else {
            // When a rationale can still be shown, a denial does nothing here.
            if (!activity.shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                // The first denial without rationale is only recorded. The next one opens the
                // settings dialog, because asking again would not show the system prompt.
                if (requestedPermissions.contains(RECORD_AUDIO)) {
                    showSettingsDialog(activity)
                } else {
                    requestedPermissions.add(RECORD_AUDIO)
                }
            }
        }
    }

    private fun showSettingsDialog(activity: FragmentActivity) {
        val permission = activity.getString(R.string.permission_audio)
        val text = activity.getString(R.string.permission_request_text_settings, permission)

        ChatAlertDialogBuilder(activity).apply {
            setTitle(R.string.permission_request_title_default)
            setMessage(text)
            setPositiveButton(
                R.string.permission_request_button_settings,
                AppSettingsClickListener(activity, 1),
            )
            setNegativeButton(
                R.string.permission_request_button_cancel,
                UnpinAllDialogListener(4),
            )
        }.build().show()
    }

    /**
     * Requests the audio recording permission and displays a rationale if needed.
     *
     * @param activity The hosting activity.
     * @param requestPermissionLauncher The launcher for the permission request.
     * @param onPermissionGranted The callback to be executed when the permission is granted.
     */
    fun requestRecordAudioPermission(
        activity: FragmentActivity,
        requestPermissionLauncher: PermissionLauncher,
        onPermissionGranted: () -> Unit,
    ) {
        if (PermissionChecker.checkPermission(activity, RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGranted()
        } else {
            // The positive button requests RECORD_AUDIO again through the single-permission
            // listener.
            if (activity.shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                val permission = activity.getString(R.string.permission_audio)
                val text = activity.getString(R.string.permission_request_text_rationale, permission)

                ChatAlertDialogBuilder(activity).apply {
                    setTitle(R.string.permission_request_title_default)
                    setMessage(text)
                    setPositiveButton(
                        R.string.permission_request_button_need,
                        PermissionRequestClickListener(requestPermissionLauncher),
                    )
                    setNegativeButton(
                        R.string.permission_request_button_cancel,
                        UnpinAllDialogListener(3),
                    )
                }.build().show()
            } else {
                // With no rationale to show, the system prompt is requested directly.
                requestPermissionLauncher.launch(RECORD_AUDIO)
            }
        }
    }
}
