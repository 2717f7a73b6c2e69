/*
 * Packs one deferred action and up to three captured values into a Runnable that anything
 * accepting a Runnable can run later. The first constructor always builds kind 2, with the
 * Throwable as extra and the message as argument. The second takes kind explicitly and leaves
 * matching the value types to the caller. run casts target, argument and extra to the types its
 * branch expects, so a wrong type fails with ClassCastException only when the task runs. Any kind
 * outside 0 to 6 falls to the last branch, which treats target as a Callable.
 */
package app.task

import analytics.AnalyticsLogger
import analytics.AnalyticsProvider
import app.init.AppContextInitializer
import app.tasks.FontProviderResult
import app.util.FontLoadCallback
import app.util.FontProvider
import assignment.ChoiceAssignment
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.qonversion.android.sdk.internal.FacebookAttribution
import events.JsonEventBuilder
import fontload.FontCallback
import fontload.FontRequestConfig
import fontload.FontRequestProcessor
import listeners.TaskCompletionListener
import providers.ProviderRef
import taskapi.TaskResult
import taskapi.TaskSource
import touchdelegate.MultiTouchDelegate
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the captured [target], [argument] and [extra].
 */
class DispatchTask : Runnable {
    /**
     * Chooses the branch in run; 0 to 6 each have their own branch, and any other value runs the
     * Callable branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val argument: Any?

    constructor(target: AFd1fSDK, error: Throwable, message: String) {
        kind = 2
        this.target = target
        this.extra = error
        this.argument = message
    }

    constructor(target: Any?, argument: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            0 -> {
                val assignment = target as ChoiceAssignment
                val key = argument as String
                val container = extra as ConfigContainer
                val builder: JsonEventBuilder = assignment.eventBuilder
                // The provider is held by reference and may already be gone; a null result from
                // get skips logging entirely.
                val provider = (builder.providerRef as ProviderRef).get() as AnalyticsProvider?
                if (provider != null) {
                    val metadata = container.personalizationMetadata
                    // Logging needs non-empty metadata, non-empty config values, a metadata entry
                    // for key and a non-empty choiceId; if any check fails, the run ends silently.
                    if (metadata.length() >= 1) {
                        val values = container.configValues
                        if (values.length() >= 1) {
                            val choice = metadata.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    @Suppress("UNCHECKED_CAST")
                                    val loggedIds = builder.loggedChoiceIds as MutableMap<String, String>
                                    // Each choice is logged only once per key.
                                    synchronized(loggedIds) {
                                        // Only the last logged choiceId for each key is
                                        // remembered, so the ids a, b, a for one key log three
                                        // times, while a, a logs once.
                                        if (choiceId == loggedIds[key]) {
                                            return
                                        }
                                        loggedIds[key] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", values.optString(key))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    // armIndex defaults to -1 when the metadata entry has none.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val logger = provider as AnalyticsLogger
                                    // Two events are sent in order: first the assignment details,
                                    // then one that carries only the choiceId under _fpid.
                                    logger.logEvent("fp", "personalization_assignment", bundle)
                                    val idBundle = Bundle()
                                    idBundle.putString("_fpid", choiceId)
                                    logger.logEvent("fp", "_fpc", idBundle)
                                }
                            }
                        }
                    }
                }
            }
            // Kinds 1 to 4 only cast the captured values and pass them, target first, to a static
            // method on the target's own class.
            1 -> {
                val context = argument as Context
                val intent = extra as Intent
                AFb1vSDK.b(target as AFb1vSDK, context, intent)
            }
            2 -> {
                val error = extra as Throwable
                val message = argument as String
                AFd1fSDK.c(target as AFd1fSDK, error, message)
            }
            3 -> {
                val task = argument as AFi1pSDK
                val runnable = extra as Runnable
                AFi1kSDK.b(target as AFi1kSDK, task, runnable)
            }
            4 -> {
                val resolver = argument as ContentResolver
                val reference = extra as WeakReference<*>
                FacebookAttribution.a(target as FacebookAttribution, resolver, reference)
            }
            5 -> {
                // Expands the view's touch area by the padding rect via the parent's touch delegate.
                val parentView = target as ViewGroup
                val view = argument as View
                val paddingRect = extra as Rect
                // An existing MultiTouchDelegate on the parent is reused, so repeated kind 5 tasks
                // on one parent add delegates instead of replacing one another.
                var multiDelegate = parentView.touchDelegate as? MultiTouchDelegate
                if (multiDelegate == null) {
                    multiDelegate = MultiTouchDelegate(parentView)
                    val existing = parentView.touchDelegate
                    // A plain TouchDelegate set earlier is kept as the first entry rather than
                    // being overwritten.
                    if (existing != null) {
                        multiDelegate.delegates.add(existing)
                    }
                    parentView.touchDelegate = multiDelegate
                }
                val rect = Rect()
                // getHitRect reads the view's bounds at the time the task runs, in the parent's
                // coordinates, so the task should run after layout.
                view.getHitRect(rect)
                // The hit rect grows outward on each side by the matching padding field; for
                // example, hit rect 10,10,50,50 with padding 5,5,5,5 becomes 5,5,55,55.
                rect.left -= paddingRect.left
                rect.top -= paddingRect.top
                rect.right += paddingRect.right
                rect.bottom += paddingRect.bottom
                val delegate = TouchDelegate(rect, view)
                multiDelegate.delegates.add(delegate)
            }
            6 -> {
                val initializer = target as AppContextInitializer
                val callback = argument as FontLoadCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null provider is turned into an exception, so it takes the same failure
                    // path as any other error during setup.
                    val config: FontProviderResult = FontProvider.create(initializer.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val requestConfig = config.metadataLoader as FontRequestConfig
                    // The executor is assigned under the config's lock, and this happens before
                    // load is called.
                    synchronized(requestConfig.lock) {
                        requestConfig.executor = executor
                    }
                    (config.metadataLoader as FontRequestProcessor).load(FontCallback(callback, executor))
                } catch (e: Throwable) {
                    // On any failure the callback is told and the executor is shut down, so the
                    // executor stops accepting work for every other holder too.
                    callback.onFailure(e)
                    executor.shutdown()
                }
            }
            else -> {
                // Runs the Callable on the current thread; its result, which must be a TaskResult,
                // reports completion to source through a listener run on executor.
                val callable = target as Callable<*>
                val executor = argument as Executor
                val source = extra as TaskSource
                try {
                    (callable.call() as TaskResult).addListener(executor, TaskCompletionListener(source, 2))
                } catch (e: Exception) {
                    // An exception from call, including a ClassCastException when the result is
                    // not a TaskResult, is stored on source instead of being thrown; Errors still
                    // propagate.
                    source.setException(e)
                }
            }
        }
    }
}
