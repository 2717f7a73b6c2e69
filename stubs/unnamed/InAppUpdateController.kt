// Stand-in for the in-app update controller that MainActivity reads, over the real Play Core
// app-update (the first commit's flows, unnamed/InAppUpdateController.kt and the presenter that
// unnamed/SwitchedTaskHandler.kt names, are other versions that wait in src/pending): without the
// Play Store's update service, as on this host, no update info comes, and it logs why.
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.cyridex.lib_config.ConfigManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException

class InAppUpdateController(
    activity: Activity,
    val launcher: ActivityResultLauncher<IntentSenderRequest>,
    val anchorViewProvider: () -> View,
    val configManager: ConfigManager,
) {
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    var destroyed = false
    var snackbar: Snackbar? = null

    /**
     * No install listener is registered without the update service, so there is none to remove.
     */
    fun detach() {}

    fun release() {}

    /**
     * Without the update service no update info comes, so no update flow is started.
     */
    fun onUpdateInfo(info: AppUpdateInfo) {}

    fun onUpdateInfoFailed(error: Exception) {
        Log.w("InAppUpdate", "No update info: error ${(error as? InstallException)?.errorCode}")
    }

    fun onUpdateFlowResult(result: ActivityResult) {}
}
