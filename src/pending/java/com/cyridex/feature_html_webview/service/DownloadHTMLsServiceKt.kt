/*
 * Suspends the caller until DownloadHTMLsService is bound, then returns the connection object
 * itself; the binder is never kept, so the result serves only as a handle for later unbinding.
 */
package com.cyridex.feature_html_webview.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun bindToDownloadHTMLsServiceConnection(context: Context): ServiceConnection {
    return suspendCancellableCoroutine<ServiceConnection> { continuation ->
        val connection =
            object : ServiceConnection {
                override fun onServiceConnected(
                    className: ComponentName?,
                    binder: IBinder?,
                ) {
                    // Connect and disconnect can both fire, and a continuation may resume only
                    // once, so whichever callback arrives first while still active wins.
                    if (continuation.isActive) continuation.resume(this)
                }

                override fun onServiceDisconnected(componentName: ComponentName?) {
                    if (continuation.isActive) continuation.resume(this)
                }
            }

        val intent =
            Intent(context, DownloadHTMLsService::class.java)
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while this binding
        // exists.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)

        // Unbinding here happens only on cancellation; after a normal resume the connection is
        // returned, so the caller unbinds it when done.
        continuation.invokeOnCancellation {
            context.unbindService(connection)
        }
    }
}
