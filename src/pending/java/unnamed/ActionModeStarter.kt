/*
 * Shows a floating action-mode toolbar over the host's view, suspends until the session reports
 * done, then hides the toolbar. When the caller is not on the view's looper thread, showing and
 * hiding are posted to the view as runnables; otherwise startActionMode and finish are called
 * directly. host.showRunnable, host.hideRunnable and host.actionMode are shared state that the
 * finally block clears on the way out, including on cancellation.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

class ActionModeStarter(
    private val host: ActionModeHost,
    private val options: MenuOptions
) {
    suspend fun run() {
        val types = ActionModeHost.Session()
        val clickBehavior = host.view
        var callback: ToolbarCallback = ActionModeHost.MenuCallback(
            types,
            HostMenuAction(host, options, 0),
            HostMenuAction(host, options, 1),
            clickBehavior
        )

        // The optional hook may wrap or replace the callback; a null return keeps the default one.
        host.callbackTransformer?.let { hook ->
            val transformed = hook(callback)
            if (transformed != null) {
                callback = transformed
            }
        }

        val div = Looper.myLooper() != clickBehavior.handler?.looper
        var showRunnable = host.showRunnable
        if (div) {
            // The runnable carries this call's callback and session, so it is made anew for each
            // call and kept on host only until the call ends, for the finally block to drop it.
            if (showRunnable == null) {
                showRunnable = ShowActionModeRunnable(host, callback, types, 0)
                host.showRunnable = showRunnable
            }
            clickBehavior.post(showRunnable)
        } else {
            // If the view refuses to start an action mode, run returns at once, before the try
            // block, so none of the cleanup in finally runs.
            val mode = clickBehavior.startActionMode(
                ToolbarActionModeCallback(callback),
                ActionMode.TYPE_FLOATING
            ) ?: return
            host.actionMode = mode
        }

        try {
            // Suspends until the session's done signal fires; if the coroutine is cancelled here,
            // the finally block still hides the toolbar.
            CompletionSignal.await(types.done)
        } finally {
            host.tracker.reset()

            // The view and thread are read again because the coroutine may resume after the await
            // on a different thread than the one it started on.
            val clickBehavior = host.view
            val div = Looper.myLooper() != clickBehavior.handler?.looper
            var hideRunnable = host.hideRunnable
            if (div) {
                if (hideRunnable == null) {
                    hideRunnable = HostRunnable(host, 1)
                    host.hideRunnable = hideRunnable
                }
                clickBehavior.post(hideRunnable)
            } else {
                host.actionMode?.finish()
            }
            // Drops a show runnable that may still be queued, so a toolbar is not shown after its
            // session has already ended.
            host.showRunnable?.let(clickBehavior::removeCallbacks)
            host.showRunnable = null
            host.actionMode = null
        }
    }
}
