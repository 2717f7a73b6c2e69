/*
 * Runs one of many unrelated deferred actions: the integer taskId chosen at construction selects a
 * branch in run(), and the untyped task field is cast inside that branch to the object the action
 * works on. Callers must pair each taskId with a task of the matching type, or run() throws a
 * ClassCastException. Most branches do one short step on their target and return. Branches 9 and
 * 14 loop, branch 12 posts this same instance again, and branches 11 and 27 start further
 * asynchronous work. Branch 2 calls queryInvalidatedTableIds, which reads the same task field, so
 * that helper works only while task holds an InvalidationTracker.
 */
package app.tasks

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.q_2
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.ApiConnection
import api.PendingConnection
import async.AsyncResult
import async.AsyncResults
import async.CallbackHolder
import async.CompletionCallback
import checks.Checks
import cleanup.AnalyticsEvent
import com.bumptech.glide.k_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.consent_sdk.zzg
import com.google.android.gms.measurement.internal.b_2
import com.google.android.material.textfield.TextInputLayout
import common.BillingConnection
import app.billing.BillingLogger
import app.billing.BillingResponses
import app.billing.ProductBuilder
import common.ServiceHolder
import consent.ConsentFormCallback
import app.sdk.core.ConsentFormLoader
import app.sdk.core.ConsentTask
import continuations.FetchContinuation
import drag.DragHelper
import events.Result
import events.ScheduledFlush
import events.TimedEvent
import fetch.FetchScheduler
import holders.ConnectionHolder
import ids.IdProvider
import java.lang.ref.ReferenceQueue
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import lifecycle.BackgroundHandler
import lifecycle.PendingOperation
import listeners.DispatchListener
import logging.WorkLogger
import measurement.ComponentLoader
import measurement.EventQueue
import measurement.Flags
import measurement.MeasurementDatabase
import measurement.MeasurementHost
import measurement.MeasurementTask
import measurement.SessionManager
import measurement.StateStore
import measurement.UploadController
import options.MeasurementOptions
import refresh.RefreshRunner
import refs.CleanableReference
import scroll.AutoScroller
import support.DropDownList
import support.UploadHelper
import threads.ThreadMarker
import tracking.InvalidationTracker
import tracking.ObserverEntry
import work.WorkRunner

/**
 * taskId selects the branch of run(). Task is typed Any and may be null, so nothing checks at
 * construction that it fits taskId. Every branch casts task, so a task still null when run()
 * executes makes it throw.
 */
