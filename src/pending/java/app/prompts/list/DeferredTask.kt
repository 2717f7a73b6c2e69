/*
 * Runnable whose fields hold different objects depending on the constructor, with kind choosing
 * how run reads them. The first constructor stores a list, an index, a PromptsViewState and a
 * PromptsFragment. The second always sets kind 2 and stores an upload source, a context, an
 * attempt count and a completion callback.
 */
package app.prompts.list

import android.net.ConnectivityManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import java.util.Objects
import actions.DeepLinkListener
import runtime.UploadContext
import storage.GuardedStore
import upload.DataSourceFactory
import upload.RetryRequest

// Kind 0 posts the kind 1 check onto the list; any other kind runs an upload attempt
class DeferredTask : Runnable {
    /**
     * Kinds 0 and 1 need the first constructor's fields; every other value reads the second
     * constructor's.
     */
    val kind: Int
    val target: Any
    /**
     * Holds the list index for kinds 0 and 1 and the attempt count for kind 2.
     */
    val position: Int
    val payload: Any
    val extra: Any

    constructor(recyclerView: RecyclerView, index: Int, state: PromptsViewState, fragment: PromptsFragment, kind: Int) {
        this.kind = kind
        this.target = recyclerView
        this.position = index
        this.payload = state
        this.extra = fragment
    }

    constructor(fl: DataSourceFactory, message: UploadContext, flags: Int, callback: Runnable) {
        this.kind = 2
        this.target = fl
        this.position = flags
        this.payload = message
        this.extra = callback
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val fragment = this.extra as PromptsFragment
                val recyclerView = this.target as RecyclerView
                val innerTask = DeferredTask(
                    recyclerView,
                    this.position,
                    this.payload as PromptsViewState,
                    fragment,
                    1,
                )
                // Posting defers the check until the main thread reaches it after work already
                // queued.
                recyclerView.post(innerTask)
            }

            1 -> {
                val recyclerView = this.target as RecyclerView
                val state = this.payload as PromptsViewState
                val fragment = this.extra as PromptsFragment
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // Without a LinearLayoutManager this is 0 and nothing happens.
                val orientation = layoutManager?.U0() ?: 0
                // g0(0) runs only for an index above 0 and inside the category list: with 5
                // categories, index 3 calls it while 0 or 5 do not.
                if (orientation == 1 && this.position > 0) {
                    if (this.position < state.categories.size) {
                        fragment.binding.categoriesRecyclerView.g0(0)
                    }
                }
            }

            else -> {
                val fl = this.target as DataSourceFactory
                val times = this.position
                val message = this.payload as UploadContext
                val callback = this.extra as Runnable
                val executor = fl.requestBuilder
                try {
                    val listener = fl.eventTracker
                    // A null eventTracker throws NullPointerException, which the catch below does
                    // not take, though the finally still runs callback.
                    Objects.requireNonNull(listener)
                    (executor as GuardedStore).setHooks(DeepLinkListener(22, listener))
                    val connectivityManager =
                        fl.context.getSystemService("connectivity") as ConnectivityManager
                    // A null activeNetworkInfo, meaning no active network, is treated as no
                    // connection.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        fl.load(message, times)
                    } else {
                        // No connection: hand the attempt over as a retry request
                        val action = RetryRequest(fl, message, times)
                        (executor as GuardedStore).setHooks(action)
                    }
                } catch (e: SynchronizationException) {
                    // The failed attempt is rescheduled with the count raised by one, so 2 becomes
                    // 3.
                    fl.scheduler.retry(message, times + 1, false)
                } finally {
                    // callback runs after every outcome: success, retry or thrown exception.
                    callback.run()
                }
            }
        }
    }
}
