// Stand-in for Play Core app-update (com.google.android.play:app-update), which no reachable
// registry serves. Without the Play Store's update service, as on this host, every request for
// update info fails with error -9 (API not available), as the library's own client does.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException

interface AppUpdateManager {
    fun getAppUpdateInfo(): Task<AppUpdateInfo>
}

class AppUpdateInfo

object AppUpdateManagerFactory {
    private const val ERROR_API_NOT_AVAILABLE = -9

    @JvmStatic
    fun create(context: Context): AppUpdateManager = object : AppUpdateManager {
        override fun getAppUpdateInfo(): Task<AppUpdateInfo> =
            Tasks.forException(InstallException(ERROR_API_NOT_AVAILABLE))
    }
}
