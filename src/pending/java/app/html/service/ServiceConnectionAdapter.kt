/*
 * Bridges Android service binding callbacks to a suspended coroutine. Each adapter resumes its
 * continuation with the object taken from the binder, or with null on disconnect. The isActive
 * checks prevent a second resume, for example a disconnect after connect or a callback after
 * cancellation, which the continuation would reject.
 */
package app.html.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.cyridex.feature_html_banners.service.DownloadHTMLsService
import kotlinx.coroutines.CancellableContinuation
import app.service.ServiceHolder
import app.service.ServiceHolderBinder
import kotlin.coroutines.resume

class ServiceConnectionAdapter(
    private val continuation: CancellableContinuation<DownloadHTMLsService?>
) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        // The cast throws ClassCastException if the bound service returns a different binder type.
        val binder = service as DownloadServiceBinder
        val htmLsService = binder.service
        if (continuation.isActive) {
            continuation.resume(htmLsService)
        }
    }

    /**
     * A disconnect before any connection resumes the waiting coroutine with null instead of
     * leaving it suspended.
     */
    override fun onServiceDisconnected(arg0: ComponentName) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}

class YaServiceConnectionAdapter(
    private val continuation: CancellableContinuation<ServiceHolder?>
) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        // As with the download adapter, the cast fails if the service hands back any binder other
        // than ServiceHolderBinder.
        val binder = service as ServiceHolderBinder
        val holder = binder.holder
        if (continuation.isActive) {
            continuation.resume(holder)
        }
    }

    override fun onServiceDisconnected(arg0: ComponentName) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