class TaskDispatcher @JvmOverloads constructor(
    @JvmField val taskId: Int,
    @JvmField var task: Any? = null
) : Runnable {

    /**
     * Ids 0 to 28 have their own branches; any other value falls to the else branch, which treats
     * task as a ThreadMarker.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val receiver = task as PurchaseReceiver

                val oldState = receiver.animationState
                val anim = receiver.showHideAnimator

                // Only states 1 and 2 lead to the fade-out. For state 1 the running animation is
                // cancelled first, so the new one does not compete with it.
                if (oldState == 1) {
                    anim.cancel()
                } else if (oldState != 2) {
                    return
                }

                receiver.animationState = 3
                // The animation starts from the current animatedValue, which must be a Float, so
                // an interrupted animation continues from where it stopped down to 0 over 500 ms.
                anim.setFloatValues(anim.animatedValue as Float, 0f)
                anim.duration = 500
                anim.start()
                return
            }

            1 -> {
                (task as StaggeredGridLayoutManager).L0()
                return
            }

            2 -> {
                val current = task as InvalidationTracker
                // The scan runs under the database's read lock, so it cannot interleave with code
                // holding the matching write lock.
                val lock = current.database.readWriteLock.readLock()
                lock.lock()
                val tablesChanged: Set<Int> = try {
                    // The early return still releases the lock through finally. Because of
                    // short-circuiting, compareAndSet only runs when the tracker is ready, and it
                    // clears the pending flag even if the J().g() check then makes this return.
                    if (!current.isReady() || !current.pendingRefresh.compareAndSet(true, false) ||
                        current.database.openHelper().J()
                            .g()
                    ) {
                        return
                    }
                    val db = current.database.openHelper().J()
                    // queryInvalidatedTableIds runs between db.b() and db.e(). db.m() is reached
                    // only when the query returns without throwing, while e() runs in every case.
                    db.b()

                    try {
                        val ids = queryInvalidatedTableIds()
                        db.m()
                        ids
                    } finally {
                        db.e()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } finally {
                    lock.unlock()
                }

                // Notification happens after the read lock is released. Each observer receives the
                // full set of changed table ids while the observerMap monitor is held.
                if (tablesChanged.isNotEmpty()) {
                    synchronized(current.observerMap) {
                        for (entry in current.observerMap) {
                            (entry.value as ObserverEntry).notifyTables(tablesChanged)
                        }
                    }
                }
                return
            }

            3 -> {
                // The Result receives its pendingValue as it stands when this runs, not when the
                // event was posted.
                val client = (task as TimedEvent).target as Result
                client.deliver(client.pendingValue)
                return
            }
            4 -> {
                val flush = task as ScheduledFlush
                // Scheduled is cleared before flush(), so it already reads false while the flush
                // is in progress.
                flush.scheduled.set(false)
                flush.flush()
                return
            }
            5 -> {
                val state = task as BillingConnection
                // The client is reset to state 0 with no service. A log event built from 24, 6 and
                // the serviceTimeout response is recorded, and the same response then goes to
                // onResult.
                state.client.connectionState = 0
                state.client.service = null
                val dead = BillingResponses.serviceTimeout
                state.client.logEvent(BillingLogger.createEvent(24, 6, dead))
                state.onResult(dead)
                return
            }
            6 -> {
                (task as ApiConnection).resume()
                return
            }
            7 -> {
                val client = (task as ConnectionHolder).connection as ApiConnection
                val log = client.apiClient
                // The message names the client's runtime class, giving "<class name> disconnecting
                // because it was signed out."
                log.disconnect(log.javaClass.name + " disconnecting because it was signed out.")
                return
            }
            // The pending callback is told the connection failed, with a ConnectionResult of
            // status code 4.
            8 -> {
                (task as PendingConnection).callback.onConnectionFailed(ConnectionResult(4))
                return
            }
            9 -> {
                // Each reference taken from the queue is passed to release(). The cast requires
                // that only CleanableReference objects are enqueued on this queue.
                val im = task as AnalyticsEvent
                // This loop runs until the thread is interrupted, so the thread running this case
                // serves only this queue.
                // remove() blocks until a reference is enqueued.
                while (true) {
                    try {
                        im.release((im.referenceQueue as ReferenceQueue<*>).remove() as CleanableReference)
                    } catch (e: InterruptedException) {
                        // InterruptedException clears the thread's interrupt flag, so it is set
                        // again for code further up the stack before the loop ends.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            10 -> {
                val runner = task as RefreshRunner
                // Pending is cleared first, so by the time refresh() runs the runner no longer
                // reports a queued refresh.
                runner.pending = false
                runner.refresh()
                return
            }
            11 -> {
                val client = task as FetchScheduler
                if (!client.isActive()) {
                    return
                }

                val options = client.backoff.read()
                val current = Date(System.currentTimeMillis())

                // While the current time is before the backoff's endTime, only a retry is
                // scheduled. For example, with endTime one minute ahead, no fetch starts now.
                if (current.before(options.endTime)) {
                    client.scheduleRetry()
                    return
                }

                // The one-element array lets the same chained result be both awaited through
                // whenAll and passed to the DispatchListener.
                val subscribe = arrayOfNulls<AsyncResult>(1)
                val f = (client.idProvider as IdProvider)

                val request = f.fetchId()
                val threshold = f.fetchToken()

                // FetchContinuation runs on client.executor once both the id and the token results
                // have completed.
                subscribe[0] = AsyncResults.whenAll(request, threshold)
                    .continueWith(
                        client.executor,
                        FetchContinuation(client, request, threshold, 2)
                    )

                // DispatchListener with id 5 receives the chained result on client.executor when
                // it completes.
                AsyncResults.whenAll(*subscribe)
                    .addOnComplete(client.executor, DispatchListener(5, client, subscribe[0]!!))
                return
            }
            12 -> {
                val item = task as AutoScroller
                // This branch ends by posting itself again, so animating being false is what ends
                // the cycle.
                if (!item.animating) {
                    return
                }

                val r0 = item.needsReset
                val utility = item.scroller

                // On the first frame after a reset, the clock is started at now. A stopTime of -1
                // means no stop has been requested yet, and stopValue returns to 0.5.
                if (r0) {
                    item.needsReset = false

                    val now = AnimationUtils.currentAnimationTimeMillis()
                    utility.startTime = now
                    utility.lastTime = now
                    utility.stopTime = -1L
                    utility.stopValue = 0.5f
                }

                // && binds tighter than ||, so shouldAnimate() alone can end the animation.
                // Otherwise the animation ends once rampDown has passed after a requested stop.
                // For example, stopTime 1000 and rampDown 500 end it at any time after 1500.
                if (utility.stopTime > 0 &&
                    AnimationUtils.currentAnimationTimeMillis() > utility.stopTime + utility.rampDown ||
                    !item.shouldAnimate()
                ) {
                    item.animating = false
                    return
                }

                val shouldStop = item.needsCancel
                val holder = item.target

                // A synthetic ACTION_CANCEL is sent to the target once, before scrolling, and the
                // MotionEvent is recycled right after use.
                if (shouldStop) {
                    item.needsCancel = false
                    val time = SystemClock.uptimeMillis()
                    val sampleStop = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                    holder.onTouchEvent(sampleStop)
                    sampleStop.recycle()
                }

                // A lastTime of 0 means no start time was recorded, so no delta can be computed.
                if (utility.lastTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }

                val nowTime = AnimationUtils.currentAnimationTimeMillis()
                val interpolatedTime = utility.valueAt(nowTime)
                val deltaTime = nowTime - utility.lastTime
                utility.lastTime = nowTime

                // The factor -4t²+4t of the interpolated value t is 0 at t=0 and t=1 and peaks at
                // 1 when t=0.5. For example, t=0.5 with 16 ms elapsed and velocity 2 scrolls
                // 16*1*2 = 32.
                val targetDelta = deltaTime * (-4.0f * interpolatedTime * interpolatedTime +
                        4.0f * interpolatedTime) * utility.velocity

                item.listView.scrollListBy(targetDelta.toInt())
                // Posting this same instance on the next animation frame keeps scrolling until one
                // of the returns above is reached.
                holder.postOnAnimation(this)
                return
            }

            13 -> {
                val layout = task as TextInputLayout
                val target = layout.i.A
                // Performs a click on layout.i.A, then snaps its drawables to their current state
                // so no state-change animation plays.
                target.performClick()
                target.jumpDrawablesToCurrentState()
                return
            }
            14 -> {
                while (true) {
                    val runner = task as WorkRunner
                    // Items are taken one at a time until nextItem() returns null. nextItem() runs
                    // while holding the runner's monitor, but each item runs outside it.
                    val wm = synchronized(runner) { runner.nextItem() }
                        ?: return
                    val queue = wm.queue!!

                    // Timing happens only when FINE logging is on; the -1 start value is never
                    // read otherwise.
                    val loggable = WorkRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        WorkLogger.log(wm, queue, "starting")
                    } else {
                        startNs = -1L
                    }

                    // The inner catch resubmits this runnable to the pool before rethrowing, so
                    // the remaining items are handled by another thread while this run() ends with
                    // the exception. The outer catch logs how long the failed run took and
                    // rethrows again.
                    try {
                        try {
                            WorkRunner.runItem(runner, wm)
                        } catch (th: Throwable) {
                            // Hand the loop to a fresh thread before failing this one.
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw th
                        }
                    } catch (failure: Throwable) {
                        if (loggable) {
                            val delta = System.nanoTime() - startNs
                            WorkLogger.log(wm, queue, "failed a run in ${WorkLogger.formatDuration(delta)}")
                        }
                        throw failure
                    }

                    if (loggable) {
                        val delta = System.nanoTime() - startNs
                        WorkLogger.log(wm, queue, "finished run in ${WorkLogger.formatDuration(delta)}")
                    }
                }
            }
            15 -> {
                (task as DragHelper).setState(0)
                return
            }
            16 -> {
                val target = task as q_2

                // Two failures are tolerated and matched by exact message text: the
                // IllegalStateException raised after onSaveInstanceState, and the
                // NullPointerException from a null FragmentHostCallback. Any other exception, or
                // one of these types with a different message, is rethrown.
                try {
                    q_2.`access$001`(target)
                } catch (e: IllegalStateException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    ) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    val msg =
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    if (!TextUtils.equals(e.message, msg)) {
                        throw e
                    }
                }
                return
            }
            17 -> {
                val consentInfo = (task as ConsentTask).pendingCallback
                val error = zzg(4, "Web view timed out.")
                // getAndSet(null) takes the callback at most once. If another path has already
                // taken it, this timeout reports nothing.
                val loaded = consentInfo.getAndSet(null) as ConsentFormCallback?

                if (loaded != null) {
                    loaded.onFailure(error.a())
                }
                return
            }
            18 -> {
                val loader = task as ConsentFormLoader
                loader.reload()
                return
            }

            19 -> {
                val taskContext = task as PendingOperation
                taskContext.complete()
                return
            }

            20 -> {
                val hackMethod = task as k_2
                hackMethod.i.c(hackMethod)
                return
            }

            21 -> {
                (task as DropDownList).hoverRunnable = null
                (task as DropDownList).drawableStateChanged()
                return
            }

            22 -> {
                val context = task as SearchAutoComplete
                // This acts only while context.w is true and sets w false afterwards, so the
                // keyboard is requested once each time w is set.
                if (context.w) {
                    val alertMessage =
                        context.context.getSystemService("input_method") as InputMethodManager
                    alertMessage.showSoftInput(context, 0)
                    context.w = false
                }
                return
            }

            23 -> {
                val task =
                    task as Toolbar
                val progressBar = task.d
                // If either d or its V is null, this branch does nothing.
                if (progressBar != null) {
                    val posts = progressBar.V
                    posts?.n()
                }
                return
            }

            24 -> {
                val receiver = task as ServiceHolder
                val eTask = receiver.service as b_2
                eTask.E()
                return
            }

            25 -> {
                val receiver = task as TimedEvent

                val amplitude = receiver.target as BackgroundHandler

                (amplitude.session as SessionManager).checkThread()

                val ao =
                    (amplitude.session as SessionManager)

                val timeStamp = ao.logger()
                timeStamp.lifecycleLog.log("Application going to the background")
                val timeStampPreferences = ao.preferences()

                // The background state is recorded both in preferences and in the session's
                // inBackground field.
                timeStampPreferences.backgroundFlag.set(true)
                ao.checkThread()
                ao.inBackground = true

                val host = (ao.host as MeasurementHost)

                // Unless the config is disabled, the session timer is updated with the event's
                // time and its timeout is cancelled. Flags.sessionOrderFlag decides which of the
                // two steps happens first.
                if (!host.config.isDisabled()) {
                    val timerFirst = host.config.isEnabled(null, Flags.sessionOrderFlag)
                    val eventTime = receiver.eventTime
                    val timer = ao.sessionTimer
                    if (timerFirst) {
                        timer.update(false, false, eventTime)
                        timer.timeout.cancel()
                    } else {
                        timer.timeout.cancel()
                        timer.update(false, false, eventTime)
                    }
                }

                // The logged value is the event's timestampMillis, not the time this branch runs.
                ao.logger().timestampLog.logValue(receiver.timestampMillis, "Application backgrounded at: timestamp_millis")
                return
            }

            26 -> {
                val id = task as b_2

                id.z().checkThread()

                // Components are created, initialized and stored on id in a fixed order: upload
                // helper, database, state store, upload controller, component loader, event queue,
                // then service holder.
                id.H = UploadHelper(id)

                val lifecycleCallbacks = MeasurementDatabase(id)
                lifecycleCallbacks.initialize()
                id.i = lifecycleCallbacks

                val p = id.P()
                val events = id.d
                // id.d must be non-null here, because it becomes P()'s eventSource.
                Checks.checkNotNull(events)

                p.eventSource = events

                val workers = StateStore(id)
                workers.initialize()
                id.D = workers

                val s = UploadController(id)
                s.initialize()
                id.w = s

                val h = ComponentLoader(id, 1)
                h.initialize()
                id.C = h

                val queue = EventQueue(id)
                queue.initialize()
                id.v = queue

                id.n = ServiceHolder(id)

                // Q and U are compared by identity. When they differ, both values are logged as a
                // warning and startup still continues.
                if (id.Q !== id.U) {
                    val requests = id.i()

                    val requestsOutOfBounds = id.Q
                    val requestsInBounds = id.U

                    requests.warningLog.logValues(
                        "Not all upload components initialized",
                        requestsOutOfBounds,
                        requestsInBounds
                    )
                }

                // J becomes true only after every component above exists, and the cleanup below
                // runs after that.
                id.J = true
                id.z().checkThread()

                val database = id.i
                b_2.x(database)
                database.removeStaleEntries()

                val triggerDb = id.i
                b_2.x(triggerDb)

                triggerDb.checkThread()
                triggerDb.checkInitialized()
                // Cleanup runs only when a database exists and staleTriggerAge is nonzero. It
                // deletes rows whose timestamp_millis differs from now by more than the age in
                // either direction. For example, with age 1000 and now 5000, timestamps below 4000
                // or above 6000 are removed.
                if (triggerDb.hasDatabase()) {
                    val staleTriggerAge = Flags.staleTriggerAge
                    if ((staleTriggerAge.get(null) as Long) != 0L) {
                        val db = triggerDb.database()

                        val deleted = db.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf<String>(
                                System.currentTimeMillis().toString(),
                                staleTriggerAge.get(null).toString()
                            )
                        )

                        if (deleted > 0) {
                            triggerDb.logger().cleanupLog.logValue(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }

                // firstRunTime is written only while it is still 0, so the first recorded time
                // survives later runs.
                if (id.D.firstRunTime.get() == 0L) {
                    val has = id.D.firstRunTime
                    has.set(System.currentTimeMillis())
                }

                id.E()

                return
            }

            27 -> {
                val requests = task as MeasurementHost

                val triggerUris = requests.triggerManager
                MeasurementHost.verifyComponent(triggerUris)

                triggerUris.checkThread()

                // Only when eligibility() returns 1 is the registrar handed to a
                // MeasurementTask(3) on a newly started thread. Otherwise a message is logged and
                // nothing else happens.
                if (triggerUris.eligibility() == 1L) {
                    val requests1 = requests.triggerRegistrar
                    MeasurementHost.verifyRegistrar(requests1)

                    val requests2 = MeasurementTask(3)
                    requests2.target = requests1
                    val h = Thread(requests2)
                    h.start()

                } else {
                    val requests1 = requests.log
                    MeasurementHost.verifyLog(requests1)
                    requests1.triggerLog.log("registerTrigger called but app not eligible")
                }

                return
            }

            28 -> {
                val wsClient = task as CallbackHolder
                val lock = wsClient.lock

                // onComplete() runs while lock is held, and a null callback makes this branch a
                // no-op.
                synchronized(lock) {
                    val inflater = wsClient.callback as CompletionCallback?
                    if (inflater != null) {
                        inflater.onComplete()
                    }
                }
                return
            }

            else -> {
                // The flag is set on the current thread's ThreadLocal, so only code running on
                // this same thread sees TRUE.
                val target = task as ThreadMarker

                (target.flag as ThreadLocal<Any?>).set(java.lang.Boolean.TRUE)
            }
        }
    }

    /**
     * The secondary constructors choose the branch from the argument type: a ServiceHolder selects
     * 24 and a b_2 selects 26.
     */
    constructor(task: ServiceHolder, flag: Boolean) : this(24, task)
    constructor(task: b_2, options: MeasurementOptions) : this(26, task)

    /**
     * Collects every table id, from column 0, whose row in room_table_modification_log has
     * invalidated = 1. If any ids are found, it executes cleanupStatement, which must then be
     * non-null. With no rows, nothing is executed and an empty set is returned.
     */
    fun queryInvalidatedTableIds(): Set<Int> {
        val invalidationTracker = task as InvalidationTracker
        val set = buildSet {
            val productBuilder = ProductBuilder(
                "SELECT * FROM "
                        + "room_table_modification_log" + " WHERE " + "invalidated" + " = 1;",
                1
            )

            // use closes the cursor even if reading a row throws.
            invalidationTracker.database.query(productBuilder, null).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }

        if (set.isNotEmpty()) {
            val invTracker = invalidationTracker.cleanupStatement
            if (invTracker == null) {
                throw IllegalStateException("Required value was null.".toString())
            }

            val writableDb = invalidationTracker.cleanupStatement
                ?: throw IllegalArgumentException("Required value was null.".toString())
            writableDb.execute()
        }
        return set
    }
}
