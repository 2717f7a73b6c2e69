// Stand-in for the in-app update controller over Play Core app-update, which no reachable registry
// serves (the first commit's full flow, unnamed/InAppUpdateController.kt, waits in src/pending):
// it holds what MainActivity reads and logs why no update info came.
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
     * The stand-in manager never yields update info, so no update flow is started.
     */
    fun onUpdateInfo(info: AppUpdateInfo) {}

    fun onUpdateInfoFailed(error: Exception) {
        Log.w("InAppUpdate", "No update info: error ${(error as? InstallException)?.errorCode}")
    }

    fun onUpdateFlowResult(result: ActivityResult) {}
}
