/*
 * Packs many unrelated background jobs into one Callable. The integer type chosen at construction
 * picks a branch in call(), and that branch casts the shared payload to the type it needs. Type 0
 * probes the billing service for the highest API versions that answer 0 for subscriptions and for
 * in-app items. It stores the outcome on the BillingClientImpl, then logs and reports either
 * success or BILLING_UNAVAILABLE through the ConnectionState. Other types trim a disk cache, run a
 * DAO statement in a transaction, read ML Kit library versions, query analytics, build or check
 * measurement objects, or run a plain Runnable.
 */
package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.room.b_2;

import cache.DiskLruCache;

import com.cyridex.lib_database.db.Database;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.z0_2;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.chat.dao.ChatDetailsDao;
import app.chat.dao.ChatSettingsDao;
import app.chat.dao.FollowUpQuestionDao;
import app.chat.dao.TextFileDao;
import app.chat.dao.UserImageDao;
import app.chat.dao.WebSourceDao;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

import measurement.DataStore;
import measurement.MeasurementHost;
import measurement.ServiceImpl;
import measurement.ServiceSettings;

import mlkit.LibraryVersion;

import sqlite.SqliteStatement;

/**
 * Declared with the raw Callable type, so call() returns Object. Each caller must cast to what its
 * branch gives back: null, Unit.INSTANCE, a library version, the analytics result or an o2_2.
 */
public final class BillingTask implements Callable {

    /**
     * Chooses the branch of call() and fixes the payload type it expects: 0 ConnectionState, 1
     * DiskLruCache, 2 to 7 the chat DAOs, 8 to 11 ML Kit objects, 12 FirebaseAnalytics, 13
     * ServiceSettings, 14 ServiceImpl, and any other value a Runnable. A mismatched payload fails
     * with ClassCastException when call() runs.
     */
    public final int taskType;
    public Object payload;

    /**
     * Selects type 13 and leaves payload null. Assign a ServiceSettings to payload before call(),
     * or reading settings.source throws NullPointerException.
     */
    public BillingTask() {
        taskType = 13;
    }

    public BillingTask(int type, Object payload) {
        taskType = type;
        this.payload = payload;
    }

    /**
     * Selects type 14, whose branch in call() always ends by throwing IllegalStateException.
     */
    public BillingTask(ServiceImpl serviceImpl, zzbd event, String str) {
        taskType = 14;
        payload = serviceImpl;
    }

