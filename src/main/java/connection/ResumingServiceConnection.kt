package connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CancellableContinuation
import servicebinding.ServiceHolder
import kotlin.coroutines.resume

/** Resumes a waiting client with the bound service, or with null when the binder is not ours. */
class ResumingServiceConnection(
    private val continuation: CancellableContinuation<Any?>,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        if (continuation.isActive) continuation.resume((binder as? ServiceHolder.LocalBinder)?.service)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
