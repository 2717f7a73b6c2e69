/*
 * Serves many unrelated jobs from one class. Each instance is tagged by kind and carries two
 * untyped slots, payload and extra, which each constructor fills for one job. Each method casts
 * those slots to the types it expects, so a method is only meaningful on an instance built by the
 * matching constructor. The jobs include building consent request parameters, handling
 * crash-reporting settings, running measurement event consumers, parsing Word piece and header
 * tables, discovering component registrars, retrying trigger registration, and encoding option
 * names as JSON strings.
 */
package app.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.EditText;

import com.google.android.gms.internal.consent_sdk.zzcd;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.measurement.internal.zzmu;

import app.codec.CodecState;

import app.records.ItemRecord;
import app.records.StartRecord;

import app.util.Bootstrap;
import app.util.ByteStringIndex;
import app.util.LittleEndianUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.flags2.RetryTask;
import app.flags2.ServiceHost;
import app.flags2.TriggerRegistrar;

import okio.ByteString;

import org.apache.poi.hwpf.model.SubdocumentType;

import app.wordmodel.CpTable;
import app.wordmodel.LogEvent;
import app.wordmodel.PieceDescriptor;
import app.wordmodel.PieceTable;
import app.wordmodel.PropertyNode;
import app.wordmodel.TextPiece;

public class SdkTaskHandler implements app.common.FormConsumer, app.inject.Provider, app.async.SuccessHandler {
    /**
     * Set once by every constructor. Only toString branches on it; the other methods rely on how
     * the slots were filled.
     */
    public final int kind;
    /**
     * Its meaning depends on kind and on the constructor used. The three-argument constructor puts
     * its third argument here, while the four-argument one puts its first.
     */
    public Object extra;
    /**
     * The counterpart slot: the three-argument constructor stores its second argument here, and
     * the four-argument one stores its second.
     */
    public Object payload;
    /** Kind 6 only: the group records that follow the item records. */
    public app.parsing.RecordGroup[] groups;

    /**
     * Calls both providers on every invocation: payload supplies the Context and extra supplies
     * the configuration. Each call therefore builds a new RuntimeContext.
     */
    @Override
    public Object get() {
        app.inject.Provider provider = (app.inject.Provider) this.payload;
        return new app.runtime.RuntimeContext(
                (Context) provider.get(),
                (app.runtime.RuntimeConfig) ((app.inject.Provider) this.extra).get()
        );
    }

    /**
     * Expects the activity in payload and the result handler in extra.
     */
    @Override
    public void applyTo(GetChatModelUseCase getChatModelUseCase) {
        getChatModelUseCase.show((Activity) this.payload, (app.consent.ConsentResultHandler) this.extra);
    }

