/*
 * Defers one of ten jobs by storing its inputs in four untyped slots plus an integer kind; run()
 * switches on the kind and casts the slots back to the types that branch expects. Kinds 0 to 2
 * finish an ML Kit log event by attaching system details and handing it to the logger's sink. Kind
 * 3 closes a cascading popup before opening a submenu. Kinds 4 to 8 drive measurement-service
 * calls and queue follow-up tasks, and every other kind records an analytics event. Kind 4 creates
 * a kind 7 task, so those two branches must keep agreeing on slot layout.
 */
package app.codec;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.view.MenuItem;

import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzu;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_common.zzp;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzo;

import app.analytics.MeasurementUtils;
import app.base.Checks;
import app.base.TagFormat;
import app.events.LogEvent;
import app.imaging.VisionDetails;
import app.lifecycle.ScionHolder;
import app.locale.CompatLocaleList;
import app.locale.ConfigurationLocales;
import app.locale.PlatformLocaleList;
import app.measurement.EventFactory;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.ReferenceFetchTask;
import app.measurement.RuntimeOwner;
import app.measurement.ServiceClient;
import app.menu.CascadingPopup;
import app.menu.MenuModel;
import app.menu.MenuPopupInfo;
import app.menu.SubMenuHandler;
import app.play.PlayServicesChecker;
import app.records.LanguageIdDetails;
import app.support.PropertiesTask;
import app.support.TextDetails;
import app.support.VisionLogEvent;
import app.text.LanguageTags;
import app.util.TextChecks;
import app.util.VisionModelDefaults;
import app.util.VisionModelInfo;

