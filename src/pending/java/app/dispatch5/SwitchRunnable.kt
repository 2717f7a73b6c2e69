/*
 * One Runnable carries a kind code and two untyped arguments, and run casts the arguments to the
 * types that kind expects. A wrong pairing therefore fails with ClassCastException only when the
 * task executes, not when it is built. Branches forward playback reports, dispatch snapshots to a
 * collector with fixed codes, and post work to a handler. Others initialise an analytics client
 * from stored values, hand values to consumers or lazy slots, and run wrapped work under a latch,
 * a thread priority or a future. The rest update seek state and dashboard views. Which thread runs
 * the task is left to whoever schedules it.
 */
package app.dispatch5

import analytics.AnalyticsClient
import analytics.ClientInitException
import analytics.EventUploader
import analytics.HttpTransport
import analytics.StorageCallback
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.os.Handler
import android.os.StrictMode
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import audio.DispatchTask
import audio.RendererHost
import audio.TrackConfig
import com.cyridex.feature_dashboard.databinding.LayoutAssistantCardBinding
import common.FocusCallback
import common.ValueConsumer
import components.CancellableSlot
import components.ToggleSource
import app.tasks.AtomicCounterHolder
import app.billing4.DashboardDiscoveryViewState
import debug.ChatDebugTools
import deferred.LazyValue
import device.DeviceInfoProvider
import events.CountersEvent
import executors.DelegatingFuture
import executors.PrioritizedThreadFactory
import extract.FixedDurationTable
import app.cache2.GroupedLinkedMapHelper
import app.cache2.MultiHolder
import media.GetChatModelUseCase
import nodes.NodeBuilder
import org.apache.xmlbeans.impl.tool.CodeGenUtil
import seeking.SeekTable
import selection.ParametersHolder
import session.ConfigHolder
import session.PromptsViewModel
import session.SyncCounters
import source.ActivityContextHolder
import source.PeriodRef
import transport.TransportConfig
import app.analytics.identity.UserIdentity
import work.TaskLatch
import java.io.BufferedReader
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Callable

/**
 * The kind selects the branch in run, and any value outside 0 to 16 takes the final ViewPager2
 * branch.
 */
