/*
 * A single callback class implements many listener, factory and task interfaces at once. Each
 * instance holds a target object and an opcode, and each override casts target to the type that
 * method expects. Where one interface method serves several roles, a when on opcode picks the
 * branch, and an else branch takes every other code, so a mismatched opcode and target fail with
 * ClassCastException at call time. Branches can chain: the else branch of execute builds a new
 * instance with opcode 23, whose apply branch rewrites the dropped-event tables, and passes it to
 * the store's inTransaction. Both fields are read-only, so any state that changes lives in the
 * targets.
 */
package unnamed

import timber.log.Timber
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import com.cyridex.chat.MainActivity
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Shared callback object; [opcode] selects which behaviour a multi-purpose callback method runs
 * for the given [target].
 */
class SwitchedTaskHandler(
    val target: Any,
    val opcode: Int
) : ResultListener,
    DeepLinkListener,
    SuccessContinuation<Any?, Any?>,
    SourceEventListener,
    ComponentCreator,
    InsetsListener,
    Continuation<Any?, Any?>,
    ProviderHandler,
    Converter<ResponseBody, Any>,
    GuardedTask,
    InstanceFactory,
    OnSuccessListener<Any?>,
    OnFailureListener,
    ValueConsumer,
    RowFunction,
    RequestSender,
    ValuePredicate,
    InstanceSupplier,
    RegistrationHandle {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any? {
        // Opcode 23 expects a LogStore target and a database argument, while every other code
        // expects a map target and a cursor argument, so the pair must match how the instance was
        // built.
        when (opcode) {
            23 -> {
                val outer = target as LogStore
                val db = o as SQLiteDatabase
                // Clears every dropped-event row, then writes the store clock's current time as
                // the last metrics upload time.
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + outer.clock.getTime())
                    .execute()
                return null
            }
            else -> {
                val map = target as HashMap<Long, MutableSet<LogStore.Entry>>
                val cursor = o as Cursor
                // Groups rows by the long in column 0 and creates each set on the first row for
                // its tag. Rows (5,a,b), (5,c,d) and (7,e,f) leave two entries under 5 and one
                // under 7. The cursor is read to its end but not closed here.
                while (cursor.moveToNext()) {
                    val backendTag = cursor.getLong(0)
                    var set = map.get(backendTag)
                    if (set == null) {
                        set = HashSet()
                        map.put(backendTag, set)
                    }
                    set.add(
                        LogStore.Entry(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
                }
                return null
            }
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        val outer = target as MainAppsFlyerTracker
        val event = outer.deepLinkEvents
        val deepLink = result.deepLink
        Timber.d("Appsflyer deeplink result received %s", deepLink)
        // The raw link is logged first, and nothing else happens unless the status is FOUND and a
        // deep link is present.
        if (result.status != DeepLinkResult.Status.FOUND || deepLink == null) return
        val deepLinkValue = deepLink.deepLinkValue
        var cb: String? = null
        // A launch event is sent only when a deep link value exists and the launch-sent preference
        // is still false. It is launched on the tracker's scope, so this callback does not
        // suspend.
        if (deepLinkValue != null) {
            val capi = outer.capiTracker as CapiTracker
            if (!(capi.preferences as PreferenceStore).getBoolean(PrefKey.CAPI_LAUNCH_SENT)) {
                capi.scope.launch { capi.sendLaunchEvent(deepLinkValue) }
            }
        }
        // A blank or missing deep_link_sub1 leaves cb null, so the branch below ignores the sub1
        // code entirely.
        val value = deepLink.getStringValue("deep_link_sub1")
        if (value != null) {
            if (!value.isBlank()) {
                cb = value
            }
        }
        val capiValueFromSub = DeepLinkCodeParser.parse(cb)
        val capiValue = DeepLinkCodeParser.parse(deepLinkValue)
        // A parsed sub1 code wins, then a parsed main value, then the raw main value. If sub1 "X"
        // parses, CAPI is sent with "X". If neither parses and the value is "promo", "promo" is
        // emitted. An empty value emits nothing.
        if (cb == null || capiValueFromSub == null) {
            if (capiValue != null) {
                outer.sendCapiIfNeeded(capiValue, if (deepLinkValue != null) deepLinkValue else "", deepLink.isDeferred == true)
            } else {
                if (deepLinkValue != null) {
                    if (deepLinkValue.length > 0) {
                        event.deepLinks.tryEmit(deepLinkValue)
                    }
                } else if (!outer.appsflyerWrapper.isDeepLinkHandled()) {
                    // With no value at all, an empty JSON object is emitted unless the wrapper
                    // reports the link as already handled.
                    event.deepLinks.tryEmit("{}")
                }
            }
        } else {
            outer.sendCapiIfNeeded(capiValueFromSub, cb, deepLink.isDeferred == true)
        }
    }

    override fun onFailure(e: java.lang.Exception) {
        val taskInfo = target as InAppUpdatePresenter
        // A disposed presenter ignores late failures, so no usage event or log follows disposal.
        if (taskInfo.isDisposed) return
        taskInfo.analytics.sendUsage(
            InAppUpdatePresenter.errorCodeOf(e),
            "dialog"
        )
        Timber.e(e, "Unable to check in-app update availability")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(t: Any?) {
        // The target must be a one-argument function, and its return value is discarded.
        val callback = target as (Any?) -> Any?
        callback.invoke(t)
    }

    override fun then(o: Any?): Task<Any?> {
        // Ignores the argument and returns an already-completed task holding the target.
        return Tasks.forResult(target as com.google.firebase.remoteconfig.internal.c.a)
    }

    override fun then(task: Task<Any?>): Any? {
        when (opcode) {
            // Opcode 8 runs the callable and returns the task it produces, so the chain continues
            // with that task. Any other code runs the runnable synchronously and returns a
            // completed task with a null result.
            8 -> return (target as Callable<*>).call() as Task<*>
            else -> {
                (target as Runnable).run()
                return Tasks.forResult(null)
            }
        }
    }

    override fun accept(t: Any?) {
        val tracker = target as TrackerFlow
        val event = t as TrackerEvent

        val listener = tracker.sink

        // Without a sink the event is dropped. Otherwise the config's collaborators, plus the
        // event's message and text, are bundled into a new message for display.
        if (listener != null) {
            val type = event.message
            val config = tracker.config

            listener.displayMessage(type, ServiceConfigMessage(config.impressionStorage, config.clock, config.schedulers, config.rateLimiter, config.campaignCache, config.rateLimit, config.metricsLogger, config.dataCollection, event.message, event.text))
        }

    }

    override fun convert(body: ResponseBody): Any? {
        val converter = target as Converter<*, *>
        val okHttpBody = body
        // Lines are read lazily, only when the flow is collected. The body is closed on
        // completion, whether the flow ends normally, fails or is cancelled.
        val flow = okHttpBody.byteStream().bufferedReader().lineSequence().asFlow().onCompletion {
            okHttpBody.close()
        }
        return ConvertingFlow(flow, converter)
    }

    override fun test(t: Any?): Boolean {
        val target = target as String
        val contextData = t as TriggerEvent
        // The name ON_FOREGROUND matches any event with a foreground trigger. Otherwise a rule
        // matches when its trigger's string form or its event name equals the target, so
        // "purchase" matches a rule whose event is named "purchase".
        if (target == "ON_FOREGROUND" && contextData.hasForegroundTrigger()) {
            return true
        }
        for (rule in contextData.getTriggers()) {
            if (rule.getTrigger().toString() == target || rule.getEvent().getName() == target) {
                MessagingLog.debug("The event $target is contained in the list of triggers")
                return true
            }
        }
        return false
    }

    override fun onEvent(event: EventSource.Event) {
        Objects.requireNonNull((target as EventSubscriber).delegate)
    }

    override fun create(container: DependencyContainer): Any? {
        when (opcode) {
            7 -> {
                val registrar = target as CrashlyticsRegistrar
                // Times setup on the wall clock: a setup taking 20 ms exceeds the 16 ms limit and
                // is logged, while 16 ms or less stays silent.
                val startTime = System.currentTimeMillis()
                // App and installations are resolved now, while the native, analytics and remote
                // config dependencies are passed as providers rather than resolved values.
                val crashReporter = CrashReporter.init(
                    container.get(CoreApp::class.java) as CoreApp,
                    container.get(InstallationsApi::class.java) as InstallationsApi,
                    container.getProvider(NativeComponent::class.java),
                    container.getProvider(AnalyticsBridge::class.java),
                    container.getProvider(RemoteConfigBridge::class.java),
                    container.getQualified(registrar.a) as ExecutorService,
                    container.getQualified(registrar.b) as ExecutorService,
                    container.getQualified(registrar.c) as ExecutorService
                )
                val duration = System.currentTimeMillis() - startTime
                if (duration > 16L) {
                    CrashLog.instance.debug("Initializing Crashlytics blocked main for " + duration + " ms", null)
                }
                return crashReporter
            }
            11 -> return FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
            else -> return FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        when (opcode) {
            0 -> {
                ((target as ValueState<*>).value as (Any?) -> Any?).invoke(o)
                return
            }
            else -> {
                val activity = target as MainActivity
                val result = o as ActivityResultData
                val value = activity.inAppUpdatePresenter
                val analytics = value.analytics
                // The dialog flag is cleared before branching, so every result code marks the
                // dialog closed.
                value.isUpdateDialogShown = false
                val versionCode = value.availableVersionCode
                val resultCode = result.resultCode
                // Result code -1 counts as accepted, and the accepted event is tracked only when
                // an available version code is known.
                if (resultCode == -1) {
                    if (versionCode != null) {
                        val tracker = analytics.tracker
                        val event = AnalyticsEvent("update_dialog_accepted", AnalyticsDestination.AMPLITUDE)
                        AnalyticsEvent.putParam(event, "available_version_code", versionCode)
                        (tracker as DefaultAnalyticsTracker).track(event)
                    }
                    val updateType = value.updateType
                    // Update type 0 keeps the flow running by marking the download started and
                    // storing its start time in preferences. A null or any other type finishes the
                    // update at once.
                    if (updateType == null || updateType != 0) {
                        value.finishUpdate()
                    } else {
                        value.isFlexibleDownloadStarted = true
                        val currentTimeMillis = System.currentTimeMillis()
                        value.downloadStartedAtMillis = currentTimeMillis
                        (value.preferences as PreferenceStore).putLong(
                            PrefKey.IN_APP_UPDATE_DOWNLOAD_STARTED_AT_MILLIS,
                            currentTimeMillis
                        )
                    }
                } else if (resultCode == 1) {
                    // Result code 1 reports usage with code -1, cancels a type 0 download and
                    // finishes the update, matching the failure log below.
                    value.isUpdateDeclined = true
                    analytics.sendUsage(-1, "dialog")
                    val updateType = value.updateType
                    if (updateType != null && updateType == 0) {
                        value.cancelFlexibleUpdate()
                    }
                    value.finishUpdate()
                    Timber.d("In-app update flow failed with resultCode=" + resultCode)
                } else {
                    // Any other code counts as a dismissal. Its event also carries the session
                    // number from preferences, sent as a string.
                    value.isUpdateDeclined = true
                    if (versionCode != null) {
                        val tracker = analytics.tracker
                        val event = AnalyticsEvent("update_dialog_dismissed", AnalyticsDestination.AMPLITUDE)
                        AnalyticsEvent.putParam(event, "available_version_code", versionCode)
                        val preferences = analytics.preferences
                        AnalyticsEvent.putParam(
                            event,
                            "session_number",
                            (preferences as PreferenceStore).getInt(PrefKey.SESSION).toString()
                        )
                        (tracker as DefaultAnalyticsTracker).track(event)
                    }
                    val updateType = value.updateType
                    if (updateType != null && updateType == 0) {
                        value.cancelFlexibleUpdate()
                    }
                    value.finishUpdate()
                    Timber.d("In-app update flow finished with resultCode=" + resultCode)
                }
                return
            }
        }
    }

    override fun onApplyInsets(insets: WindowInsetsState, view: View): WindowInsetsState {
        val dispatcher = target as InsetsDispatcher
        val observers = dispatcher.observers
        val impl = insets.impl
        // The visible and the visibility-ignoring insets are each combined from inset types 519
        // and 64.
        val visibleInsets = InsetValues.combine(impl.getInsets(519), impl.getInsets(64))
        val insetsIgnoringVisibility = InsetValues.combine(
            impl.getInsetsIgnoringVisibility(519),
            impl.getInsetsIgnoringVisibility(64)
        )
        // Observers are notified only when either combined value differs from the stored one, so
        // repeated equal passes notify nobody. The platform insets are returned unconsumed either
        // way.
        if (visibleInsets != dispatcher.insets || insetsIgnoringVisibility != dispatcher.insetsIgnoringVisibility) {
            dispatcher.insets = visibleInsets
            dispatcher.insetsIgnoringVisibility = insetsIgnoringVisibility
            // Walks from the last observer to the first and assigns both values before each
            // onInsetsChanged call.
            for (i in observers.size - 1 downTo 0) {
                val observer = observers[i] as InsetsObserver
                observer.insets = visibleInsets
                observer.insetsIgnoringVisibility = insetsIgnoringVisibility
                observer.onInsetsChanged()
            }
        }
        return insets
    }

    override fun handle(provider: ComponentProvider) {
        when (opcode) {
            6 -> {
                val holder = target as NativeComponentHolder
                CrashLog.instance.debug("Crashlytics native component now available.", null)
                // Opcode 6 stores the delivered native component in the holder's reference.
                holder.componentRef.set(provider.get() as NativeComponent)
                return
            }
            21 -> {
                (target as LazyComponent).value = provider.get()
                return
            }
            else -> {
                val subscriber = target as RolloutsSubscriber
                // Adds the subscriber to the default config's rollouts subscriptions, then loads
                // the activated configs. On success, a rollouts callback for this subscriber runs
                // on the subscriptions' executor.
                val subscriptions = (provider.get() as RemoteConfigComponent).getDefaultConfig().rolloutsSubscriptions
                subscriptions.subscribers.add(subscriber)
                val task = subscriptions.activatedConfigs.load()
                task.addOnSuccessListener(subscriptions.executor, RolloutsCallback(subscriptions, task, subscriber, 2))
                CrashLog.instance.debug("Registering RemoteConfig Rollouts subscriber", null)
                return
            }
        }
    }

    override fun execute(): Any? {
        when (opcode) {
            28 -> {
                val store = target as LogStore
                val builder = HealthMetrics.Builder()
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                // If the cursor callback throws, setTransactionSuccessful is skipped, so
                // endTransaction in finally rolls the read back and the exception still
                // propagates.
                database.beginTransaction()
                val metrics: HealthMetrics
                try {
                    metrics = LogStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        StoreCursorCallback(store, map, builder, 8)
                    ) as HealthMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            else -> {
                // Other codes clear dropped-event counts by passing a new opcode 23 handler to the
                // store's inTransaction.
                val store = (target as UploadScheduler).store as LogStore
                store.inTransaction(SwitchedTaskHandler(store, 23))
                return null
            }
        }
    }

    override fun construct(): Any? {
        when (opcode) {
            4 -> {
                val constructor = target as Constructor<*>
                var instance: Any? = null
                // instance stays null unless newInstance returns. InstantiationException is
                // wrapped directly, while the other two failures go to ErrorHelper.fail with the
                // constructor's own exception or the access error.
                try {
                    instance = constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    ErrorHelper.fail(
                        "Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    ErrorHelper.fail(
                        "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
                return instance
            }
            else -> {
                val type = target as Class<*>
                try {
                    // Builds the class without running any constructor and rethrows any failure
                    // with a hint about creators, adapters or a no-args constructor.
                    return UnsafeInstantiator.instance.create(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun send(request: TransportBackend.Request): TransportBackend.Response {
        val backend = target as TransportBackend
        val url = request.url
        val tag = "TRuntime.".plus("CctTransportBackend")
        // The isLoggable guard means the URL message is formatted only when that level is enabled
        // for the tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 s while the read timeout comes from the backend.
        // Redirects are not followed automatically, so 301, 302 and 307 are handled below.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The body is JSON-encoded into a gzip stream, and both use blocks close their streams
            // even when encoding throws.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.dataEncoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.add(body)
                    context.close()
                    context.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // Connection failures become a 500 and encoding or other write failures a 400, each
            // with no redirect and zero wait. The two network catches must precede IOException,
            // their superclass, which would otherwise absorb them.
            TransportLog.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return TransportBackend.Response(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return TransportBackend.Response(500, null, 0L)
        } catch (e: EncoderException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return TransportBackend.Response(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return TransportBackend.Response(400, null, 0L)
        }
        // Reading the response code happens outside the try, so an IOException here propagates to
        // the caller as declared.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Redirect codes return the Location header as the new URL, any other non-200 code returns
        // just the code, and only 200 parses the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return TransportBackend.Response(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val waitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    TransportBackend.Response(responseCode, null, waitMillis)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        return TransportBackend.Response(responseCode, URL(headerField), 0L)
    }

    override fun get(): Any? {
        val glide = target as com.bumptech.glide.a
        return glide.a_2(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        val observer = target as Function2<Any?, Any?, Unit>
        // Under the shared lock, the observer collection is replaced by a new one without this
        // observer rather than changed in place.
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.applyObservers = SnapshotObservers.applyObservers - observer
        }
    }
}