import app.typed.TextModelInfo;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(). The typed constructors fix it at 1, 4 or 9; the generic ones
     * take it from the caller.
     */
    public final int kind;
    /**
     * target, payload, extra and label have no fixed meaning; each branch of run() expects its own
     * types in them. A mismatch surfaces as a ClassCastException only when run() executes, not at
     * construction.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object label;

    /**
     * Builds a kind 1 task whose event type is always the input-image-construction value, so this
     * constructor gives the caller no choice of type.
     */
    public BackgroundTask(com.google.android.gms.internal.mlkit_vision_common.a_2 logger, VisionLogEvent event, String source) {
        this.kind = 1;
        zziv eventType = zziv.INPUT_IMAGE_CONSTRUCTION;
        this.target = logger;
        this.payload = event;
        this.extra = eventType;
        this.label = source;
    }

    /**
     * Builds a kind 4 task. The service goes in extra because run() reads its runtime from there,
     * and the receiver in target later gets either the bundled bytes or an empty array.
     */
    public BackgroundTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.U_2 receiver, zzbd event, String packageName) {
        this.kind = 4;
        this.target = receiver;
        this.payload = event;
        this.label = packageName;
        this.extra = service;
    }

    /**
     * The three generic constructors differ only in parameter order, and Java picks among them by
     * the static argument types. An Enum in the third position selects this one and a String there
     * selects the extra-first overload, so check which overload a call binds to before changing
     * argument types.
     */
    public BackgroundTask(Object target, Object payload, Enum extra, String label, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.label = label;
    }

    /**
     * Chosen when the arguments fit neither the Enum nor the String position of the other generic
     * overloads; note that label comes first here.
     */
    public BackgroundTask(Object label, Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.label = label;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Case 4 reaches this overload with (client, event, packageName, receiver, 7) because
     * packageName is a String. That gives extra=client, target=event, label=packageName and
     * payload=receiver, which is exactly what the kind 7 branch reads.
     */
    public BackgroundTask(Object extra, Object target, String label, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Builds the kind 9 task handled by the default branch: target carries the event name, payload
     * its parameter bundle, and label the string passed on with the finished event.
     */
    public BackgroundTask(ScionHolder holder, String label, String eventName, Bundle params) {
        this.kind = 9;
        this.label = label;
        this.target = eventName;
        this.payload = params;
        this.extra = holder;
    }

    /**
     * Runs the job on the calling thread and returns nothing. Results go out through callbacks,
     * receivers, shared references or queued tasks.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 run the same steps over different logger, event and cache types, so
            // an edit to one needs mirroring in the other two to keep their events alike. Here
            // target is the language-id logger, payload the event, extra its event type and label
            // the source string.
            case 0 -> {
                com.google.android.gms.internal.mlkit_language_id_common.a_2 logger = (com.google.android.gms.internal.mlkit_language_id_common.a_2) this.target;
                LogEvent event = (LogEvent) this.payload;
                zzhy eventType = (zzhy) this.extra;
                String source = (String) this.label;
                LanguageIdDetails details = (LanguageIdDetails) event.details;
                details.eventType = eventType;
                LanguageModelInfo modelInfo = (LanguageModelInfo) details.modelInfo;
                String modelName;
                // The model name falls back to "NA" when there is no model info or its name is
                // null or empty; a name of "" therefore yields "NA".
                if (modelInfo != null) {
                    int marker = LanguageModelDefaults.marker;
                    modelName = modelInfo.name;
                    if (modelName == null || modelName.isEmpty()) {
                        modelName = "NA";
                    }
                } else {
                    modelName = "NA";
                }
                SystemInfo info = new SystemInfo();
                info.appId = logger.a;
                info.appVersion = logger.b;
                zzu languages;
                // The language list is built once and kept in a static field shared by every
                // logger of this class. Checking and filling it under the class lock means
                // concurrent first calls build it only once.
                synchronized (com.google.android.gms.internal.mlkit_language_id_common.a_2.class) {
                    languages = com.google.android.gms.internal.mlkit_language_id_common.a_2.j;
                    if (languages == null) {
                        // Locales come from the system-wide Resources configuration, not from an
                        // app context.
                        LocaleList list = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                        CompatLocaleList locales = new CompatLocaleList(new PlatformLocaleList(list));
                        Object[] tags = new Object[4];
                        int count = 0;
                        int index = 0;
                        while (index < locales.size()) {
                            Locale locale = locales.get(index);
                            TagFormat format = LanguageTags.format;
                            // Each locale becomes a BCP 47 language tag such as "en-US".
                            String tag = locale.toLanguageTag();
                            int newCount = count + 1;
                            int length = tags.length;
                            // grow the tag array by about half when it is full
                            if (length < newCount) {
                                // Starting from 4 slots, adding the fifth tag grows the array to 4
                                // + 2 + 1 = 7, and adding the eighth grows it to 7 + 3 + 1 = 11. A
                                // negative size from int overflow is clamped to Integer.MAX_VALUE.
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = tag;
                            index++;
                            count = newCount;
                        }
                        // count tells the factory how many leading slots hold tags; the remaining
                        // slots of a grown array stay null.
                        languages = zzu.z(count, tags);
                        com.google.android.gms.internal.mlkit_language_id_common.a_2.j = languages;
                    }
                }
                info.languages = languages;
                info.official = Boolean.TRUE;
                info.modelName = modelName;
                info.source = source;
                info.sdkVersion = logger.f.k() ? (String) logger.f.h() : logger.d.a();
                info.apiLevel = 10;
                info.options = logger.h;
                event.systemInfo = info;
                // The hand-off comes last, after systemInfo is set, so the sink receives a
                // complete event.
                logger.c.onResult(event);
            }
            // Kind 1 mirrors kind 0 for vision events. Its event type is the fixed value set by
            // the kind 1 constructor unless a generic constructor supplied another.
            case 1 -> {
                com.google.android.gms.internal.mlkit_vision_common.a_2 logger = (com.google.android.gms.internal.mlkit_vision_common.a_2) this.target;
                VisionLogEvent event = (VisionLogEvent) this.payload;
                zziv eventType = (zziv) this.extra;
                String source = (String) this.label;
                VisionDetails details = (VisionDetails) event.details;
                details.eventType = eventType;
                VisionModelInfo modelInfo = (VisionModelInfo) details.modelInfo;
                String modelName;
                if (modelInfo != null) {
                    int marker = VisionModelDefaults.marker;
                    modelName = modelInfo.name;
                    if (modelName == null || modelName.isEmpty()) {
                        modelName = "NA";
                    }
                } else {
                    modelName = "NA";
                }
                SystemInfo info = new SystemInfo();
                info.appId = logger.a;
                info.appVersion = logger.b;
                zzp languages;
                // This uses a separate lock and cache from kind 0, so each logger class builds its
                // own copy of the tag list.
                synchronized (com.google.android.gms.internal.mlkit_vision_common.a_2.class) {
                    languages = com.google.android.gms.internal.mlkit_vision_common.a_2.j;
                    if (languages == null) {
                        LocaleList list = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                        CompatLocaleList locales = new CompatLocaleList(new PlatformLocaleList(list));
                        Object[] tags = new Object[4];
                        int count = 0;
                        int index = 0;
                        while (index < locales.size()) {
                            Locale locale = locales.get(index);
                            TagFormat format = LanguageTags.format;
                            String tag = locale.toLanguageTag();
                            int newCount = count + 1;
                            int length = tags.length;
                            // grow the tag array by about half when it is full
                            if (length < newCount) {
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = tag;
                            index++;
                            count = newCount;
                        }
                        languages = zzp.z(count, tags);
                        com.google.android.gms.internal.mlkit_vision_common.a_2.j = languages;
                    }
                }
                info.languages = languages;
                info.official = Boolean.TRUE;
                info.modelName = modelName;
                info.source = source;
                info.sdkVersion = logger.f.k() ? (String) logger.f.h() : logger.d.a();
                info.apiLevel = 10;
                info.options = logger.h;
                event.systemInfo = info;
                logger.c.a(event);
            }
            // Kind 2 mirrors kind 0 for text-recognition events and caches its tags in the text
            // logger class's k field instead of j.
            case 2 -> {
                com.google.android.gms.internal.mlkit_vision_text_common.o_2 logger = (com.google.android.gms.internal.mlkit_vision_text_common.o_2) this.target;
                LogEvent event = (LogEvent) this.payload;
                zzmw eventType = (zzmw) this.extra;
                String source = (String) this.label;
                TextDetails details = (TextDetails) event.details;
                details.eventType = eventType;
                TextModelInfo modelInfo = (TextModelInfo) details.modelInfo;
                String modelName;
                // The assignment inside the condition runs only when modelInfo is non-null. When
                // it is null, short-circuiting skips the assignment and the else branch supplies
                // "NA".
                if (modelInfo != null && !TextChecks.isNullOrEmpty(modelName = modelInfo.name)) {
                    Checks.checkNotNull(modelName);
                } else {
                    modelName = "NA";
                }
                SystemInfo info = new SystemInfo();
                info.appId = logger.a;
                info.appVersion = logger.b;
                zzbn languages;
                synchronized (com.google.android.gms.internal.mlkit_vision_text_common.o_2.class) {
                    languages = com.google.android.gms.internal.mlkit_vision_text_common.o_2.k;
                    if (languages == null) {
                        LocaleList list = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                        CompatLocaleList locales = new CompatLocaleList(new PlatformLocaleList(list));
                        Object[] tags = new Object[4];
                        int count = 0;
                        int index = 0;
                        while (index < locales.size()) {
                            Locale locale = locales.get(index);
                            TagFormat format = LanguageTags.format;
                            String tag = locale.toLanguageTag();
                            int newCount = count + 1;
                            int length = tags.length;
                            // grow the tag array by about half when it is full
                            if (length < newCount) {
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = tag;
                            index++;
                            count = newCount;
                        }
                        languages = zzbn.z(count, tags);
                        com.google.android.gms.internal.mlkit_vision_text_common.o_2.k = languages;
                    }
                }
                info.languages = languages;
                info.official = Boolean.TRUE;
                info.modelName = modelName;
                info.source = source;
                info.sdkVersion = logger.f.k() ? (String) logger.f.h() : logger.d.a();
                info.apiLevel = 10;
                info.options = logger.h;
                event.systemInfo = info;
                logger.c.onResult(event);
            }
            // Kind 3: target is optional popup info, label the submenu handler, payload the chosen
            // item and extra the menu model.
            case 3 -> {
                MenuPopupInfo popupInfo = (MenuPopupInfo) this.target;
                if (popupInfo != null) {
                    SubMenuHandler handler = (SubMenuHandler) this.label;
                    ((CascadingPopup) handler.popup).shouldCloseImmediately = true;
                    // shouldCloseImmediately is raised just before this close and lowered right
                    // after, which limits the flag to this one call.
                    popupInfo.menu.close(false);
                    ((CascadingPopup) handler.popup).shouldCloseImmediately = false;
                }
                MenuItem item = (MenuItem) this.payload;
                // The submenu action runs only for an item that is both enabled and has a submenu;
                // otherwise the branch ends after the optional close.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) this.extra).performItemAction(item, null, 4);
                }
            }
            // Kind 4: extra is the dynamite service, target the byte receiver, payload the event
            // and label the package name.
            case 4 -> {
                ServiceClient client = ((AppMeasurementDynamiteService) this.extra).c.getServiceClient();
                // These two checks come before any other use of the client, as they also do in
                // kinds 5 and 8.
                client.checkOnWorkerThread();
                client.checkInitialized();
                MeasurementUtils utils = client.getUtils();
                int status = PlayServicesChecker.INSTANCE.isAvailable(((MeasurementRuntime) utils.runtime).context, 12451000);
                com.google.android.gms.internal.measurement.U_2 receiver = (com.google.android.gms.internal.measurement.U_2) this.target;
                // A nonzero availability status skips bundling. The receiver still gets a
                // delivery, an empty byte array here, while the success path delivers later from
                // kind 7.
                if (status != 0) {
                    client.getLogger().statusLog.log("Not bundling data. Service unavailable or out of date");
                    client.getUtils().deliverBytes(receiver, new byte[0]);
                } else {
                    zzbd event = (zzbd) this.payload;
                    String packageName = (String) this.label;
                    // Bundling continues in a new kind 7 task on the client's queue instead of on
                    // this thread.
                    client.enqueue(new BackgroundTask(client, event, packageName, receiver, 7));
                }
            }
            // Kind 5: extra owns the runtime and target is the AtomicReference to fill. label and
            // payload are two strings forwarded, together with freshly built app metadata, to the
            // fetch task.
            case 5 -> {
                ServiceClient client = ((MeasurementRuntime) ((RuntimeOwner) this.extra).runtime).getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                zzo metadata = client.buildAppMetadata(false);
                String labelText = (String) this.label;
                String payloadText = (String) this.payload;
                AtomicReference reference = (AtomicReference) this.target;
                client.enqueue(new ReferenceFetchTask(client, reference, labelText, payloadText, metadata));
            }
            // Kind 6 fills target with trigger URIs while holding the reference's own monitor. The
            // notify in finally requires that monitor and wakes a thread waiting on the same
            // reference.
            case 6 -> {
                AtomicReference reference = (AtomicReference) this.target;
                synchronized (reference) {
                    try {
                        ServiceClient client = (ServiceClient) this.label;
                        MeasurementService service = client.service;
                        // With no service connection the branch returns early, but finally still
                        // notifies. The reference keeps its prior value, so a waiter wakes to an
                        // unchanged value.
                        if (service == null) {
                            client.getLogger().errorLog.log("Failed to get trigger URIs; not connected to service");
                            return;
                        }
                        Checks.checkNotNull((zzo) this.payload);
                        AtomicReference result = (AtomicReference) this.target;
                        zzo metadata = (zzo) this.payload;
                        // The service is marked active only after a successful fetch; a
                        // RemoteException skips that step and is logged instead.
                        result.set(service.fetchTriggerUris((Bundle) this.extra, metadata));
                        ((ServiceClient) this.label).markServiceActive();
                    } catch (RemoteException e) {
                        ((ServiceClient) this.label).getLogger().errorLog.logWithValue(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
            }
            // Kind 7: payload is the receiver, extra the client, target the event and label the
            // package name, matching the task that kind 4 builds.
            case 7 -> {
                com.google.android.gms.internal.measurement.U_2 receiver = (com.google.android.gms.internal.measurement.U_2) this.payload;
                ServiceClient client = (ServiceClient) this.extra;
                // bundled stays null unless the service call succeeds, and finally delivers it
                // regardless. The receiver therefore gets null when the service is missing or
                // throws, and the bundled bytes otherwise.
                byte[] bundled = null;
                try {
                    MeasurementService service = client.service;
                    if (service == null) {
                        client.getLogger().errorLog.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundled = service.bundleEvent((zzbd) this.target, (String) this.label);
                    client.markServiceActive();
                } catch (RemoteException e) {
                    client.getLogger().errorLog.logWithValue(e, "Failed to send event to the service to bundle");
                } finally {
                    client.getUtils().deliverBytes(receiver, bundled);
                }
            }
            // Kind 8 follows kind 5's order of checks, metadata and enqueue. It reaches the client
            // through the dynamite service and gives a PropertiesTask the receiver in target
            // instead of a reference.
            case 8 -> {
                ServiceClient client = ((AppMeasurementDynamiteService) this.extra).c.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                zzo metadata = client.buildAppMetadata(false);
                String labelText = (String) this.label;
                String payloadText = (String) this.payload;
                com.google.android.gms.internal.measurement.U_2 receiver = (com.google.android.gms.internal.measurement.U_2) this.target;
                client.enqueue(new PropertiesTask(client, labelText, payloadText, metadata, receiver));
            }
            // Kind 9, and any kind outside 0 to 8, logs an event: target names it, payload holds
            // its parameters, and extra is the holder whose scion builds and records it.
            default -> {
                ScionHolder holder = (ScionHolder) this.extra;
                EventFactory factory = ((com.google.android.gms.measurement.internal.b_2) holder.scion).X();
                com.google.android.gms.measurement.internal.b_2 scion = (com.google.android.gms.measurement.internal.b_2) holder.scion;
                scion.q();
                // The event is stamped with the wall-clock time when the task runs, not when it
                // was created, and with the origin "auto".
                long currentTimeMillis = System.currentTimeMillis();
                Bundle params = (Bundle) this.payload;
                zzbd event = factory.createEvent((String) this.target, params, "auto", currentTimeMillis, false);
                // A null from the factory fails here instead of being passed on with the label.
                Checks.checkNotNull(event);
                scion.r(event, (String) this.label);
            }
        }
    }
}
