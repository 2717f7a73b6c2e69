/*
 * A single Runnable that picks one of many unrelated jobs by kind and casts its three untyped
 * fields to the types that job expects. The fields must match the kind, since a mismatch throws
 * ClassCastException from run. All fields and kind are read-only, so an instance runs the same job
 * every time. Jobs include loading an emoji font, running a cancellable function into a future,
 * finishing and cancelling background work, ending view transitions, logging a message tap,
 * updating a player queue and widening a view's touch area.
 */
package app.tasks2

import analytics.EventCollector
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.G0_2
import androidx.fragment.app.L0_2
import androidx.work.impl.WorkDatabase
import app.callbacks.ContextHolder
import app.codec.EmojiLoadRequest
import app.multiplex.ProcessorLauncher
import app.multiplex.TaggedHolder
import app.render.support.RenderUtils
import campaign.InAppMessage
import campaign.MessageAction
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.common.util.BiConsumer
import com.qonversion.android.sdk.internal.FacebookAttribution
import config.ConfigContainer
import credential.support.CredentialUtils
import credential.support.SqlQuery
import futures.FutureCompleter
import futures.FutureHolder
import immutable.FactoryProduct
import immutable.ListBuilder
import immutable.NavDestination
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import media.LoadData
import media.PeriodId
import messaging.InAppClickHandler
import player.ListenerRelay
import player.PlayerImpl
import player.QueueListener
import timeline.TimelineState
import touch.CompositeTouchDelegate
import workimpl.StartToken
import workimpl.WorkProcessor
import workimpl.WorkScheduler
import workimpl.WorkSpecHolder
import worktasks.PendingAction
import worktasks.WorkCancellation
import workutil.DatabaseSchemaUtil
import workutil.LoggerFactory

class TaskRunner(val payloadField: Any?, val argField: Any?, val extraField: Any?, val kind: Int) : Runnable {

    /**
     * Fixes kind 2; the arguments fill the fields in the order kind 2 reads them: flag, completer,
     * function.
     */
    constructor(cancelled: AtomicBoolean, completer: FutureCompleter, function: Function0<*>) : this(cancelled, completer, function, 2)


