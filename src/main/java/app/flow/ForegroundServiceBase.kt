package app.flow

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import timber.log.Timber
import org.koin.android.ext.android.inject
import servicebinding.ServiceHolder

abstract class ForegroundServiceBase : ServiceHolder() {

    /**
     * Registered in init so the registry can reach this service's lifecycle scope and stop calls.
     */
    private val delegate: FlowJobRegistry by inject()

    /** The sessions this service keeps running, for the clients that bind to it. */
    val collectorRepository: FlowJobRegistry get() = delegate

    init {
        delegates.add(delegate)
        // Method references are stored, so the registry calls into the live service later, not at
        // construction.
        delegate.scopeProvider = this::lifecycleScope
        delegate.stopForeground = { flags -> ServiceCompat.stopForeground(this, flags) }
        delegate.stopSelf = this::stopSelf
    }

    /** The ongoing notification and its id. */
    abstract fun createForegroundInfo(): Pair<Notification, Int>

    /** Called once a session's flow ends, with the last answer's id and the error it ended on. */
    abstract suspend fun onCompleted(lastAnswerId: String, error: Throwable?)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val (notification, notificationId) = createForegroundInfo()

        // A missing intent (sticky restart) or a false extra skips startForeground; only an
        // explicit or defaulted true starts it.
        if (intent?.getBooleanExtra("EXTRA_START_FOREGROUND", true) == true) {
            runCatching {

                val fsType = when {
                    // Before API R the type argument is 0, meaning no type is declared.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    else -> 0
                }

                // Any failure of startForeground is logged and does not stop the service.
                ServiceCompat.startForeground(this, notificationId, notification, fsType)
            }.onFailure {
                Timber.e(it)
            }
        }

        // START_STICKY asks the system to recreate the service after a kill, delivering a null
        // intent.
        return Service.START_STICKY
    }
}
