/*
 * Bundles many unrelated one-method callbacks into one class: each instance holds two captured
 * objects, primary and secondary, plus kind. apply, provide and execute switch on kind, while the
 * other callbacks ignore it and read primary and secondary as the types they expect. The callbacks
 * cover remote config caching and fetch-status bookkeeping, in-app message mapping and display,
 * event-store batch loading, deletion and drop counting, component factories, a seek stop check
 * and listener fan-out. Whoever creates an instance must pair the right kind and object types with
 * the interface the instance is handed to.
 */
package unnamed;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TaskDispatcher implements ComponentFactory, SuccessContinuation, Continuation, OnCompleteListener,
        FirebaseInAppMessagingDisplay, StopCondition, Mapper, Listener, Job, Step, Operation {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * kind matters only to apply, provide and execute. If the stored objects do not match the
     * casts of the method that is later called, that method fails with a ClassCastException.
     */
    public TaskDispatcher(int preset, Object object, Object object2) {
        this.kind = preset;
        this.primary = object;
        this.secondary = object2;
    }

    @Override
    public Task then(Object object) {
        ConfigCache cache = (ConfigCache) this.primary;
        ConfigContainer container = (ConfigContainer) this.secondary;
        synchronized (cache) {
            cache.cachedContainerTask = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }

    /**
     * Presets kind 6 for the message-mapping branch of apply. viewportId goes into primary and
     * later becomes the trigger event of each TriggeredMessage, while the stream manager goes into
     * secondary.
     */
    public TaskDispatcher(MessageStreamManager streamManager, String viewportId) {
        this.kind = 6;
        this.secondary = streamManager;
        this.primary = viewportId;
    }

    @Override
    public boolean shouldStop() {
        EventSource2.Event event = (EventSource2.Event) this.primary;
        SeekState state = (SeekState) this.secondary;
        if (!event.stopped) {
            event.update();
            // The resolved position is written back to state before the check. For example, if it
            // resolves to 100 and offset is 20, canAdvance is asked about 120, and a false answer
            // stops the event.
            long position = state.position = SeekState.resolve(event.origin, state.position);
            event.stopped = !event.canAdvance(event.target, position + state.offset);
        }
        return event.stopped;
    }

    @Override
    public Object apply(Object incomingMessage) {
        switch (this.kind) {
            // Maps one campaign to a maybe of TriggeredMessage. Payload types other than the two
            // handled ones, and messages that decode to UNSUPPORTED, yield NoOpCallback.INSTANCE
            // instead.
            case 6: {
                MessageStreamManager streamManager = (MessageStreamManager) this.secondary;
                String triggerEvent = (String) this.primary;
                CampaignContent message = (CampaignContent) incomingMessage;
                String str;
                String str2;
                if (message.getPayloadCase().equals(CampaignContent.PayloadCase.VANILLA_PAYLOAD)) {
                    str = message.getVanillaPayload().getCampaignId();
                    str2 = message.getVanillaPayload().getCampaignName();
                } else {
                    if (!message.getPayloadCase().equals(CampaignContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                        return NoOpCallback.INSTANCE;
                    }
                    str = message.getExperimentalPayload().getCampaignId();
                    str2 = message.getExperimentalPayload().getCampaignName();
                    // Only non-test experimental campaigns hand their experiment payload to the
                    // ABT helper, as a TaskRunnable run on that helper's executor.
                    if (!message.getIsTestCampaign()) {
                        AbtHelper abtHelper = streamManager.abtHelper;
                        ExperimentPayload experiment = message.getExperimentalPayload().getExperimentPayload();
                        abtHelper.executor.execute(new TaskRunnable(0, abtHelper, experiment));
                    }
                }
                InAppMessage inAppMessage = MessageDecoder.decode(message.getContent(), str, str2,
                        message.getIsTestCampaign(), message.getDataBundle());
                return inAppMessage.getMessageType().equals(MessageType.UNSUPPORTED)
                        ? NoOpCallback.INSTANCE
                        : MaybeSource.just(new TriggeredMessage(inAppMessage, triggerEvent));
            }

            default: {
                // Loads a batch of stored events for the given transport context from the
                // SQLiteDatabase passed in, then attaches their metadata.
                LogStore store = (LogStore) this.primary;
                ResultCallback3 transportContext = (ResultCallback3) this.secondary;
                SQLiteDatabase database = (SQLiteDatabase) incomingMessage;
                StoreConfig config = store.config;
                ArrayList events = store.loadEvents(database, transportContext, config.getLoadBatchSize());
                // Fill the remaining batch with events of the other priorities.
                for (EventPriority priority : EventPriority.values()) {
                    if (priority != transportContext.getPriority()) {
                        // Each other priority only fills the space that is left: with a batch size
                        // of 200 and 150 events already loaded, the next priority is asked for at
                        // most 50, and the loop stops once remaining reaches 0.
                        int remaining = config.getLoadBatchSize() - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining));
                    }
                }
                HashMap metadataById = new HashMap<>();
                // Builds a comma-separated id list, for example event_id IN (3,7,9) for ids 3, 7
                // and 9; the last id gets no trailing comma.
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(((PersistedEvent) events.get(i)).getId());
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                // The query's cursor and a RowCollector over metadataById go to tryWithCursor; the
                // loop below reads metadataById as a map from event id to a set of Metadata.
                LogStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null), new RowCollector(metadataById, 24));
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) iterator.next();
                    if (!metadataById.containsKey(event.getId())) {
                        continue;
                    }
                    // An event with metadata is replaced in place through the list iterator by a
                    // StoredEvent that keeps its id and context and carries a rebuilt record with
                    // every metadata key and value. Events without metadata stay exactly as
                    // loaded.
                    EventRecord.Builder builder = event.getEvent().toBuilder();
                    for (LogStore.Metadata metadata : (Set<LogStore.Metadata>) metadataById.get(event.getId())) {
                        builder.addMetadata(metadata.key, metadata.value);
                    }
                    long id = event.getId();
                    ResultCallback3 eventContext = event.getTransportContext();
                    EventRecord record = builder.build();
                    iterator.set(new StoredEvent(id, eventContext, record));
                }
                return events;
            }
        }
    }

    @Override
    public Object provide(ComponentRegistry registry) {
        switch (this.kind) {
            // Wraps the factory call in a trace section named by primary; the finally block closes
            // the section even when the factory throws.
            case 0: {
                final Component component = (Component) this.secondary;
                try {
                    Trace.beginSection((String) this.primary);
                    return component.factory.provide(registry);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                // Builds a ComponentKeyFactory from primary and a value read from the context.
                // Which value is read depends on auth.kind, and the value stays empty when it
                // cannot be read.
                AuthFlowSupport auth = (AuthFlowSupport) this.secondary;
                Context context = (Context) registry.get(Context.class);
                String value = "";
                switch (auth.kind) {
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 22: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // The checks run in order and the first match wins, so a device reporting both
                    // television and watch features yields tv; if none matches, the value stays
                    // the empty string.
                    case 23:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    // Any other kind reads the installer package name of this app; a null name
                    // leaves the empty string, and any other name passes through
                    // FirebaseCommonRegistrar.safeValue.
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                    }
                }
                return new ComponentKeyFactory((String) this.primary, value);
            }
        }
    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, DisplayCallbacks callbacks) {
        FiamController controller = (FiamController) this.primary;
        Activity activity = (Activity) this.secondary;
        // Only one message is shown at a time: while the controller holds one, a new message and
        // its callbacks are dropped after a debug log.
        if (controller.inAppMessage == null) {
            controller.inAppMessage = inAppMessage;
            controller.callbacks = callbacks;
            controller.showActiveFiam(activity);
            return;
        }
        FiamLog.debug("Active FIAM exists. Skipping trigger");
    }

    @Override
    public void onEvent(ServiceConfig serviceConfig) {
        // Fans one event out to both listeners, primary first; if the first one throws, the second
        // is not called.
        Listener first = (Listener) this.primary;
        Listener second = (Listener) this.secondary;
        first.onEvent(serviceConfig);
        second.onEvent(serviceConfig);
    }

    @Override
    public Object execute() {
        ConnectivityTask owner = (ConnectivityTask) this.primary;
        switch (this.kind) {
            // Deletes events by id with a single DELETE statement; an empty iterable skips the
            // statement entirely.
            case 11: {
                Iterable ids = (Iterable) this.secondary;
                LogStore store = (LogStore) owner.eventStore;
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in ".concat(LogStore.toIdList(ids));
                    store.getDb().compileStatement(statement).execute();
                }
                return null;
            }

            default: {
                // Each entry maps a log source to a count of dropped events, and every count is
                // recorded against its source with the same reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    MetricsStore metricsStore = owner.metricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    ((LogStore) metricsStore).recordLogEventDropped(count, reason, logSource);
                }
                return null;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ChatRemoteConfig config = (ChatRemoteConfig) this.primary;
        Function1 callback = (Function1) this.secondary;
        // On success, every remote config parameter is read and optionally mirrored to analytics,
        // then onConfigUpdated runs and callback gets TRUE. On failure, callback gets FALSE.
        if (task.isSuccessful()) {
            for (RemoteConfigParam param : (Iterable<RemoteConfigParam>) RemoteConfigParam.ENTRIES) {
                ConfigValue configValue = RemoteConfigValues.get(config.remoteConfig, param.key);
                String value;
                // When configValue.source is 0 the value is taken as the empty string. Otherwise a
                // null stringValue reports a failure and returns, so neither onConfigUpdated nor
                // callback runs.
                if (configValue.source == 0) {
                    value = "";
                } else {
                    value = configValue.stringValue;
                    if (value == null) {
                        Failures.illegalArgument("Value is null, and cannot be converted to the desired type.");
                        return;
                    }
                }
                // Only parameters flagged trackInAnalytics become user properties, keyed by the
                // parameter key.
                if (param.trackInAnalytics) {
                    Analytics analytics = config.analytics;
                    UserProperty property = new UserProperty(param.key, value.toString(), AnalyticsProvider.AMPLITUDE);
                    ((AnalyticsManager) analytics).setUserProperty(property);
                }
            }
            config.onConfigUpdated.invoke();
            // The Boolean task result only chooses which success message is logged.
            if ((Boolean) task.getResult()) {
                Timber.d("Remote config fetched and activated successfully");
            } else {
                Timber.d("Local config fetched and activated successfully");
            }
            callback.invoke(Boolean.TRUE);
            return;
        }
        Timber.d("Remote config failed fetch and activate");
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.primary;
        Date fetchTime = (Date) this.secondary;
        // Records the fetch outcome in the metadata preferences under frcInfoLock and returns the
        // same task on every path. Success stores status -1 plus fetchTime in milliseconds, a
        // FetchThrottledException stores 2, and any other exception stores 1.
        if (task.isSuccessful()) {
            ConfigMetadataClient metadata = fetchHandler.frcMetadata;
            synchronized (metadata.frcInfoLock) {
                metadata.frcMetadata.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                return task;
            }
        }
        Exception exception = task.getException();
        // A failed task with no exception leaves the stored status untouched.
        if (exception == null) {
            return task;
        }
        boolean throttled = exception instanceof FetchThrottledException;
        ConfigMetadataClient metadata = fetchHandler.frcMetadata;
        if (throttled) {
            synchronized (metadata.frcInfoLock) {
                metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                return task;
            }
        }
        synchronized (metadata.frcInfoLock) {
            metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
            return task;
        }
    }
}
