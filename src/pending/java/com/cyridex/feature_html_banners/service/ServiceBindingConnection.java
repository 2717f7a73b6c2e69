/*
 * Turns an Android service binding into a one-shot result for a suspended caller. When the binding
 * connects, the DownloadHTMLsService is taken from the local binder and the pending continuation
 * is resumed with it. On disconnection it is resumed with null instead. Both callbacks check
 * isActive first, so a continuation that is no longer active is left alone.
 */
package com.cyridex.feature_html_banners.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.Result;

import unnamed.PendingContinuation;

public final class ServiceBindingConnection implements ServiceConnection {
    public final PendingContinuation continuation;

    public ServiceBindingConnection(PendingContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The getClass calls throw NullPointerException if the system passes a null name or
        // binder.
        componentName.getClass();
        iBinder.getClass();
        // The cast holds only for a LocalBinder from the same process; any other binder type
        // throws ClassCastException.
        DownloadHTMLsService service = ((DownloadHTMLsService.LocalBinder) iBinder).this$0;
        PendingContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Result.constructor_impl(service));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        PendingContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            // Resuming with null lets the waiting caller treat a lost connection as having no
            // service.
            cancellableContinuation.resumeWith(Result.constructor_impl(null));
        }
    }
}