class SwitchRunnable(val kind: Int, val arg1: Any?, val arg2: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 differ only in what they report to the playback session held by
                // the handle: metrics or a state event.
                val reportingSession = this.arg1 as BringIntoViewHandle
                val metrics = this.arg2 as PlaybackMetrics
                reportingSession.playbackSession.reportPlaybackMetrics(metrics)
                Unit
            }
            1 -> {
                val reportingSession = this.arg1 as BringIntoViewHandle
                val playbackStateEvent = this.arg2 as PlaybackStateEvent
                reportingSession.playbackSession.reportPlaybackStateEvent(playbackStateEvent)
                Unit
            }
            2 -> {
                val msc = this.arg1 as NodeBuilder
                val delayedWorkMonitor = this.arg2 as SyncCounters
                synchronized(delayedWorkMonitor) {}
                // The branch snapshots the collector for the tracker's current period and
                // dispatches that snapshot with code 1013 and a new ViewportRequester(16).
                val selectionController = msc.target as ConfigHolder
                val pm = FocusCallback.label
                val selectionCenter = selectionController.core.collector
                val page = selectionCenter.snapshot(
                    (selectionCenter.tracker.current as PeriodRef))
                selectionCenter.dispatch(page, 1013, ViewportRequester(16))
            }
            3 -> {
                val event = this.arg1 as ChatDebugTools
                val result = this.arg2 as TrackConfig
                val messageView = (event.owner as RendererHost).dispatcher
                val modeData = (messageView.handler as Handler?)
                // The track config is posted as a DispatchTask only when the dispatcher has a
                // handler. Without one, it is dropped silently.
                if (modeData != null) {
                    modeData.post(DispatchTask(messageView, result, 9))
                }
                Unit
            }
            4 -> {
                val adControllerStateImpl = this.arg1 as AnalyticsClient
                val adController = this.arg2 as AnalyticsClient
                // The whole setup runs only while the client is not flagged as initialised, and
                // the flag is set as the last step. A second run after success does nothing, and a
                // ClientInitException before that step leaves the flag false for a later attempt.
                if (!adControllerStateImpl.initialized) {
                    try {
                        // Kind 6 falls to the else branch of ConfigFetchListener.get, so this
                        // client provider yields a new OkHttpClient each time it is asked.
                        val ampconfig = ConfigFetchListener(6)
                        val config = TransportConfig()
                        config.options = TransportConfig.DEFAULT_OPTIONS
                        config.clientProvider = ampconfig
                        adControllerStateImpl.transport = HttpTransport(config)
                        val persist1 =
                            adControllerStateImpl.context
                        // Advertising id collection is enabled only when the tracking options
                        // allow adid.
                        val persist2 = adControllerStateImpl.trackingOptions.isAllowed("adid")
                        val q = DeviceInfoProvider(8)
                        q.context = persist1
                        q.adIdEnabled = persist2
                        adControllerStateImpl.deviceInfo = q
                        adControllerStateImpl.deviceId = adControllerStateImpl.initializeDeviceId()
                        val persist3 = adControllerStateImpl.dbHelper
                        // Every database read here is made while holding the helper's monitor.
                        val uid = synchronized(persist3) {
                            persist3.getValue("store", "user_id") as String?
                        }
                        // The stored user id is written to the second client argument, not to the
                        // one being initialised.
                        adController.userId = uid
                        val config2 = adControllerStateImpl.dbHelper
                        val n = adControllerStateImpl.worker
                        val n1 = adControllerStateImpl.interval
                        adControllerStateImpl.uploader = EventUploader(config2, n, n1, adControllerStateImpl)
                        val iterator = adControllerStateImpl.identity.pending
                        val pairs = ArrayList<Any?>()
                        // Queued identity entries are drained in one step under the identity lock,
                        // so no entry is taken twice by concurrent drains.
                        synchronized(iterator.lock) {
                            (iterator.queue as ArrayBlockingQueue<*>).drainTo(pairs)
                        }
                        // no drained entry can be handled here, so any entry fails
                        val drained = pairs.iterator()
                        if (drained.hasNext()) {
                            if (drained.next() == null) {
                                throw NullPointerException()
                            }
                            throw ClassCastException()
                        }
                        val geoInfo =
                            adControllerStateImpl.identity.store
                        val sid = adControllerStateImpl.deviceId
                        val userInfo = HashMap<Any?, Any?>()
                        geoInfo.update(UserIdentity(null, sid, userInfo))
                        adControllerStateImpl.deviceInfo.prefetch()
                        val e = adControllerStateImpl.dbHelper
                        val r1 = synchronized(e) {
                            e.getValue("long_store", "opt_out") as Long?
                        }
                        // Opt-out is true only for a stored value of exactly 1. A missing row or
                        // any other value leaves the client opted in.
                        val bu =
                            r1 != null && r1 == 1L
                        adControllerStateImpl.optOut = bu
                        val pr = adControllerStateImpl.readLong(-1L, "previous_session_id")
                        adControllerStateImpl.previousSessionId = pr
                        // A previous session id of -1 means none was stored. The current session
                        // id is replaced only by a stored value of zero or more.
                        if (pr >= 0L) {
                            adControllerStateImpl.sessionId = pr
                        }
                        adControllerStateImpl.sequenceNumber = adControllerStateImpl.readLong(0L, "sequence_number")
                        adControllerStateImpl.lastEventId = adControllerStateImpl.readLong(-1L, "last_event_id")
                        adControllerStateImpl.lastIdentifyId = adControllerStateImpl.readLong(-1L, "last_identify_id")
                        adControllerStateImpl.lastEventTime = adControllerStateImpl.readLong(-1L, "last_event_time")
                        // The storage callback is attached only after every stored counter has
                        // been loaded.
                        adControllerStateImpl.dbHelper.callback = StorageCallback(
                            adControllerStateImpl, adController)
                        adControllerStateImpl.initialized = true
                    } catch (e: ClientInitException) {
                        AnalyticsClient.logger.log(
                            "nb.j",
                            "Failed to initialize Amplitude SDK due to: " + e.message,
                        )
                        // On failure the listener is cleared and the client stays uninitialised.
                        adController.listener = null
                    }
                }
                Unit
            }
            5 -> {
                CodeGenUtil.b(this.arg1 as BufferedReader, this.arg2 as StringBuilder)
                Unit
            }
            6 -> {
                val accepter = this.arg1 as ValueConsumer
                val value = this.arg2
                accepter.accept(value)
                Unit
            }
            7 -> {
                val activity1 = this.arg1 as ActivityContextHolder
                val bb = this.arg2 as SeekTable
                // -9223372036854775807L marks an unknown duration
                activity1.seekMap =
                    if (activity1.metadata == null) {
                        bb
                    } else {
                        FixedDurationTable(-9223372036854775807L)
                    }
                // When metadata exists, the seek map is the fixed table carrying the
                // unknown-duration marker, but the duration is still read from the given table.
                activity1.durationUs = bb.getDurationUs()
                val declareEndOfStream = activity1.lengthKnown
                var unbounded = false
                // A source is unbounded only when its length is not known and the table reports
                // the unknown-duration marker. Unbounded selects mode 7, and every other case
                // selects mode 1.
                if (!declareEndOfStream && bb.getDurationUs() == -9223372036854775807L) {
                    unbounded = true
                }
                activity1.unbounded = unbounded

                val i3 =
                    if (unbounded) {
                        7
                    } else {
                        1
                    }
                activity1.mode = i3
                // A prepared source reports the new duration and table to its listener, while an
                // unprepared one attempts to finish preparing instead.
                if (activity1.prepared) {
                    activity1.listener.onInfoChanged(
                        activity1.durationUs,
                        bb,
                        unbounded,
                    )
                } else {
                    activity1.tryFinishPreparing()
                }
                Unit
            }
            8 -> {
                val t = this.arg1 as ToggleSource
                val v = this.arg2 as LazyValue
                // Any delegate other than NONE means a value was already provided, so a second run
                // throws before the handler is touched.
                if (t.delegate !== ToggleSource.NONE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the handler and installing the delegate happen under one lock, so a
                // concurrent caller sees either the old state or the new one. The handler is then
                // called outside the lock.
                val handler = synchronized(t) {
                    val current = t.handler
                    t.handler = null
                    t.delegate = v
                    current
                }
                handler.handle(v)
                Unit
            }
            9 -> {
                val slot = this.arg1 as CancellableSlot
                val callable = this.arg2 as LazyValue
                // While values is still null, the lazy value is queued unevaluated. Once the list
                // exists, the value is evaluated immediately, while the slot's lock is held.
                synchronized(slot) {
                    if (slot.values == null) {
                        slot.pending.add(callable)
                    } else {
                        slot.values.add(callable.get())
                    }
                }
                Unit
            }
            10 -> {
                val command = this.arg1 as Runnable
                val handlerWrapper = this.arg2 as TaskLatch
                // Because finish sits in a finally block, the latch is released even when the
                // command throws, and the exception still propagates.
                try {
                    command.run()
                } finally {
                    handlerWrapper.finish()
                }
            }
            11 -> {
                val task = this.arg1 as PrioritizedThreadFactory
                val runnable = this.arg2 as Runnable
                // The priority and StrictMode policy apply to the thread running this task, so
                // they are set before the wrapped runnable starts. A null policy leaves the
                // thread's current policy in place.
                android.os.Process.setThreadPriority(task.priority)
                val policy = task.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
                Unit
            }
            12 -> {
                val callable = this.arg1 as Callable<*>
                val complete = this.arg2 as AtomicCounterHolder
                val result2 = complete.future as DelegatingFuture
                // Any Exception from the callable completes the future as failed instead of
                // escaping run. Errors are not caught.
                try {
                    result2.setResult(callable.call())
                } catch (e: Exception) {
                    result2.setFailure(e)
                }
                Unit
            }
            13 -> {
                val protocolController = this.arg1 as GroupedLinkedMapHelper
                val requestHandler = this.arg2 as GetChatModelUseCase
                (protocolController.target as ParametersHolder).callback.onResult(requestHandler)
                Unit
            }
            14 -> {
                val binding1 = this.arg1 as MultiHolder
                val ui1 = this.arg2 as GetChatModelUseCase
                val binding = (binding1.owner as ConfigHolder)
                val ui = FocusCallback.label
                // A new PromptsViewModel for the use case is sent to the holder's listeners with
                // code 25.
                binding.core.listeners.send(25, PromptsViewModel(ui1))
                Unit
            }
            15 -> {
                val js = this.arg1 as MultiHolder
                val webinarSntpOffset = this.arg2 as SyncCounters
                synchronized(webinarSntpOffset) {}
                // Kind 15 follows kind 2, but it dispatches code 1020 with a CountersEvent
                // carrying the snapshot and the counters.
                val helper = (js.owner as ConfigHolder)
                val cancelPred = FocusCallback.label
                val dump = helper.core.collector
                val snapshot = dump.snapshot(dump.tracker.current as PeriodRef)
                dump.dispatch(
                    snapshot,
                    1020,
                    CountersEvent(snapshot, webinarSntpOffset, 9),
                )
                Unit
            }
            16 -> {
                val binding = this.arg1 as LayoutAssistantCardBinding
                val state = this.arg2 as DashboardDiscoveryViewState
                val cardContainer = binding.assistantsCard
                // The assistants card is shown only when there is at least one feature item, and
                // it is removed from layout otherwise.
                cardContainer.visibility = if (!state.featureItems.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                val viewPager2 = this.arg1 as ViewPager2
                val viewState = this.arg2 as DashboardDiscoveryViewState
                val bannerStep = viewState.featureBannerStep
                // The pager is moved only when its current item differs from the state's banner
                // step, so repeated identical states cause no page change.
                if (viewPager2.currentItem != bannerStep) {
                    viewPager2.b(bannerStep, false)
                }
            }
        }
    }
}