    /**
     * Both branches finish with a task already completed with a null result, so a caller waiting
     * on it never sees a failure from here. With non-null settings, the object reached through
     * extra's cache target receives three calls in order, and the middle one is given the executor
     * held in payload.
     */
    @Override
    public app.async.TaskBase onSettingsLoaded(Object obj) {
        app.async.Task result;
        if (((app.settings.AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = app.async.Tasks.forResult(null);
        } else {
            app.chat.dao.DaoTask interactor = (app.chat.dao.DaoTask) this.extra;
            com.google.firebase.crashlytics.internal.common.a_2.b(
                    (com.google.firebase.crashlytics.internal.common.a_2) ((app.common.ConcurrentCache) interactor.source).target);
            app.common.ConcurrentCache cache = (app.common.ConcurrentCache) interactor.source;
            ((com.google.firebase.crashlytics.internal.common.a_2) cache.target)
                    .m.s(null, (Executor) this.payload);
            ((com.google.firebase.crashlytics.internal.common.a_2) cache.target).q.d(null);
            result = app.async.Tasks.forResult(null);
        }
        return result;
    }

    /**
     * Both slots hold TreeMaps keyed by Integer, so consumers run in ascending key order and every
     * primary consumer runs before any secondary one. All calls share one wrapper around the
     * event. A primary consumer's changes to event.b are undone by restoring a clone taken just
     * before it ran, when its outcome yields code 2 or is not the checked outcome type (code -1).
     * Secondary consumers' results are computed but never undo anything.
     */
    public void applyEventConsumers(coordinator.StateBag state, com.google.android.gms.internal.measurement.c_2 event) {
        K2_2 eventArg = new K2_2(event);
        TreeMap priorityMap = (TreeMap) this.payload;
        for (Integer key : (Set<Integer>) priorityMap.keySet()) {
            com.google.android.gms.internal.measurement.d_2 snapshot =
                    (com.google.android.gms.internal.measurement.d_2) event.b.clone();
            com.google.android.gms.internal.measurement.p_2 consumer =
                    (com.google.android.gms.internal.measurement.p_2) priorityMap.get(key);
            com.google.android.gms.internal.measurement.o_2 outcome = consumer.a(state, Collections.singletonList(eventArg));
            int code = outcome instanceof com.google.android.gms.internal.measurement.h ?
                    J1_2.k(((com.google.android.gms.internal.measurement.h) outcome).d) : -1;
            if (code == 2 || code == -1) {
                event.b = snapshot;
            }
        }
        TreeMap secondaryMap = (TreeMap) this.extra;
        for (Integer key : (Set<Integer>) secondaryMap.keySet()) {
            com.google.android.gms.internal.measurement.p_2 consumer =
                    (com.google.android.gms.internal.measurement.p_2) secondaryMap.get(key);
            com.google.android.gms.internal.measurement.o_2 outcome = consumer.a(state, Collections.singletonList(eventArg));
            if (outcome instanceof com.google.android.gms.internal.measurement.h) {
                J1_2.k(((com.google.android.gms.internal.measurement.h) outcome).d);
            }
        }
    }

    /**
     * The marker argument only selects this overload; both slots stay null.
     */
    public SdkTaskHandler(char marker, int kind) {
        this.kind = kind;
    }

    /**
     * Creates an empty kind-6 record set: a start record of the given type, followed by no items
     * and no groups.
     */
    public SdkTaskHandler(int headerType) {
        this.kind = 6;
        this.payload = new StartRecord((short) headerType, false);
        this.extra = new ItemRecord[0];
        this.groups = new app.parsing.RecordGroup[0];
    }

    /**
     * The byte argument only selects this overload. Kind 5 gets the two TreeMaps that
     * applyEventConsumers iterates, kind 6 gets an empty record set with header type 1, kind 21
     * gets two Rects, and any other kind gets an AtomicReference and a SmallMap.
     */
    public SdkTaskHandler(int i, byte dummy) {
        this.kind = i;
        switch (i) {
            case 5:
                this.payload = new TreeMap();
                this.extra = new TreeMap();
                break;
            case 6:
                this.payload = new StartRecord((short) 1, true);
                this.extra = new ItemRecord[0];
                this.groups = new app.parsing.RecordGroup[0];
                break;
            case 21:
                this.payload = new Rect();
                this.extra = new Rect();
                break;
            default:
                this.payload = new AtomicReference();
                this.extra = new app.collect.SmallMap();
                break;
        }
    }

    public SdkTaskHandler(int i, Object obj) {
        this.kind = i;
        this.extra = obj;
    }

    public SdkTaskHandler(int i, Object extraObj, Object payloadObj) {
        this.kind = i;
        this.payload = extraObj;
        this.extra = payloadObj;
    }

    /**
     * The boolean is ignored; note the slot order is the reverse of the three-argument
     * constructor.
     */
    public SdkTaskHandler(Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        this.extra = first;
        this.payload = second;
    }

    /**
     * Bootstrap.init runs on every construction, after the codec state and logger are stored.
     */
    public SdkTaskHandler(app.logging.EventLogger logger) { // kind=7
        this.kind = 7;
        this.extra = new CodecState();
        this.payload = logger;
        Bootstrap.init();
    }

    /**
     * Reads in a fixed order: one start record, which must come first or the cast fails, then
     * every consecutive item record, then every consecutive group record. Each RecordGroup reads
     * its own records from the same reader, so the loop re-checks the next type after each group.
     * For example, start, item, item, group gives two items and one group. The list is cleared and
     * reused between the two phases.
     */
    public SdkTaskHandler(app.tasks.RecordReader reader) { // kind=6
        this.kind = 6;
        this.payload = (StartRecord) reader.next();
        ArrayList list = new ArrayList();
        while (reader.peekType() == ItemRecord.class) {
            list.add(reader.next());
        }
        ItemRecord[] items = new ItemRecord[list.size()];
        this.extra = items;
        list.toArray(items);
        list.clear();
        while (reader.peekType() == app.records.GroupRecord.class) {
            list.add(new app.parsing.RecordGroup(reader));
        }
        this.groups = (app.parsing.RecordGroup[]) list.toArray(new app.parsing.RecordGroup[list.size()]);
    }

    /**
     * Attaches a watcher and installs one shared EditableFactory on every EditText built this way.
     * The factory is created once under double-checked locking. If the DynamicLayout watcher class
     * cannot be loaded, the error is swallowed and the factory is still installed without it.
     */
    public SdkTaskHandler(EditText editText) { // kind=8
        this.kind = 8;
        this.payload = editText;
        app.textinput.EditTextWatcher watcher = new app.textinput.EditTextWatcher(editText);
        this.extra = watcher;
        editText.addTextChangedListener(watcher);
        if (app.textinput.EditableFactory.instance == null) {
            synchronized (app.textinput.EditableFactory.LOCK) {
                if (app.textinput.EditableFactory.instance == null) {
                    app.textinput.EditableFactory factory = new app.textinput.EditableFactory();
                    try {
                        app.textinput.EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, app.textinput.EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    app.textinput.EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(app.textinput.EditableFactory.instance);
    }

    /**
     * Keeps the header subdocument range in payload. extra stays null when the header text is
     * empty or field 11 has size zero, and in that case getRange returns null for every character.
     */
    public SdkTaskHandler(app.word.WordDocument document) { // kind=22
        this.kind = 22;
        document.getClass();
        SubdocumentType type = SubdocumentType.HEADER;
        this.payload = document.getSubdocumentRange(type);
        app.wordmodel.Fib fib = document.fib;
        if (fib.getSubdocumentTextLength(type) == 0) {
            return;
        }
        if (fib.fields.getFieldSize(11) == 0) {
            return;
        }
        int offset = fib.fields.getFieldOffset(11);
        int size = fib.fields.getFieldSize(11);
        byte[] tableStream = document.tableStream;
        this.extra = new CpTable(tableStream, offset, size, 0);
    }

    /**
     * Starting at offset i, the table stream holds blocks tagged 1, each with a two-byte
     * little-endian length followed by that many sprm bytes. These are followed by a block tagged
     * 2 with a four-byte length and the piece table itself. For example, bytes 1, 04 00 and four
     * data bytes advance i by 3 + 4 = 7 to the next tag. Any tag other than 2 after the sprm
     * blocks raises IOException.
     */
    public SdkTaskHandler(byte[] data, byte[] tableStream, int i, int i2, Charset charset) throws IOException { // kind=19
        this.kind = 19;
        LinkedList linkedList = new LinkedList();
        // each block tagged 1 holds a length-prefixed sprm buffer
        while (tableStream[i] == 1) {
            short s = LittleEndianUtil.readShort(i + 1, tableStream);
            i += 3;
            byte[] chunk = app.ioutil.ByteArrays.copyOf(i, tableStream, s, 100000);
            i += s;
            linkedList.add(new app.sprm.SprmBuffer(chunk, 0));
        }
        this.extra = (app.sprm.SprmBuffer[]) linkedList.toArray(new app.sprm.SprmBuffer[0]);
        if (tableStream[i] == 2) {
            this.payload = parseFormattingRuns(data, tableStream, i + 5, LittleEndianUtil.readInt(i + 1, tableStream), i2, charset);
            return;
        }
        throw new IOException("The text piece table is corrupted, expected byte value " + 2 + " but had " + ((int) tableStream[i]));
    }

    /**
     * Records the constructing thread alongside the object.
     */
    public SdkTaskHandler(Object obj) { // kind=23
        this.kind = 23;
        this.payload = obj;
        this.extra = Thread.currentThread();
    }

    public SdkTaskHandler(Context context) { // kind=15
        this.kind = 15;
        this.payload = context;
        this.extra = null;
    }

    /**
     * Treats the argument as an index into the header CpTable. Empty or inverted runs give null.
     * Both ends are clamped to the parent range's length and then shifted by its start. For
     * example, a parent spanning 100..150 (length 50) and a run of 40..70 clamp to 40..50, giving
     * 140..150.
     */
    public app.wordrange.TextRange getRange(int character) {
        CpTable table = (CpTable) this.extra;
        if (table == null) {
            return null;
        }
        PropertyNode charRun = table.getProperty(character);
        int characterStart = charRun.start;
        int characterEnd = charRun.end;

        if ((characterStart == characterEnd) || (characterEnd < characterStart)) {
            return null;
        }

        app.wordrange.TextRange parent = (app.wordrange.TextRange) this.payload;
        int parentEnd = parent.end;
        int parentOffset = parent.start;
        int parentLength = parentEnd - parentOffset;

        characterStart = Math.min(characterStart, parentLength);
        characterEnd = Math.min(charRun.end, parentLength);
        return new app.wordrange.TextRange(characterStart + parentOffset,
                characterEnd + parentOffset, parent);
    }

    /**
     * Takes the app ID from cache.value, falling back to the manifest meta-data, and throws zzg
     * code 3 if neither supplies one. When cache.target is null, debug settings come from a new
     * cache. The rest of the request is filled from device and package state: locale, API level,
     * model, screen size in dp, density, display cutouts, package name, label and version.
     */
    public ProductBuilder buildRequestParams(Activity activity, app.common.ConcurrentCache cache) throws zzg {
        app.billing.DebugSettings debugSettings = (app.billing.DebugSettings) cache.target;
        Application application = (Application) this.payload;
        if (debugSettings == null) {
            debugSettings = new app.common.ConcurrentCache(application, 0).debugSettings();
        }
        ProductBuilder params = new ProductBuilder();
        params.extraParams = Collections.emptyMap();
        params.debugFlags = Collections.emptyList();
        String str = (String) cache.value;
        if (TextUtils.isEmpty(str)) {
            Bundle bundle = null;
            try {
                bundle = application.getPackageManager().getApplicationInfo(application.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (bundle != null) {
                str = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            if (TextUtils.isEmpty(str)) {
                throw new zzg(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        params.appId = str;
        // A mutable list is used only when debug is on; otherwise the shared immutable empty list
        // is used.
        params.debugFlags = !debugSettings.debug ? Collections.emptyList() : new ArrayList(Collections.singleton(zzcd.PREVIEWING_DEBUG_MESSAGES));
        params.extraParams = ((com.google.android.gms.internal.consent_sdk.a_2) this.extra).a();
        params.enabled = Boolean.FALSE;
        params.languageTag = Locale.getDefault().toLanguageTag();
        LogEvent sdkApplication = new LogEvent(7, (byte) 0);
        // The type is set to 1 and then overwritten with 2 below, so 2 is what the request
        // carries.
        sdkApplication.type = 1;
        int sdkInt = Build.VERSION.SDK_INT;
        sdkApplication.apiLevel = sdkInt;
        sdkApplication.model = Build.MODEL;
        sdkApplication.type = 2;
        params.platform = sdkApplication;
        Configuration configuration = application.getResources().getConfiguration();
        application.getResources().getConfiguration();
        coordinator.StateBag screen = new coordinator.StateBag(17, false);
        screen.items = Collections.emptyList();
        screen.width = configuration.screenWidthDp;
        screen.height = configuration.screenHeightDp;
        screen.density = application.getResources().getDisplayMetrics().density;
        List cutouts;
        // Cutouts are reported only from API 28 on, and only when the activity's decor view
        // already has root insets with a cutout. A null activity or an unattached view yields an
        // empty list.
        if (sdkInt < 28) {
            cutouts = Collections.emptyList();
        } else {
            Window window = activity == null ? null : activity.getWindow();
            View view = window == null ? null : window.getDecorView();
            WindowInsets insets = view == null ? null : view.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout == null) {
                cutouts = Collections.emptyList();
            } else {
                app.guard.Checks.requireValue(cutout);
                ArrayList rects = new ArrayList();
                for (Rect rect : cutout.getBoundingRects()) {
                    // Null bounding rects are skipped rather than sent.
                    if (rect != null) {
                        BoundingRect boundingRect = new BoundingRect();
                        boundingRect.left = rect.left;
                        boundingRect.right = rect.right;
                        boundingRect.top = rect.top;
                        boundingRect.bottom = rect.bottom;
                        rects.add(boundingRect);
                    }
                }
                cutouts = rects;
            }
        }
        screen.items = cutouts;
        params.screen = screen;
        PackageInfo packageInfo = null;
        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        app.details.AnalyticsEvent appInfo = new app.details.AnalyticsEvent(26, false);
        appInfo.packageName = application.getPackageName();
        CharSequence applicationLabel = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        appInfo.label = applicationLabel != null ? applicationLabel.toString() : null;
        if (packageInfo != null) {
            // Uses the long version code from API 28 on; before that, the int versionCode. A
            // missing package leaves the version name unset.
            appInfo.versionName = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }
        params.appInfo = appInfo;
        app.billing.Product sdk = new app.billing.Product();
        sdk.version = "3.0.0";
        params.sdkInfo = sdk;
        return params;
    }

    /**
     * Verbose logging happens only when the tag is loggable at level 2 (VERBOSE). Messages without
     * a name are dropped. Missing params become an empty bundle. Events whose _o param equals
     * "clx" go to the payload receiver; all others go to extra's. A null receiver drops the event.
     */
    public void onAnalyticsMessage(int origin, Bundle bundle) {
        String str = "Analytics listener received message. ID: " + origin + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            String origin2 = params.getString("_o");
            app.analytics.EventReceiver receiver = "clx".equals(origin2) ? (app.analytics.EventReceiver) this.payload : (app.analytics.EventReceiver) this.extra;
            if (receiver != null) {
                receiver.onEvent(params, string);
            }
        }
    }

    /**
     * Reads meta-data of the service named by extra's target class within the payload context.
     * Every key that starts with the components prefix and whose value equals the registrar marker
     * string becomes one entry, with the prefix stripped. A missing PackageManager, missing
     * service info or unknown name each produce an empty list instead of an exception.
     */
    public ArrayList discoverRegistrars() {
        Bundle bundle;
        ArrayList arrayList = new ArrayList();
        app.discovery.DiscoveryTarget src = (app.discovery.DiscoveryTarget) this.extra;
        src.getClass();
        Context context = (Context) this.payload;
        Class serviceClass = (Class) src.target;

        try {
            PackageManager packageManager = context.getPackageManager();
            bundle = null;
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
                bundle = null;
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass),
                        PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery",
                            serviceClass + " has no service info.");
                    bundle = null;
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
            bundle = null;
        }

        List<String> registrarNames;
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.emptyList();
        } else {
            registrarNames = new ArrayList<>();
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if ("com.google.firebase.components.ComponentRegistrar".equals(obj)
                        && key.startsWith("com.google.firebase.components:")) {
                    registrarNames.add(key.substring("com.google.firebase.components:".length()));
                }
            }
        }

        for (String name : registrarNames) {
            arrayList.add(new app.components.RegistrarEntry(1, name));
        }
        return arrayList;
    }


    /**
     * Entries in the CpTable are 8 bytes each, and each entry's data is decoded as a piece
     * descriptor. cpMin is the smallest file position minus cpStart. An empty table fails at
     * pieces[0].
     */
    public PieceTable parseFormattingRuns(byte[] dataStream, byte[] paragraphTable, int paragraphSprmsIndex, int paragraphSprmsSize, int cpStart, Charset charset) {
        PieceTable result = new PieceTable(0);
        result.pieces = new ArrayList();
        result.piecesByFilePosition = new ArrayList();

        CpTable fcs = new CpTable(paragraphTable, paragraphSprmsIndex, paragraphSprmsSize, 8);
        int size = fcs.length;

        PieceDescriptor[] pieces = new PieceDescriptor[size];

        for (int x = 0; x < size; ++x) {
            PropertyNode textRun = fcs.getProperty(x);
            pieces[x] = new PieceDescriptor((byte[]) textRun.data, null);
        }

        result.cpMin = pieces[0].filePosition - cpStart;

        for (int x = 0; x < size; ++x) {
            int fileOffset = pieces[x].filePosition - cpStart;
            if (fileOffset < result.cpMin) {
                result.cpMin = fileOffset;
            }
        }

        for (int x = 0; x < size; x++) {
            PieceDescriptor piece = pieces[x];
            int fileOffset = piece.filePosition;
            PropertyNode textRun = fcs.getProperty(x);
            int numChars = textRun.end - textRun.start;
            // The byte count assumes two bytes per character for unicode pieces and one otherwise.
            // For example, a run of 10..30 that is unicode reads 40 bytes, capped by
            // maxRecordLength.
            int bestGuessNumBytes = numChars * (piece.unicode ? 2 : 1);

            byte[] textBuf = app.ioutil.ByteArrays.copyOf(fileOffset, dataStream, bestGuessNumBytes, PieceTable.maxRecordLength);

            TextPiece pieceTable = new TextPiece(textRun.start, textRun.end, textBuf, piece);

            result.pieces.add(pieceTable);
        }

        // The pieces are sorted by their natural order; the second list is a copy sorted by a
        // separate key, so the two orders are independent.
        Collections.sort(result.pieces);
        result.piecesByFilePosition = new ArrayList(result.pieces);
        result.piecesByFilePosition.sort(Comparator.comparing(new org.apache.xmlbeans.impl.validator.a_2(4)));
        return result;
    }

    /**
     * Creates an empty file named by payload inside extra's directory. If the file already exists,
     * createNewFile returns false and nothing is reported. IO errors are logged, not thrown.
     */
    public void persistMarker() {
        String str = (String) this.payload;
        try {
            app.crash.SourceContext sourceContext = (app.crash.SourceContext) this.extra;
            sourceContext.getClass();
            new File((File) sourceContext.directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }

    /**
     * Must run on the registrar's worker, and it clears the registering flag first. With retry
     * disabled, all pending triggers are dropped and the error is logged. Otherwise the failed
     * trigger in payload is queued again and a retry is scheduled after retryDelay seconds, with
     * the delay doubling each time: 1, 2, 4 … 64. After the 64-second attempt the delay becomes
     * 128, so the next failure resets it to 1 and only logs, scheduling nothing.
     */
    public void onTriggerFailure(Throwable th) {
        String str = "registerTriggerAsync failed with throwable";
        TriggerRegistrar registrar = (TriggerRegistrar) this.extra;
        registrar.assertOnWorker();
        registrar.registering = false;
        ServiceHost host = (ServiceHost) registrar.host;
        if (!host.config.isEnabled(null, app.flags2.Flags.REGISTER_TRIGGER_RETRY)) {
            registrar.clearTriggers();
            registrar.log().errors.log(th, str);
        } else {
            registrar.pendingTriggers().add((zzmu) this.payload);
            if (registrar.retryDelay > 64) {
                registrar.retryDelay = 1;
                app.flags2.ServiceLog levelLog = registrar.log();
                app.flags2.LogArg appIdArg = app.flags2.ServiceLog.arg(host.getIdentity().getAppId());
                app.flags2.LogArg log = app.flags2.ServiceLog.arg(th.toString());
                levelLog.warnings.log("registerTriggerAsync failed. May try later. App ID, throwable", appIdArg, log);
                return;
            }
            app.flags2.ServiceLog levelLog1 = registrar.log();
            app.flags2.LogArg appIdArg = app.flags2.ServiceLog.arg(host.getIdentity().getAppId());
            app.flags2.LogArg delayArg = app.flags2.ServiceLog.arg((String.valueOf(registrar.retryDelay)));
            app.flags2.LogArg log = app.flags2.ServiceLog.arg(th.toString());
            levelLog1.warnings.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdArg, delayArg, log);
            int delay = registrar.retryDelay;
            // The retry task is created once and reused for later schedules.
            if (registrar.retryTask == null) {
                registrar.retryTask = new RetryTask(registrar, host, 0);
            }
            registrar.retryTask.schedule((delay * 1000));
            registrar.retryDelay <<= 1;
            return;
        }
    }

    /**
     * Stores the shadow bounds, then pads the content by each inset plus the card's own content
     * padding. For example, a left inset of 4 with a left padding of 8 gives 12.
     */
    public void setInsets(int left, int top, int right, int bottom) {
        app.cards.ShadowCard bubble = (app.cards.ShadowCard) this.extra;
        bubble.shadowBounds.set(left, top, right, bottom);
        Rect padding = bubble.contentPadding;
        app.cards.ShadowCard.applyPadding(bubble, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    public static SdkTaskHandler of(String... names) { // kind=24
        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            ByteString[] encoded = new ByteString[names.length];
            app.bytes.SegmentBuffer jsonWriter = new app.bytes.SegmentBuffer();
            for (int i2 = 0; i2 < names.length; i2++) {
                String str = names[i2];
                String[] replacements = com.airbnb.lottie.parser.moshi.a_2.v;
                jsonWriter.writeByte(34);
                int length = str.length();
                int last = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    char charAt = str.charAt(i4);
                    String replacement = charAt < 128 ? replacements[charAt] : charAt == '\u2028' ? "\\u2028" : charAt == '\u2029' ? "\\u2029" : null;
                    if (replacement != null) {
                        if (last < i4) {
                            jsonWriter.writeRange(last, i4, str);
                        }
                        jsonWriter.writeUtf8(replacement);
                        last = i4 + 1;
                    }
                }
                if (last < length) {
                    jsonWriter.writeRange(last, length, str);
                }
                jsonWriter.writeByte(34);
                jsonWriter.readByte();
                encoded[i2] = jsonWriter.readByteString(jsonWriter.size);
            }
            String[] copies = (String[]) names.clone();
            int count = app.bytes.SelectOptions.count;
            return new SdkTaskHandler(24, copies, ByteStringIndex.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 20 prints the first nine weights of the payload variable between brackets, followed by
     * the variable itself. With a null payload the brackets are empty. Every other kind falls back
     * to the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                app.layout.WeightedVariable state = (app.layout.WeightedVariable) this.payload;
                String text = "[ ";
                if (state != null) {
                    for (int i = 0; i < 9; i++) {
                        text = com.itextpdf.text.pdf.a_2.r(text).append(((app.layout.WeightedVariable) this.payload).weights[i]).append(" ").toString();
                    }
                }
                text = com.itextpdf.text.pdf.a_2.s(text, "] ").append((app.layout.WeightedVariable) this.payload).toString();
                return text;
            default:
                return super.toString();
        }
    }
}
