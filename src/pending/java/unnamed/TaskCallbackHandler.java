/*
 * One class plays several callback roles, each reading the captured first, second and third
 * objects under different casts; kind is read only by onSuccess. apply turns a cursor of
 * dropped-event rows into log metrics, buildTableSlots makes one slot per table row, onEvent
 * installs a new config handle on an observer, execute stores an event, handleRecord collects
 * records matched by id, and then opens the HTTP stream connection once both token tasks succeed.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class TaskCallbackHandler
implements Continuation,
CursorMapper,
Executable,
OnSuccessListener,
RecordHandler,
Listener,
Transformer4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallbackHandler(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Groups the cursor's rows by the string in column 0 into dropped-event entries, adds one
     * LogEvent per group to builder2's event list, then fills in the upload timestamp, database
     * size and name and builds LogMetrics from them. Entries already in the captured map are kept
     * and extended.
     */
    @Override
    public final Object apply(Object object) {
        UploadTimestamp uploadTimestamp;
        LogStore logStore = (LogStore)this.first;
        HashMap hashMap = (HashMap)this.second;
        LogMetrics.Builder builder2 = (LogMetrics.Builder)this.third;
        List list = builder2.events;
        Cursor cursor = (Cursor)object;
        LogTag tag = LogStore.TAG;
        logStore.getClass();
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int n = cursor.getInt(1);
            LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
            // The integer code in column 1 is compared with each reason in turn; a code no reason
            // uses, e.g. 99, is logged and treated as REASON_UNKNOWN.
            if (n != reason.code) {
                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                if (n != reason.code) {
                    reason = LogEventDropped.Reason.CACHE_FULL;
                    if (n != reason.code) {
                        reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        if (n != reason.code) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            if (n != reason.code) {
                                reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                if (n != reason.code) {
                                    reason = LogEventDropped.Reason.SERVER_ERROR;
                                    if (n != reason.code) {
                                        Logging.warn("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", n);
                                        reason = LogEventDropped.Reason.REASON_UNKNOWN;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            long l2 = cursor.getLong(2);
            // A string seen before reuses its list, so three rows with the same string end up as
            // one group of three entries.
            List list2 = hashMap.containsKey(string) ? (List)hashMap.get(string) : new ArrayList();
            hashMap.put(string, list2);
            List list3 = list2;
            int n2 = LogEventDropped.TYPE_CODE;
            LogEventDropped.Builder builder3 = new LogEventDropped.Builder();
            builder3.reason = reason;
            builder3.timestamp = l2;
            list3.add(builder3.build());
        }
        // This runs only after the cursor is drained, so each group is emitted once with all its
        // entries, in the map's iteration order.
        hashMap.forEach((object2, list4) -> {
            LogEvent.Builder builder = new LogEvent.Builder();
            builder.sourceExtension = (String)object2;
            builder.logEventDropped = (List)list4;
            list.add(builder.build());
        });
        long l3 = logStore.clock.now();
        SQLiteDatabase sQLiteDatabase = logStore.openDatabase();
        // The timestamp query gets its own transaction, which finally ends whether or not the
        // extractor throws; l3 is the current clock time handed to the extractor.
        sQLiteDatabase.beginTransaction();
        try {
            LogTag tag2 = LogStore.TAG;
            uploadTimestamp = (UploadTimestamp)LogStore.withCursor(sQLiteDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new TimestampExtractor(l3));
            sQLiteDatabase.setTransactionSuccessful();
        }
        finally {
            sQLiteDatabase.endTransaction();
        }
        builder2.uploadTimestamp = uploadTimestamp;
        int n3 = DbStats.TYPE_CODE;
        DbStats.Builder builder4 = new DbStats.Builder();
        int n4 = DbSize.TYPE_CODE;
        DbSize.Builder builder5 = new DbSize.Builder();
        SQLiteStatement sQLiteStatement = logStore.openDatabase().compileStatement("PRAGMA page_count");
        // Database size in bytes is page count times page size, e.g. 50 pages of 4096 bytes give
        // 204800.
        builder5.bytes = sQLiteStatement.simpleQueryForLong() * (sQLiteStatement = logStore.openDatabase().compileStatement("PRAGMA page_size")).simpleQueryForLong();
        builder5.limit = SizeLimits.DEFAULT.limit;
        builder4.stats = new DbSize(builder5.bytes, builder5.limit);
        builder2.dbStats = new DbStats(builder4.stats);
        builder2.name = (String)logStore.tokenProvider.get();
        // The event list is wrapped read-only before it goes into the result.
        return new LogMetrics(builder2.uploadTimestamp, Collections.unmodifiableList(list), builder2.dbStats, builder2.name);
    }

    /**
     * Builds one slot per table row from row index n2 and nArray[n2], so nArray needs at least
     * rowCount entries; a table with no rows gives an empty list.
     */
    @Override
    public final ItemList buildTableSlots(TableModel tableModel, int[] nArray, int n) {
        TableSlots.Source source = (TableSlots.Source)this.first;
        String string = (String)this.second;
        String string2 = (String)this.third;
        SlotOrdering ordering = TableSlots.ORDERING;
        AbstractList2.Factory factory = AbstractList2.FACTORY;
        AbstractList2.Builder builder = new AbstractList2.Builder();
        int n2 = 0;
        while (n2 < tableModel.rowCount) {
            TableSlots.Slot slot = new TableSlots.Slot(n, tableModel, n2, source, nArray[n2], string, string2);
            builder.add(slot);
            ++n2;
        }
        return builder.build();
    }

    /**
     * Sets the observer's delegate to a handle created from the service config for the captured
     * string and callback, then registers any pending keys with that handle and starts a new empty
     * set; the pending-key check runs under the observer's lock.
     */
    @Override
    public final void onEvent(ServiceConfig serviceConfig) {
        BundleDelegate.InvalidationObserver invalidationObserver = (BundleDelegate.InvalidationObserver)this.first;
        String string = (String)this.second;
        ConfigCallback configCallback = (ConfigCallback)this.third;
        // Nothing to do while the delegate is still the shared sentinel.
        if (invalidationObserver.delegate != BundleDelegate.InvalidationObserver.sentinel) {
            ConfigHandle configHandle2 = ((ConfigFactory)serviceConfig.get()).create(string, configCallback);
            invalidationObserver.delegate = configHandle2;
            synchronized (invalidationObserver) {
                if (!invalidationObserver.pendingKeys.isEmpty()) {
                    configHandle2.register(invalidationObserver.pendingKeys);
                    invalidationObserver.pendingKeys = new HashSet<String>();
                }
            }
        }
    }

    /**
     * Logs the event at debug level when enabled, stores it through logStore.runInTransaction with
     * a StoreEventOperation, then calls onFailure on the publisher's listener with 1 and false,
     * and returns null.
     */
    @Override
    public final Object execute() {
        Publisher publisher = (Publisher)this.first;
        ResultCallback3 resultCallback3 = (ResultCallback3)this.second;
        Event event = (Event)this.third;
        LogStore logStore = (LogStore)publisher.store;
        logStore.getClass();
        Priority priority = resultCallback3.getPriority();
        String string = event.getName();
        String string2 = resultCallback3.getDestination();
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, checked for the tag TRuntime.SQLiteEventStore.
        if (Log.isLoggable((String)tag, (int)3)) {
            Log.d((String)tag, (String)("Storing event with priority=" + (Object)priority + ", name=" + string + " for destination " + string2));
        }
        long l = (Long)logStore.runInTransaction(new StoreEventOperation(logStore, event, resultCallback3, 3));
        if (l >= 1L) {
            new PersistedEventRecord(l, resultCallback3, event);
        }
        ((FailureListener)publisher.listener).onFailure(resultCallback3, 1, false);
        return null;
    }

    /**
     * Only type 426 is handled: the first 16 bytes of the record id, zero-padded by Arrays.copyOf
     * if shorter, form the UUID key into the map, and a matching entry moves from the document's
     * unmatched blocks into the collector; an id with no entry is ignored.
     */
    @Override
    public final void handleRecord(EventData eventData) {
        RecordDocument recordDocument = (RecordDocument)this.first;
        HashMap hashMap = (HashMap)this.second;
        RecordCollector recordCollector = (RecordCollector)this.third;
        recordDocument.getClass();
        if (eventData.getType() == 426) {
            RecordEntry recordEntry = (RecordEntry)hashMap.get(UuidUtil.fromBytes(Arrays.copyOf(((RecordWithId)eventData).id, 16)));
            if (recordEntry != null) {
                recordCollector.records.add(recordEntry);
                recordDocument.unmatchedBlocks.remove(recordEntry);
            }
        }
    }

    /**
     * Builds a message from the registry for the captured in-app message and the string result,
     * then writes its bytes to the holder's target sink. Kind 4 treats third as an event kind and
     * sets the mapped event type; any other kind treats third as a dismiss action and sets the
     * mapped dismiss type.
     */
    @Override
    public final void onSuccess(Object object) {
        ProtoRegistry registry = (ProtoRegistry)this.first;
        InAppMessage message = (InAppMessage)this.second;
        switch (this.kind) {
            default: {
                DismissAction dismissAction = (DismissAction)this.third;
                String string = (String)object;
                ResponseHolder responseHolder = registry.holder;
                DismissType dismissType = (DismissType)ProtoRegistry.DISMISS_MAP.get((Object)dismissAction);
                ProtoMessageBase.MessageBuilder builder = registry.buildMessage(message, string);
                builder.clear();
                ProtoMessage.setDismissType((ProtoMessage)builder.instance, dismissType);
                byte[] byArray = ((ProtoMessage)builder.build()).toByteArray();
                ((Sink)((SwitchedTaskHandler)responseHolder).target).write(Bytes.wrap(byArray));
                return;
            }
            case 4: 
        }
        EventKind eventKind = (EventKind)this.third;
        String string = (String)object;
        ResponseHolder responseHolder = registry.holder;
        ProtoEnum protoEnum = (ProtoEnum)ProtoRegistry.ENUM_MAP.get((Object)eventKind);
        ProtoMessageBase.MessageBuilder builder = registry.buildMessage(message, string);
        builder.clear();
        ProtoMessage.setEventType((ProtoMessage)builder.instance, protoEnum);
        byte[] byArray = ((ProtoMessage)builder.build()).toByteArray();
        ((Sink)((SwitchedTaskHandler)responseHolder).target).write(Bytes.wrap(byArray));
    }

    /**
     * A failed second task (auth token) or third task (installation ID), checked in that order,
     * yields a failed task carrying its exception. Otherwise it opens an HttpURLConnection, hands
     * it with the installation ID and token label to configRealtimeClient.i, and returns it; an
     * IOException while opening becomes a failed task.
     */
    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.d configRealtimeClient = (com.google.firebase.remoteconfig.internal.d)this.first;
        Task task2 = (Task)this.second;
        Task task3 = (Task)this.third;
        int[] nArray = com.google.firebase.remoteconfig.internal.d.s;
        configRealtimeClient.getClass();
        if (!task2.isSuccessful()) {
            return Tasks.forException(new StreamException("Firebase Installations failed to get installation auth token for config update listener connection.", task2.getException()));
        }
        if (!task3.isSuccessful()) {
            return Tasks.forException(new StreamException("Firebase Installations failed to get installation ID for config update listener connection.", task3.getException()));
        }
        HttpURLConnection connection;
        try {
            URL url;
            try {
                url = new URL(configRealtimeClient.c(configRealtimeClient.n));
            }
            catch (MalformedURLException malformedURLException) {
                Log.e((String)"FirebaseRemoteConfig", (String)"URL is malformed");
                url = null;
            }
            connection = (HttpURLConnection)url.openConnection();
            String token = ((Metric)task2.getResult()).getLabel();
            configRealtimeClient.i(connection, (String)task3.getResult(), token);
        }
        catch (IOException iOException) {
            return Tasks.forException(new StreamException("Failed to open HTTP stream connection", iOException));
        }
        return Tasks.forResult(connection);
    }
}
