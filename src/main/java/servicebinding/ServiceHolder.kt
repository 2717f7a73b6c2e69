package servicebinding

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService

/**
 * A service that hands itself to the clients that bind to it, and keeps the helpers that share its
 * lifecycle.
 */
abstract class ServiceHolder : LifecycleService() {
    val delegates = ArrayList<Any>()

    inner class LocalBinder : Binder() {
        val service: ServiceHolder get() = this@ServiceHolder
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return LocalBinder()
    }
}
