/*
 * Runs one of thirty unrelated deferred actions. The constructor stores an integer kind and two
 * untyped values, and run() switches on kind, casting target and payload to the types that branch
 * expects before calling into them. The secondary constructors fix kind 1 and kind 7, and every
 * other kind comes from the primary constructor. A kind that does not match its arguments fails
 * with ClassCastException only when run() executes, not at construction. The private
 * connectionType helper serves only kind 23, turning the active network into an integer code that
 * is handed to an observer.
 */
package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.util.LongSparseArray

import androidx.recyclerview.widget.RecyclerView

import app.chat.AssistantSelectionViewState
import app.chat.RecyclerViewRunnable
import app.ralvilia.PromptsViewState

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.qonversion.android.sdk.internal.AdvertisingProvider

import d2.K_2
import d2.M_2

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch

import k2.X_2
import k2.c0_2

/**
 * kind selects the branch in run(). The meaning of target and payload depends entirely on kind, so
 * both must match what that branch casts them to.
 */
class TaskRunnable(val kind: Int, val target: Any, val payload: Any) :
    Runnable {

    /**
     * Builds a kind 1 task, which records the throwable as a non-fatal event through the
     * controller reached from core.
     */
    constructor(core: Ad.v_2, throwable: Throwable) : this(1, core, throwable) {
        emptyMap<Any, Any>()
    }

    /**
     * The arguments are swapped: violation becomes target and fragmentName becomes payload, which
     * matches the casts in branch 7.
     */
    constructor(fragmentName: String, violation: U1.m_2) : this(7, violation, fragmentName)

    /** Maps the active network to the network type code passed to the observer. */
    private fun connectionType(connectivityManager: ConnectivityManager?): Int {

        // A missing service yields 0, the same code returned when reading network info is refused.
        if (connectivityManager == null) {
            return 0
        } else {
            // getActiveNetworkInfo can throw SecurityException without the network-state
            // permission. The return inside the catch exits the whole function, not just the try
            // expression.
            val connectionInfo: NetworkInfo? = try {
                connectivityManager.getActiveNetworkInfo()
            } catch (ex: SecurityException) {
                // Network info unavailable, network type unknown.
                return 0
            }
            return when {
                // No active network, or one that exists but is not connected, gives 1 before any
                // type check is made.
                connectionInfo == null || !connectionInfo.isConnected -> 1
                else -> when (connectionInfo.getType()) {
                    // All three mobile connection types share one subtype mapping. For example, a
                    // mobile link with subtype LTE returns 5, and one with EDGE returns 3.
                    ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                        when (connectionInfo.getSubtype()) {
                            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 3
                            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                            TelephonyManager.NETWORK_TYPE_LTE -> 5
                            // IWLAN reports 2, the same code as Wi-Fi.
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                            TelephonyManager.NETWORK_TYPE_NR -> {
                                // NR maps to 9 only on API 29 and above. On older releases the
                                // same subtype falls back to 0.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    9
                                } else {
                                    0
                                }
                            }
                            else -> 6
                        }
                    }

                    ConnectivityManager.TYPE_WIFI -> 2
                    // WiMAX shares code 5 with LTE, so kind 23 also takes its telephony path for
                    // WiMAX on API 31 and above.
                    ConnectivityManager.TYPE_WIMAX -> 5
                    ConnectivityManager.TYPE_ETHERNET -> 7
                    else -> 8
                }
            }
        }
    }

    /**
     * No branch checks the casts of target and payload, so a wrong pairing throws here. Any kind
     * above 28, or below 0, falls into the final branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as Ad.q_2).c(payload as String, false)
            1 -> {
                val core = target as Ad.v_2
                val throwable = payload as Throwable
                val metadata = emptyMap<String, String>()
                val controller = core.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val handler = controller.n
                // Recording is skipped while the handler exists and its flag is set. A null
                // handler counts as not set.
                if (handler == null || !handler.e.get()) {
                    // The timestamp is truncated to whole seconds; for example, 12 345 ms becomes
                    // 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.e()
                    // Without an open session the exception is dropped after a warning rather than
                    // kept for later.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.", null
                        )
                    } else {
                        val eventMetadata = Cd.c_2(sessionId, timestampSeconds, metadata)
                        val coordinator = controller.m
                        val message = "Persisting non-fatal event for session $sessionId"
                        // The message string is built in every case but is logged only when the
                        // tag allows verbose output.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        coordinator.o(throwable, thread, "error", eventMetadata, false)
                    }
                }
            }

            2 -> {
                val writer = target as Gd.c_2
                val entries = payload as List<Nothing>

                (writer.b as Cd.h_2).i(writer.a as String, entries)
            }

            3 -> {
                val reporter = target as Hd.c_2
                val latch = payload as CountDownLatch
                // Any Exception from the transport call is swallowed, so countDown below still
                // runs and a thread awaiting the latch is released.
                try {
                    val transport = reporter.h
                    val priority = Wb.d_2.HIGHEST
                    val transportContext = transport.a.b(priority)
                    Zb.u_2.a().d.e(transportContext, 1)
                } catch (e: Exception) {
                }
                latch.countDown()
            }

            4 -> {
                val viewState = target as AssistantSelectionViewState
                val recyclerView = payload as RecyclerView
                val pending = viewState.pendingFlag
                // The pending value is read and then cleared, so the post happens at most once per
                // stored true. A null or false value is only cleared.
                val value = pending.a
                pending.a = null
                if (value == true) {
                    recyclerView.post(RecyclerViewRunnable(recyclerView, 0))
                }
            }

            5 -> (target as Oi.n_2).D(payload as Pi.c_2, Unit)

            6 -> {
                val viewState = target as PromptsViewState
                val recyclerView = payload as RecyclerView
                val pending = viewState.pendingFlag
                val value = pending.a
                pending.a = null
                // This follows the same consume-once pattern as kind 4, but posts with the integer
                // 3 instead of 0.
                if (value == true) {
                    recyclerView.post(RecyclerViewRunnable(recyclerView, 3))
                }
            }

            7 -> {
                val fragmentName = payload as String
                val violation = target as U1.m_2
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // This branch never returns normally: after logging, the violation is thrown on
                // whichever thread runs this task.
                throw violation
            }

            8 -> {
                val processor = target as V3.e_2
                val workId = payload as d4.j
                // Listeners are notified while holding processor.k, so the iteration runs under
                // that lock.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<V3.b_2>) {
                        listener.d(workId, false)
                    }
                }
            }

            9 -> {
                val dispatcher = target as W3.d_2
                val token = payload as V3.j
                (dispatcher.c as d4.r).z(token, 3)
            }

            10 -> {
                val channel = target as Wi.i_2
                val element = payload as Wi.b_2
                (channel as Wi.h_2).h(element, Unit)
            }

            11 -> {
                val listeners = target as List<a4.a_2>
                val tracker = payload as b4.f_2
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    // Every listener receives the same tracker.e value, in list order.
                    listener.a(tracker.e)
                }
            }

            12 -> e2.b_2.y(target as c0.c_2, payload as LongSparseArray<Long>)
            13 -> AdvertisingProvider.a(target as Context, payload as AdvertisingProvider.Callback)
            14 -> (target as d.n_2).addObserverForBackInvoker(payload as d.B_2)
            15 -> {
                val helper = target as de.a_2
                val experiment = payload as Td.n_2
                // Only ld.a_2 is caught. Any other exception from this update propagates out of
                // run().
                try {
                    t4.g_2.m0("Updating active experiment: " + experiment.toString())
                    val abTesting = helper.a
                    val experimentInfo = ld.b_2(
                        experiment.o(), experiment.t(), experiment.r(), Date(
                            experiment.p()
                        ), experiment.s(), experiment.q()
                    )
                    // abTesting.d() runs before the new experiment's map is checked and added.
                    abTesting.d()
                    ld.b_2.d(experimentInfo.c())
                    val list = ArrayList<ld.b_2>()
                    val map = experimentInfo.c()
                    // The triggerEvent key is removed from the map returned by c() before that map
                    // is converted and passed to abTesting.a.
                    map.remove("triggerEvent")
                    list.add(ld.b_2.a(map))
                    abTesting.a(list)
                } catch (ex: ld.a_2) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + ex.message
                    )
                }
            }

            16 -> {
                val listener = target as de.i_2
                val message = payload as he.h_2
                val analytics = listener.a.a
                val details = com.bumptech.glide.c_2.P0(message)
                val campaignName = details.a as String
                val messageType = details.b as String
                // A null title is sent as an empty string. A null campaign name or message type
                // instead fails the non-null casts above.
                val messageTitle = details.c as String?
                analytics.a.a(
                    "in_app_message_secondary_dismissed",
                    Pair("campaign_name", campaignName),
                    Pair("message_type", messageType),
                    Pair("message_title", messageTitle ?: ""),
                    Pair("source", "Firebase In-App Messaging"))
            }

            17 -> {
                val listener = target as de.j
                val message = payload as he.h_2
                val analytics = listener.a.a
                // This matches kind 16 except for the event name that is logged.
                val details = com.bumptech.glide.c_2.P0(message)
                val campaignName = details.a as String
                val messageType = details.b as String
                val messageTitle = details.c as String?
                analytics.a.a(
                    "in_app_message_displayed",
                    Pair("campaign_name", campaignName),
                    Pair("message_type", messageType),
                    Pair("message_title", messageTitle ?: ""),
                    Pair("source", "Firebase In-App Messaging"))
            }

            18 -> {
                val context = target as Context
                val listener = payload as g2.f_2
                // The audio service is stored in a static field before the listener is notified,
                // so the listener runs after the field is set. A missing service leaves the field
                // null.
                e2.b_2.a = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                listener.b()
            }
            19 -> {
                val workManager = target as V3.t_2
                val id = (payload as UUID).toString()
                e4.e_2.a(workManager, id)
            }
            20 -> {
                val service: JobService = target as JobInfoSchedulerService
                val params = payload as JobParameters

                val ignored = JobInfoSchedulerService.a

                // Passing false tells JobScheduler that the job does not need rescheduling.
                service.jobFinished(params, false)
            }
            21 -> {
                val holder = target as g2.c_2
                // holder.f is replaced with the transform's output, and the task built next
                // carries that new value.
                val newValue = (payload as k2.t_2).apply(holder.f)
                holder.f = newValue
                val task = g2.b_2(holder, newValue, 0)

                val listenerSet = holder.c as g2.v_2
                // The task is handed over only while the looper thread of the listener set is
                // alive. Otherwise the new value stays in holder.f but is not delivered.
                if (listenerSet.a.looper.thread.isAlive()) {
                    listenerSet.c(task)
                }
            }
            22 -> {
                val observer = target as g2.q_2
                val context = payload as Context
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                // Each run registers a further receiver bound to this observer for connectivity
                // broadcasts.
                context.registerReceiver(b4.d_2(observer, 1), filter)
            }
            23 -> {
                val receiver = target as b4.d_2
                val context = payload as Context
                val observer = receiver.b as g2.q_2
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                val networkType = connectionType(connectivityManager)
                // On API 31 and above, code 5 leads to a telephony callback built around the
                // observer instead of a direct report. Every other case reports the code at once.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService("phone") as TelephonyManager
                        val callback = g2.o_2(observer)
                        telephonyManager.registerTelephonyCallback(observer.a, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        // If the telephony calls throw a RuntimeException, the observer still
                        // receives code 5.
                        observer.c(5)
                    }
                } else {
                    observer.c(networkType)
                }
            }
            24 -> {
                val executor = target as Pe.q_2
                val task = payload as Runnable
                try {
                    task.run()
                } finally {
                    // executor.a() runs in the finally block, so it is called even when the task
                    // throws. That exception still propagates.
                    executor.a()
                }
            }
            25 -> (target as k1.b_2).j(payload as Typeface)
            26 -> {
                val player = target as k2.A_2
                val update = payload as f3.x_2
                // The update's count is subtracted from the pending total. For example, h0 = 3 and
                // c = 2 leaves 1, so nothing is applied until a later update brings the total to
                // 0.
                player.h0 -= update.c
                val pendingOperations = player.h0
                // i0 and j0 are set as soon as an update flags them, even when applying must wait.
                // The flag therefore carries over to the update that finally reaches 0.
                if (update.d) {
                    player.i0 = update.e
                    player.j0 = true
                }
                // Apply the update once no operations are pending.
                if (pendingOperations == 0) {
                    var changed = true
                    val timeline: M_2 = (update.f as X_2).a
                    // When the current timeline is non-empty and the new one is empty, B0 and C0
                    // are reset to -1 and 0.
                    if (!player.A0.a.p() && timeline.p()) {
                        player.B0 = -1
                        player.C0 = 0L
                    }
                    if (!timeline.p()) {
                        val list = (timeline as c0_2).h.asList()
                        // The size comparison is handed to g2.a_2.i, and then each list element is
                        // copied by index into the matching player.Q entry.
                        g2.a_2.i(list.size == player.Q.size)
                        for (index in 0 until list.size) {
                            (player.Q[index] as k2.z_2).b = list[index]
                        }
                    }
                    val hasDiscontinuity = player.j0
                    // This initial value is what f1 receives whenever changed ends up false.
                    var positionUs: Long = -9223372036854775807L
                    if (hasDiscontinuity) {
                        // The same period id and the same position as the current state mean the
                        // discontinuity is treated as no change.
                        if ((update.f as X_2).b.equals(player.A0.b) && (update.f as X_2).d == player.A0.s) {
                            changed = false
                        }
                        if (changed) {
                            if (!timeline.p() && !(update.f as X_2).b.b()) {
                                val info = update.f as X_2
                                val periodId = info.b
                                val position = info.d
                                val uid = periodId.a
                                val period: K_2 = player.P
                                timeline.g(uid, period)
                                // The position is offset by the period's e value after timeline.g
                                // fills player.P. For example, position 2 000 with e = 500 gives 2
                                // 500.
                                positionUs = position + period.e
                            } else {
                                positionUs = (update.f as X_2).d
                            }
                        }
                    } else {
                        // Without a pending discontinuity, changed is false and positionUs keeps
                        // its initial value.
                        changed = false
                    }
                    // The flag is cleared before f1, so the next batch starts without a
                    // discontinuity unless its own update sets one.
                    player.j0 = false
                    player.f1(
                        update.f as X_2, 1, changed, player.i0, positionUs,
                        -1
                    )
                }
            }
            27 -> {
                val listener = target as l2.j
                val event = payload as TrackChangeEvent
                // Kinds 27, 28 and the final branch all forward their event to the d field of the
                // same l2.j listener.
                listener.d.reportTrackChangeEvent(event)
            }
            28 -> {
                val listener = target as l2.j
                val event = payload as NetworkEvent
                listener.d.reportNetworkEvent(event)
            }
            else -> {
                val listener = target as l2.j
                val event = payload as PlaybackErrorEvent
                // Every kind not matched above lands here, so its payload must be a
                // PlaybackErrorEvent.
                listener.d.reportPlaybackErrorEvent(event)
            }
        }
    }
}