    override fun run() {
        // Any kind not listed, negative ones included, falls into the touch-delegate branch at the
        // end.
        when (kind) {
            0 -> {
                val payload = payloadField as EmojiLoadRequest
                val task = argField as CredentialUtils
                // All three casts run before the try, so a wrong field type leaves run instead of
                // reaching onFailure.
                val futuresField = extraField as ThreadPoolExecutor
                try {
                    // A missing config throws here and is handled by the catch below like any
                    // other failure.
                    val database = RenderUtils.createEmojiConfig(payload.source) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device.")
                    // The executor is written while holding the loader's own lock and before load
                    // is called, so it is in place when loading starts.
                    synchronized((database.loader as BringIntoViewHandle).lock) {
                        (database.loader as BringIntoViewHandle).executor = futuresField
                    }
                    (database.loader as FontLoader).load(CancellableSlot(task, futuresField))
                } catch (e: Throwable) {
                    // Any error reports to the callback and shuts the executor down; on success
                    // this branch leaves the executor running.
                    task.onFailure(e)
                    futuresField.shutdown()
                }
            }

            1 -> {
                val payload = payloadField as AtomicBoolean
                val task = argField as FutureCompleter
                val futuresField = extraField as PendingAction
                // If the flag is already set, nothing runs and the completer is neither completed
                // nor failed here.
                if (!payload.get()) {
                    try {
                        futuresField.invoke()
                        task.complete(null)
                    } catch (e: Throwable) {
                        task.fail(e)
                    }
                }
            }

            2 -> {
                val cancelledFlag = payloadField as AtomicBoolean
                val futuresField = argField as FutureCompleter
                val task = extraField as Function0<*>

                if (!cancelledFlag.get()) {
                    try {
                        val computed = task()
                        // Unlike kind 1, which completes with null, this passes on the function's
                        // return value; a thrown error fails the future instead.
                        futuresField.complete(computed)
                    } catch (t: Throwable) {
                        futuresField.fail(t)
                    }
                }
            }
            3 -> {
                val payload = payloadField as WorkProcessor
                val result = argField as FutureHolder
                val workSpec = extraField as WorkSpecHolder
                var executed: Boolean
                // get blocks this thread until the future finishes.
                try {
                    // An interrupted or failed future counts as true, which the log below reports
                    // as reschedule = true.
                    executed = result.future.get() as Boolean
                } catch (e: InterruptedException) {
                    executed = true
                } catch (e: ExecutionException) {
                    executed = true
                }
                synchronized(payload.lock) {
                    val workGenerationalId = com.bumptech.glide.f_2.x(workSpec.spec)
                    val key = workGenerationalId.id
                    val precursor = payload.lookup(key)
                    // Identity check: the entry is removed only if it is still this exact holder,
                    // so a different holder now under the same key stays.
                    if (precursor === workSpec) payload.remove(key)
                    LoggerFactory.get().debug(
                            WorkProcessor.TAG,
                            "${WorkProcessor::class.java.simpleName} $key executed; reschedule = $executed"
                    )
                    // Listeners run while the processor's lock is still held, each with the same
                    // id and flag.
                    for (listener in payload.listeners) listener.onExecuted(workGenerationalId, executed)
                }
            }
            4 -> {
                val payload = payloadField as ProcessorLauncher
                val task = argField as StartToken
                val futuresField = extraField as TaggedHolder
                val processor = payload.processor as WorkProcessor
                // Kind 4 only starts the token on the launcher's processor together with the
                // tagged holder.
                processor.start(task, futuresField)
            }
            5 -> {
                val rootContainer = payloadField as ViewGroup
                val targetView = argField as View
                val firstTransitionInfo = extraField as androidx.fragment.app.e_2
                // The view transition is ended on the container before the follow-up call on the
                // transition info.
                rootContainer.endViewTransition(targetView)
                firstTransitionInfo.c.a.c(firstTransitionInfo)
            }
            6 -> {
                val transitionFragment = payloadField as L0_2
                val namedViews = argField as L0_2
                val transitionEffect = extraField as androidx.fragment.app.o_2
                val firstOutViews = transitionFragment.c
                val lastInViews = namedViews.c
                val isTransitioning = transitionEffect.o
                // The transition effect's flag picks whether the second or the first view group's
                // enter-transition callback is read.
                if (isTransitioning) {
                    lastInViews.getEnterTransitionCallback()
                } else {
                    firstOutViews.getEnterTransitionCallback()
                }
            }
            7 -> {
                val widthAway = argField as View
                val heightAway = extraField as Rect
                G0_2.j(widthAway, heightAway)
            }
            // Kinds 8 to 11 only cast the fields and pass them, in field order, to a static helper
            // on the payload's class.
            8 -> {
                val task = this.payloadField as AFb1rSDK
                val bundleFinished = this.argField as Context
                val storedReferrer = this.extraField as Intent
                AFb1rSDK.a(task, bundleFinished, storedReferrer)
            }
            9 -> {
                val task = this.payloadField as AFd1bSDK
                val storedReferrer = this.argField as Throwable
                val name = this.extraField as String
                AFd1bSDK.d(task, storedReferrer, name)
            }
            10 -> {
                val task = this.payloadField as AFi1cSDK
                val futures = this.argField as AFi1lSDK
                val logicField = this.extraField as Runnable
                AFi1cSDK.a(task, futures, logicField)
            }
            11 -> {
                val task = payloadField as FacebookAttribution
                val resolver = argField as ContentResolver
                val renderer = extraField as WeakReference<*>
                FacebookAttribution.a(task, resolver, renderer)
            }
            12 -> {
                val wrapper = this.payloadField as InAppClickHandler
                val properties = this.argField as InAppMessage
                val messageTapped = this.extraField as MessageAction
                val firebaseAnalytics = wrapper.analyticsHost.inAppMessagingAnalyticsAdapter
                // The triple supplies name, type and optional title; campaign_name takes its first
                // element, while action_url comes from the tapped action.
                val messageInfo = com.bumptech.glide.c_2.P0(properties)
                val message = messageInfo.first as String
                val messageType = messageInfo.second as String
                val messageTitle = messageInfo.third as String?
                val campaignName = messageTapped.actionUrl
                val buttonInfo = messageTapped.button
                val buttonText = buttonInfo?.text?.value

                // A missing title, action URL or button text is sent as an empty string, so all
                // six keys are always present.
                firebaseAnalytics.tracker.logEvent(
                        "in_app_message_tapped",
                        *(arrayOf(
                                "campaign_name" to message,
                                "message_type" to messageType,
                                "message_title" to (messageTitle ?: ""),
                                "action_url" to (campaignName ?: ""),
                                "button_text" to (buttonText ?: ""),
                                "source" to "Firebase In-App Messaging"
                        ))
                )
            }
            13 -> {
                val workDatabase = payloadField as WorkDatabase
                val workTag = argField as String
                val batchCallback = extraField as WorkScheduler
                val workTagDao = workDatabase.C()
                // One bound parameter: ids of work whose state is outside 2, 3 and 5 and which has
                // a name row equal to workTag.
                val query = SqlQuery.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                query.bindString(1, workTag)
                val database = workTagDao.database
                // The database must be open before querying; this check runs first.
                database.assertOpen()
                val cursor: Cursor = DatabaseSchemaUtil.query(database, query)
                var workIds: ArrayList<String>
                try {
                    // The list is sized from the cursor's row count before any row is read.
                    val work = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        work.add(cursor.getString(0))
                    }
                    workIds = work
                } finally {
                    // Closing and releasing happen even if reading a row throws, and before any
                    // cancellation runs.
                    cursor.close()
                    query.release()
                }
                // Each matching id is cancelled in query order; no rows means nothing is
                // cancelled.
                for (id in workIds) {
                    WorkCancellation.cancel(batchCallback, id)
                }
            }
            14 -> {
                val task = this.payloadField as QueueListener
                val factory = this.argField as ListBuilder
                val destination = this.extraField as PeriodId?
                val library = task.collector
                val container = factory.build() as FactoryProduct
                val tracker = library.queueTracker
                val navigator = library.player

                // The queue is always replaced by a copy; playing and reading change only when the
                // list has an element, so an empty list keeps the previous ones.
                tracker.queue = NavDestination.copyOf(container)
                if (!container.isEmpty()) {
                    tracker.playing = container[0] as PeriodId?
                    tracker.reading = destination
                }
                // Current is computed from the new queue, playing item and timeline only when none
                // is set yet.
                if (tracker.current == null) {
                    tracker.current = ContextHolder.resolve(
                            navigator,
                            tracker.queue as NavDestination?,
                            tracker.playing as PeriodId?,
                            tracker.timeline as TimelineState?
                    )
                }
                // The tracker is refreshed with the player's timeline on every run, whether or not
                // current changed.
                tracker.update((navigator as PlayerImpl).currentTimeline())
            }
            15 -> {
                val task = this.payloadField as ListenerRelay
                val pair = this.argField as android.util.Pair<*, *>
                val lifecycleOwner = this.extraField as LoadData
                val rawServiceObject = task.owner.analyticsCollector as EventCollector
                // The pair must carry an Int first and a PeriodId second; other types throw here.
                rawServiceObject.onLoad(pair.first as Int, pair.second as PeriodId, lifecycleOwner)
            }
            16 -> {
                val consumer = this.payloadField as BiConsumer<String, ConfigContainer>
                val configSpecs = this.argField as String
                val configContainer = this.extraField as ConfigContainer
                // Kind 16 only hands the string and container to the consumer.
                consumer.accept(configSpecs, configContainer)
            }
            else -> {
                val webview = payloadField as ViewGroup
                val slot = argField as ImageView
                val logicField = extraField as Rect
                val delegate = webview.touchDelegate
                // An existing composite delegate is reused; otherwise a new one is installed and
                // any plain delegate already set is kept in its list.
                var buffer: CompositeTouchDelegate? = delegate as? CompositeTouchDelegate
                // Install a composite delegate once, keeping any delegate already set
                if (buffer == null) {
                    buffer = CompositeTouchDelegate(webview)
                    if (delegate != null) {
                        buffer.delegates.add(delegate)
                    }
                    webview.touchDelegate = buffer
                }
                // The image's hit rect grows by each inset of the given Rect: hit rect (10, 10,
                // 50, 50) with insets (4, 2, 4, 2) becomes (6, 8, 54, 52).
                val context = Rect()
                slot.getHitRect(context)
                context.left -= logicField.left
                context.top -= logicField.top
                context.right += logicField.right
                context.bottom += logicField.bottom
                // Each run appends a new delegate, so running twice for the same image adds two
                // entries.
                buffer.delegates.add(TouchDelegate(context, slot))
            }
        }
    }

}
