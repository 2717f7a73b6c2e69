package com.cyridex.feature_html_webview.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Binds to the service and suspends until it connects; resumes with null if it disconnects first.
// The connection comes back with the service, so the caller can unbind it when done.
suspend fun bindToDownloadHTMLsService(context: Context): Pair<DownloadHTMLsService?, ServiceConnection> =
    suspendCancellableCoroutine { continuation ->
        val connection = object : ServiceConnection {
            override fun onServiceConnected(
                className: ComponentName,
                binder: IBinder,
            ) {
                // The cast only holds for an in-process bind; a binder of another type throws
                // here.
                val service = (binder as DownloadHTMLsService.LocalBinder).getService()
                // The guard stops a second resume after cancellation or an earlier disconnect,
                // which would throw.
                if (continuation.isActive) {
                    continuation.resume(service to this)
                }
            }

            override fun onServiceDisconnected(arg0: ComponentName) {
                if (continuation.isActive) {
                    continuation.resume(null to this)
                }
            }
        }

        context.bindService(
            Intent(context, DownloadHTMLsService::class.java),
            connection,
            Context.BIND_AUTO_CREATE,
        )

        // Unbinding on cancellation keeps the connection from leaking; after a normal resume the
        // caller unbinds the returned connection.
        continuation.invokeOnCancellation {
            context.unbindService(connection)
        }
    }