    @Override
    public Object call() throws IOException {
        ConnectionState connection;
        Database database;
        Runnable runnable;
        switch (taskType) {
            case 0:
                connection = (ConnectionState) payload;

                // The closed flag is read under the connection's lock. Once it is set, the task
                // returns without probing, logging or notifying anyone.
                synchronized (connection.lock) {
                    if (connection.closed) {
                        return null;
                    }
                }

                Bundle bundle = null;
                String accountName = null;
                int reason;
                String errorDescription;
                // Starts at 3 so that an exception thrown before any reply is read still takes the
                // failure branch at the end.
                int responseCode = 3;
                if (!TextUtils.isEmpty(accountName)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", accountName);
                }
                try {
                    String packageName = connection.client.context.getPackageName();
                    int highestApiVersionSupported = 22;
                    int subsApiVersion = highestApiVersionSupported;
                    // find the highest api version that supports subscriptions
                    for (; subsApiVersion >= 3; subsApiVersion--) {
                        if (bundle == null) {
                            z0_2 billingService = (z0_2) connection.client.service;
                            // The request parcel carries the version, the package name and the
                            // item type string, and is sent with code 1. The reply's first int is
                            // taken as the response code, and the reply is recycled once read.
                            Parcel data = billingService.h();
                            data.writeInt(subsApiVersion);
                            data.writeString(packageName);
                            data.writeString("subs");
                            Parcel reply = billingService.G(data, 1);
                            int readInt = reply.readInt();
                            reply.recycle();
                            responseCode = readInt;
                        } else {
                            responseCode = ((z0_2) connection.client.service).b(subsApiVersion, packageName, "subs", bundle);
                        }
                        if (responseCode == 0) {
                            break;
                        }
                    }
                    // A counter below 3 means no version succeeded, so it is reset to 0 before it
                    // sets subscriptionsSupported to false.
                    if (subsApiVersion >= 3) {
                        e_2.f("BillingClient", "highestLevelSupportedForSubs: " + subsApiVersion);
                    } else {
                        subsApiVersion = 0;
                    }
                    connection.client.getClass();
                    connection.client.subscriptionsSupported = subsApiVersion >= 3;
                    if (subsApiVersion < 3) {
                        e_2.f("BillingClient", "In-app billing API does not support subscription on this device.");
                        // The reason chosen here is used only in the failure log entry built
                        // further down. It is overwritten with 36 when the in-app level stays
                        // below 3.
                        reason = 9;
                    } else {
                        reason = 1;
                    }
                    // Same countdown for in-app items. highestInAppApiLevel is written only on a 0
                    // reply. The responseCode this loop leaves behind is what alone decides
                    // whether the connection succeeds, so the subscription result cannot fail it.
                    for (int inAppApiVersion = highestApiVersionSupported; inAppApiVersion >= 3; inAppApiVersion--) {
                        if (bundle == null) {
                            z0_2 billingService = (z0_2) connection.client.service;
                            Parcel data = billingService.h();
                            data.writeInt(inAppApiVersion);
                            data.writeString(packageName);
                            data.writeString("inapp");
                            Parcel reply = billingService.G(data, 1);
                            int readInt = reply.readInt();
                            reply.recycle();
                            responseCode = readInt;
                        } else {
                            responseCode = ((z0_2) connection.client.service).b(inAppApiVersion, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) {
                            connection.client.highestInAppApiLevel = inAppApiVersion;
                            e_2.f("BillingClient", "mHighestLevelSupportedForInApp: " + inAppApiVersion);
                            break;
                        }
                    }
                    BillingClientImpl client = connection.client;
                    // Each flag is true when the stored level is at least its number. Example:
                    // level 17 sets supportsApi17 down through supportsApi6 to true, and
                    // supportsApi19, 20 and 21 to false.
                    int apiLevel = client.highestInAppApiLevel;
                    client.supportsApi21 = apiLevel >= 21;
                    client.supportsApi20 = apiLevel >= 20;
                    client.supportsApi19 = apiLevel >= 19;
                    client.supportsApi17 = apiLevel >= 17;
                    client.supportsApi16 = apiLevel >= 16;
                    client.supportsApi15 = apiLevel >= 15;
                    client.supportsApi14 = apiLevel >= 14;
                    client.supportsApi10 = apiLevel >= 10;
                    client.supportsApi9 = apiLevel >= 9;
                    client.supportsApi6 = apiLevel >= 6;
                    if (apiLevel < 3) {
                        e_2.g("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        reason = 36;
                    }


                    // On success the client moves to state 2, and a registered listener learns
                    // whether level 21 is supported. Otherwise the client drops back to state 0
                    // and forgets its service.
                    if (responseCode == 0) {
                        connection.client.connectionState = 2;
                        if (connection.client.connectionListener != null) {
                            connection.client.connectionListener.onConnected(connection.client.supportsApi21);
                        }
                    } else {
                        connection.client.connectionState = 0;
                        connection.client.service = null;
                    }
                    errorDescription = null;

                } catch (Exception error) {
                    e_2.h("BillingClient", "Exception while checking if billing is supported; try to reconnect", error);
                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass and would otherwise get reason 100. Every caught exception resets
                    // the client to state 0 and clears its service.
                    if (error instanceof DeadObjectException) {
                        reason = 101;
                    } else if (error instanceof RemoteException) {
                        reason = 100;
                    } else if (error instanceof SecurityException) {
                        reason = 102;
                    } else {
                        reason = 42;
                    }
                    // Only the catch-all reason 42 carries a description. The exception's simple
                    // class name and its message, with an empty string for a null message, are
                    // passed with a ": " separator to a_2.m, and the result is cut to its first 70
                    // characters when longer.
                    if (reason == 42) {
                        String simpleName = error.getClass().getSimpleName();
                        String message = error.getMessage();
                        errorDescription = com.itextpdf.text.pdf.a_2.m(simpleName, ": ", message == null ? "" : message);
                        if (errorDescription.length() > 70) {
                            errorDescription = errorDescription.substring(0, 70);
                        }
                    } else {
                        errorDescription = null;
                    }
                    connection.client.connectionState = 0;
                    connection.client.service = null;

                }
                // responseCode, not reason, picks the outcome: a 0 logs the status built for code
                // 6 and reports OK to the connection.
                if (responseCode == 0) {
                    connection.client.logStatus(BillingLogger.buildStatus(6));
                    connection.notifyResult(BillingResponses.OK);
                } else {
                    BillingClientImpl client = connection.client;

                    // Builds the same entry shape as BillingLogger.buildLogEntry(reason, 6,
                    // BILLING_UNAVAILABLE), adding the error description when one was captured. If
                    // building throws, the entry stays null but is still passed to logFailure, and
                    // BILLING_UNAVAILABLE is reported either way.
                    SessionInfo sessionInfo = BillingResponses.BILLING_UNAVAILABLE;
                    // reading the field makes sure BillingLogger is initialized
                    int formatVersion = BillingLogger.FORMAT_VERSION;
                    i0_2 logEntry = null;
                    try {
                        q_2 errorBuilder = n0_2.r();

                        int code = sessionInfo.responseCode;
                        // As in BillingLogger, c() is called before each write into the builder's
                        // e, and the value of a() is taken as the finished message.
                        errorBuilder.c();
                        n0_2.n((n0_2) errorBuilder.e, code);


                        String debugMessage = sessionInfo.debugMessage;
                        errorBuilder.c();
                        n0_2.o((n0_2) errorBuilder.e, debugMessage);

                        errorBuilder.c();
                        n0_2.q((n0_2) errorBuilder.e, reason);

                        if (errorDescription != null) {
                            errorBuilder.c();
                            n0_2.p((n0_2) errorBuilder.e, errorDescription);
                        }
                        q_2 entryBuilder = i0_2.q();

                        entryBuilder.c();
                        i0_2.o((i0_2) entryBuilder.e, (n0_2) errorBuilder.a());

                        entryBuilder.c();
                        i0_2.p((i0_2) entryBuilder.e, 6);
                        logEntry = (i0_2) entryBuilder.a();
                    } catch (Exception error) {
                        e_2.h("BillingLogger", "Unable to create logging payload", error);
                    }
                    client.logFailure(logEntry);

                    connection.notifyResult(BillingResponses.BILLING_UNAVAILABLE);
                }

                return null;

            case 1:
                // Type 1 locks on the cache itself. When journalWriter is non-null, trimToSize()
                // runs, and the journal is rebuilt with redundantOpCount reset to 0 only if
                // journalRebuildRequired() returns true. A null writer makes the task do nothing.
                DiskLruCache diskCache = (DiskLruCache) payload;

                //noinspection SynchronizationOnLocalVariableOrMethodParameter
                synchronized (diskCache) {
                    DiskLruCache current = (DiskLruCache) payload;
                    if (current.journalWriter != null) {
                        current.trimToSize();
                        if (((DiskLruCache) payload).journalRebuildRequired()) {
                            ((DiskLruCache) payload).rebuildJournal();
                            ((DiskLruCache) payload).redundantOpCount = 0;
                        }
                    }
                }
                return null;

            case 2:
                // Types 2 to 7 share one shape: take a statement from the DAO's b_2 via a(), run
                // executeUpdateDelete() inside a transaction, and return Unit.INSTANCE.
                // setTransactionSuccessful() is reached only if the update does not throw, but
                // endTransaction() runs either way. The outer finally hands the statement back
                // through d() even when beginTransaction() fails.
                ChatDetailsDao chatDetailsDao = (ChatDetailsDao) payload;
                b_2 detailsStatement = chatDetailsDao.updateAdapter;
                database = chatDetailsDao.database;
                SqliteStatement acquire = detailsStatement.a();

                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    detailsStatement.d(acquire);
                }
            case 3:
                // Types 3 to 6 follow the type 2 shape with each DAO's deleteAllStatement.
                ChatSettingsDao chatSettingsDao = (ChatSettingsDao) payload;
                b_2 settingsStatement = chatSettingsDao.deleteAllStatement;
                database = chatSettingsDao.database;
                acquire = settingsStatement.a();

                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    settingsStatement.d(acquire);
                }
            case 4:
                FollowUpQuestionDao followUpQuestionDao = (FollowUpQuestionDao) payload;
                b_2 questionStatement = followUpQuestionDao.deleteAllStatement;
                database = followUpQuestionDao.database;
                acquire = questionStatement.a();

                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    questionStatement.d(acquire);
                }
            case 5:
                TextFileDao textFileDao = (TextFileDao) payload;
                b_2 textFileStatement = textFileDao.deleteAllStatement;
                database = textFileDao.database;
                acquire = textFileStatement.a();

                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    textFileStatement.d(acquire);
                }
            case 6:
                UserImageDao userImageDao = (UserImageDao) payload;
                b_2 imageStatement = userImageDao.deleteAllStatement;
                database = userImageDao.database;
                acquire = imageStatement.a();

                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    imageStatement.d(acquire);
                }
            case 7:
                // Type 7 follows the type 2 shape with this DAO's updateAdapter statement.
                WebSourceDao webSourceDao = (WebSourceDao) payload;
                b_2 webSourceStatement = webSourceDao.updateAdapter;
                database = webSourceDao.database;
                acquire = webSourceStatement.a();

                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    webSourceStatement.d(acquire);
                }
            case 8:
                // Types 8 to 11 return the version LibraryVersion reports for one field of the
                // given ML Kit object. getClass() makes a null payload fail right here with
                // NullPointerException.
                com.google.android.gms.internal.mlkit_common.b_2 commonTask = (com.google.android.gms.internal.mlkit_common.b_2) payload;
                commonTask.getClass();
                return LibraryVersion.INSTANCE.getVersion(commonTask.a);

            case 9:
                com.google.android.gms.internal.mlkit_language_id_common.a_2 languageIdTask = (com.google.android.gms.internal.mlkit_language_id_common.a_2) payload;
                languageIdTask.getClass();
                return LibraryVersion.INSTANCE.getVersion(languageIdTask.g);

            case 10:
                com.google.android.gms.internal.mlkit_vision_common.a_2 visionTask = (com.google.android.gms.internal.mlkit_vision_common.a_2) payload;
                visionTask.getClass();
                return LibraryVersion.INSTANCE.getVersion(visionTask.g);

            case 11:
                com.google.android.gms.internal.mlkit_vision_text_common.o_2 textTask = (com.google.android.gms.internal.mlkit_vision_text_common.o_2) payload;
                textTask.getClass();
                return LibraryVersion.INSTANCE.getVersion(textTask.g);

            case 12:
                // Type 12 queues, through e, an m0_2 job built from the analytics object, a fresh
                // Q_2 receiver and the value 5. It then returns what the receiver's G gives back
                // when called with 120000.
                f0_2 analytics = ((FirebaseAnalytics) payload).a;
                analytics.getClass();
                Q_2 receiver = new Q_2();
                analytics.e(new m0_2(analytics, receiver, 5));
                return receiver.G(120000L);
            case 13:
                // Type 13 needs only the settings' source to build the returned o2_2.
                ServiceSettings settings = (ServiceSettings) payload;
                return new o2_2(settings.source);
            case 14:
                ServiceImpl serviceImpl = (ServiceImpl) payload;
                // Type 14 never returns a value. It calls ensureRunning() on the engine, passes
                // the store to b_2.x, calls verifyThread(), and then throws IllegalStateException
                // regardless.
                serviceImpl.engine.ensureRunning();
                DataStore store = serviceImpl.engine.store;
                com.google.android.gms.measurement.internal.b_2.x(store);
                store.verifyThread();
                ((MeasurementHost) store.host).getClass();
                throw new IllegalStateException("Unexpected call on client side");

            default:
                // Any other type runs the payload as a Runnable on the calling thread and returns
                // null.
                runnable = (Runnable) payload;
                runnable.run();
                return null;
        }
    }
}
