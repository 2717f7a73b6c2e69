/*
 * Handles the Qonversion user-info result. On success it stores the Qonversion id as the custom
 * user id property and gives that id to the manager's trackers. On error it only logs.
 */
package app.analytics

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import logging.LoggerProvider

class QonversionUserListener(
    val analytics: AnalyticsTrackerManager2Impl,
) : QonversionUserCallback {

    override fun onSuccess(user: QUser) {
        Qonversion
            .sharedInstance
            .setUserProperty(
                QUserPropertyKey.CustomUserId,
                user.qonversionId,
            )
        // This uses the whole trackers list, not the per-event selection, so every tracker
        // receives the id.
        analytics.trackers.forEach { it.setUserId(user.qonversionId) }
    }

    override fun onError(error: QonversionError) {
        error.description
        LoggerProvider.logger.logError()
    }
}
