package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyridex.feature_subscription.worker.SyncSubscriptionsWorker

/**
 * Schedules the subscription sync of a process start: one run as soon as the device is online,
 * beside the daily periodic sync.
 */
class ChatInputState(private val context: Context) {
    fun start() {
        val request = OneTimeWorkRequest.Builder(SyncSubscriptionsWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("start_sync", ExistingWorkPolicy.KEEP, request)
    }
}
