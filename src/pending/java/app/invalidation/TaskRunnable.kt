/*
 * Runs one of many unrelated actions, chosen by the type code given at construction, using two
 * untyped slots whose meaning depends on that code. Each branch casts first and second to the
 * types it expects, so the creator must pair the code with matching arguments or a
 * ClassCastException or NullPointerException follows. Codes 0 and 7 are the queue wrappers
 * SerialExecutor builds. Other codes deliver callbacks, consume one-shot UI flags, complete
 * futures or schedule delayed work.
 */
package app.invalidation

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.p_2
import androidx.window.layout.w_2
import app.history.HistoryScreenState
import app.prompts.list.PromptsViewState
import app.prompts.list.ScrollTask
import app.tasks.ErrorCallback
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.qonversion.android.sdk.internal.AdvertisingProvider
import compat.HandlerCompat
import components.LazySet
import components.OptionalProvider
import concurrent.CustomThreadFactory
import concurrent.SettableFuture
import fonts.TypefaceCallback
import inject.DeferredHandler
import inject.Provider
import jobs.ContextRunnable
import org.apache.xmlbeans.impl.tool.CodeGenUtil
import reports.ReportQueue
import transport.TransportContext
import transport.TransportRuntime
import transport.TransportScheduler
import java.io.BufferedReader
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class TaskRunnable : Runnable {
    val type: Int
    val first: Any?
    val second: Any?

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Takes its arguments in the order second, first, type; SerialExecutor mode 1 uses it to make
     * a type 7 wrapper with the task first and itself second.
     */
    constructor(second: Any?, first: Runnable, type: Int) {
        this.type = type
        this.first = first
        this.second = second
    }

    override fun run() {
        when (type) {
            0 -> {
                val r = first as Runnable?
                val e = second as SerialExecutor?
                try {
                    r!!.run()
                } finally {
                    // In finally so the next queued task still starts when this one throws;
                    // without it the executor's active would stay set and its queue would stall.
                    e!!.scheduleNext()
                }
            }

            1 -> {
                val l = first as TypefaceCallback?
                val t = second as Typeface?
                l!!.onTypefaceReady(t)
            }

            2 -> {
                val state = first as PromptsViewState?
                val rv = second as RecyclerView?
                val newTopExtra = state!!.scrollTop
                val newTopInternal = newTopExtra.value
                // Clearing the flag before acting makes it one-shot, so a later run with no new
                // request sees null and posts nothing.
                newTopExtra.value = null
                // Only true scrolls; false and null do nothing.
                if (newTopInternal == true) {
                    rv!!.post(
                        ScrollTask(
                            0,
                            rv,
                        ),
                    )
                }
            }

            3 -> {
                val rv = first as RecyclerView?
                val state = second as HistoryScreenState?
                rv!!.post(
                    ScrollTask(
                        1,
                        rv,
                    ),
                )
                // Unlike type 2, a kind 1 ScrollTask is posted on every run. The kind 2 scroll is
                // posted only when the flag was true, and the flag is cleared either way.
                val newTopExtra = state!!.scrollToTop
                val newTopInternal = newTopExtra.value
                newTopExtra.value = null
                if (newTopInternal == true) {
                    rv.post(
                        ScrollTask(
                            2,
                            rv,
                        ),
                    )
                }
            }

            4 -> {
                val dispatchQueue = second as DispatchQueue?
                val runnable = first as Runnable?
                DispatchQueue.a(dispatchQueue, runnable)
            }

            5 -> {
                val layoutConsumer = first as p_2?
                val newLayoutInfo = second as w_2?
                layoutConsumer!!.c.accept(newLayoutInfo)
            }

            6 -> {
                val c = first as Context?
                val callback = second as AdvertisingProvider.Callback?
                AdvertisingProvider.a(c, callback)
            }

            7 -> {
                val r = first as Runnable?
                val ex = second as SerialExecutor?
                ex!!.javaClass
                try {
                    r!!.run()
                } finally {
                    ex.scheduleNext()
                }
            }

            8 -> {
                val tag = first as String?
                val violation = second as Violation?
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // The logged violation itself is thrown, so the log entry and the failure carry
                // the same stack.
                throw violation!! // crash
            }

            9 -> {
                val holder = first as OptionalProvider?
                val component = second as Provider?
                if (holder!!.delegate !== OptionalProvider.NOT_PROVIDED) {
                    throw java.lang.IllegalStateException(
                        "provide() can be called only once.",
                    )
                }
                var obsoleteHandler: DeferredHandler?
                synchronized(holder) {
                    obsoleteHandler = holder.handler
                    holder.handler = null
                    holder.delegate = component
                }

                // Called after the lock is released, so code run by the handler does not hold the
                // holder's monitor.
                obsoleteHandler!!.handle(component)
            }

            10 -> {
                val contributions = first as LazySet?
                val component = second as Provider?
                synchronized(contributions!!) {
                    // While values is null the provider is kept unresolved in providers; once
                    // values exists, get() is called immediately and its result is added instead.
                    if (contributions.values == null) {
                        contributions.providers.add(component)
                    } else {
                        contributions.values.add(component!!.get())
                    }
                }
            }

            11 -> {
                val command = second as CustomThreadFactory?
                Process.setThreadPriority(command!!.priority)
                if (command.threadPolicy != null) {
                    StrictMode.setThreadPolicy(command.threadPolicy)
                }
                val runnable = first as Runnable?
                runnable!!.run()
            }

            12 -> {
                val x = first as Callable<Any?>?
                val errorCallback = second as ErrorCallback?
                try {
                    // Completes the future with the callable's result, or with any Exception it
                    // throws, so a waiting caller receives either outcome.
                    val `val` = x!!.call()
                    (errorCallback!!.delegate as SettableFuture).set(`val`)
                } catch (e: Exception) {
                    (errorCallback!!.delegate as SettableFuture).setException(e)
                }
            }

            13 -> {
                val buffer = first as BufferedReader?
                val sb = second as StringBuilder?
                CodeGenUtil.b(buffer, sb)
            }

            14 -> {
                val service = first as JobInfoSchedulerService?
                val params = second as JobParameters?
                service!!.jobFinished(params, false)
            }

            15 -> {
                val sender = first as ReportQueue?
                sender!!.javaClass
                try {
                    val sender_f = sender.transport
                    val priority = Priority.HIGHEST
                    if (sender_f is TransportScheduler) {
                        // Uploads at HIGHEST priority through a copy of the transport's context;
                        // any other transport type is only logged.
                        val transportContext: TransportContext = sender_f.context.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(
                            transportContext,
                            1,
                        )
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        if (Log.isLoggable(tag, Log.WARN)) {
                            val message = "Expected instance of `TransportImpl`, " +
                                "got `$sender_f`."
                            Log.w(tag, message)
                        }
                    }
                } catch (ignored: Exception) {
                }
                // Reached after the upload or after an Exception is swallowed, so a thread waiting
                // on the latch is released in both cases.
                val latch = second as CountDownLatch?
                latch!!.countDown()
            }

            else -> {
                // On API 28 and later the main-looper handler is made asynchronous through
                // HandlerCompat; older versions use a plain Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Random extra delay of up to one second on top of five seconds.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                // Here second is a Context and first is unused.
                val context_f = second as Context?
                handler.postDelayed(
                    ContextRunnable(
                        context_f,
                        1,
                    ),
                    (nextInt + 5000).toLong(),
                )
            }
        }
    }
}
