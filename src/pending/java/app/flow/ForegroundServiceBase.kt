package app.flow

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import com.cyridex.feature_chat.service.ChatForegroundService
import org.koin.android.ext.android.inject

abstract class ForegroundServiceBase : ServiceHolder() {

    /**
     * Registered in init so the registry can reach this service's lifecycle scope and stop calls.
     */
    private val delegate: FlowJobRegistry by inject()

    init {
        delegates.add(delegate)
        // Method references are stored, so the registry calls into the live service later, not at
        // construction.
        delegate.scopeProvider = this::lifecycleScope
        delegate.stopForeground = this::stopForeground
        delegate.stopSelf = this::stopSelf
    }

    abstract suspend fun tryHandleEvents(tag: String, error: Throwable)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // The cast throws ClassCastException for any subclass other than ChatForegroundService.
        val service = this as ChatForegroundService
        val notification = service.createNotification(
            R.string.notification_ChatServiceDescription,
            R.string.notification_ChatTitle,
            false,
            ChatNotificationFactory.createPendingIntent(service, ChatNotificationFactory.getNotification("open_history", null))
        )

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
                ServiceCompat.startForeground(this, 100, notification, fsType)
            }.onFailure {
                Logger.e(it)
            }
        }

        // START_STICKY asks the system to recreate the service after a kill, delivering a null
        // intent.
        return Service.START_STICKY
    }
}
