/*
 * Bundles many small callbacks into one Function0 whose invoke() switches on kind and casts target
 * and arg to the types that case expects, so a caller must pair each kind with matching objects or
 * invoke() throws ClassCastException. Kinds 0 to 19 have their own branches, and any other kind
 * runs the splash-screen banner navigation. Most branches act on target and return Unit.INSTANCE,
 * while kinds 3, 11, 12 and 13 return a value built from target and arg. Kind 9 queues a kind 10
 * instance, so the two together form one settings-update path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyridex.feature_html_banners.domain.Placement;
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

public final class LambdaAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Kind picks the branch in invoke(), and target and arg are stored as given, without checks.
     */
    public LambdaAction(int i, Object target, Object arg) {
        this.kind = i;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind to 7 and does not store entry or navigator, so case 7 works only from the
     * controller and the fragment.
     */
    public LambdaAction(BackStackEntry entry, BackStackController target, androidx.navigation.fragment.b navigator, androidx.fragment.app.k arg) {
        this.kind = 7;
        this.target = target;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ValueReceiver) this.target).receive(this.arg);
                return Unit.INSTANCE;
            case 1:
                ((DelayedRunner) this.target).action = (Function0) this.arg;
                return Unit.INSTANCE;
            case 2:
                PainterNode2 painterNode = (PainterNode2) this.target;
                LayoutInfo layoutInfo = (LayoutInfo) this.arg;
                painterNode.pendingPainter = painterNode.colorFilter.create(layoutInfo.node.getSize(), layoutInfo.getLayoutDirection(), layoutInfo);
                return Unit.INSTANCE;
            case 3:
                return kotlin.collections.a.c(new Pair((Pairable) this.target, (Input2) this.arg));
            case 4:
                ((Function1) this.target).invoke((Event2) this.arg);
                return Unit.INSTANCE;
            case 5:
                Callback3 callback = (Callback3) this.target;
                CleanupHolder cleanupHolder = (CleanupHolder) this.arg;
                // Only the callback may be null, and cleanupHolder.action runs in either case,
                // after the callback when there is one.
                if (callback != null) {
                    int flagValue = Flags.DEFAULT.value();
                    ((IntCallback) callback).perform(flagValue);
                }
                cleanupHolder.action.invoke();
                return Unit.INSTANCE;
            case 6:
                ((EntryStack) this.target).pop((BackStackEntry) this.arg, false);
                return Unit.INSTANCE;
            case 7:
                BackStackController backStackController = (BackStackController) this.target;
                androidx.fragment.app.k fragment = (androidx.fragment.app.k) this.arg;
                int navigatorFlag = androidx.navigation.fragment.b.j;
                // Every entry currently in active gets markActive, in iteration order; the log
                // line depends only on b.n() and does not affect the marking.
                Iterator it = ((Iterable) backStackController.active.getValue()).iterator();
                while (it.hasNext()) {
                    BackStackEntry next = (BackStackEntry) it.next();
                    if (androidx.navigation.fragment.b.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + next + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    backStackController.markActive(next);
                }
                return Unit.INSTANCE;
            case 8:
                Http2Connection http2Connection = (Http2Connection) this.target;
                Http2Stream stream = (Http2Stream) this.arg;
                // The listener call runs first. If it throws IOException, the failure is logged
                // with the connection's d value and the stream is closed with PROTOCOL_ERROR. A
                // second IOException from that close is dropped, so the task still returns Unit.
                try {
                    // the listener and stream calls do not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection.b.b(stream);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    Platform.b.j("Http2Connection.Listener failure for " + http2Connection.d, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.d(ErrorCode.PROTOCOL_ERROR, e);
                        return Unit.INSTANCE;
                    } catch (IOException unused) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) this.target;
                Settings settings = (Settings) this.arg;
                FlowProvider flowProvider = new FlowProvider();
                Http2Connection connection = readerRunnable.this$0;
                Http2Stream[] streams = null;
                long delta;
                // c1 is locked before the connection and stays held while c1.a writes the merged
                // settings, while the streams' e counters are adjusted only after both locks are
                // released.
                synchronized (connection.c1) {
                    synchronized (connection) {
                        Settings oldSettings = connection.X0;
                        Settings mergedSettings = new Settings();
                        // start from the current settings, then apply the received ones on top
                        for (int index = 0; index < 10; index++) {
                            // Bit index of mask a marks which of the 10 slots in b hold a value,
                            // so only set slots are copied. For example, with oldSettings.a =
                            // 0b101 and settings.a = 0b100, slot 0 keeps the old value and slot 2
                            // takes the received one.
                            if (((1 << index) & oldSettings.a) != 0) {
                                mergedSettings.b(index, oldSettings.b[index]);
                            }
                        }
                        for (int index = 0; index < 10; index++) {
                            if (((1 << index) & settings.a) != 0) {
                                mergedSettings.b(index, settings.b[index]);
                            }
                        }
                        flowProvider.value = mergedSettings;
                        // For example, an old a() of 65535 and a merged a() of 100000 give a delta
                        // of 34465, which is later added to each copied stream's e.
                        delta = (long) mergedSettings.a() - oldSettings.a();
                        // Streams are copied to an array under the lock only when delta is nonzero
                        // and c is not empty, so the later loop works on a fixed snapshot.
                        // Otherwise streams stays null and no stream is touched.
                        if (delta != 0 && !connection.c.isEmpty()) {
                            streams = (Http2Stream[]) connection.c.values().toArray(new Http2Stream[0]);
                        }
                        Settings newSettings = (Settings) flowProvider.value;
                        connection.X0 = newSettings;
                        // Queues, with zero delay, a kind 10 action named after d plus "
                        // onSettings"; by then flowProvider.value already holds the merged
                        // settings.
                        TaskQueue.c(connection.M, connection.d + " onSettings", 0L, new LambdaAction(10, connection, flowProvider), 6);
                    }
                    try {
                        connection.c1.a((Settings) flowProvider.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.a(errorCode, errorCode, e);
                    }
                }
                if (streams != null) {
                    for (Http2Stream activeStream : streams) {
                        synchronized (activeStream) {
                            activeStream.e += delta;
                            // Only a positive delta wakes threads waiting on the stream's monitor;
                            // a negative delta just lowers e.
                            if (delta > 0) {
                                activeStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Http2Connection settingsConnection = (Http2Connection) this.target;
                FlowProvider settingsProvider = (FlowProvider) this.arg;
                // Hands the listener b the merged settings that case 9 left in the FlowProvider.
                settingsConnection.b.a(settingsConnection, (Settings) settingsProvider.value);
                return Unit.INSTANCE;
            case 11:
                LazyValue2 contentValue = (LazyValue2) this.target;
                Scope scope = (Scope) this.arg;
                // Both lazy values are read when the action runs, not when it is built, so the
                // range reflects scope.config.count at that moment.
                ListItemContent listItemContent = (ListItemContent) contentValue.getValue();
                IntRange intRange = (IntRange) scope.config.count.getValue();
                return new ScopedLazyItems(scope, listItemContent, new IntervalHolder(intRange, listItemContent));
            case 12:
                LazyValue2 rangeValue = (LazyValue2) this.target;
                FlowParams flowParams = (FlowParams) this.arg;
                ScoreRange scoreRange = (ScoreRange) rangeValue.getValue();
                IntRange sizeRange = (IntRange) flowParams.config.size.getValue();
                return new ComposableItemProvider(flowParams, scoreRange, new IntervalHolder(sizeRange, scoreRange));
            case 13:
                SessionSource sessionSource = (SessionSource) this.target;
                Request2 request = (Request2) this.arg;
                // requireNonNull throws NullPointerException if DefaultValues.EMPTY is null,
                // before SessionFlow is built.
                return new SessionFlow(sessionSource, Objects.requireNonNull(DefaultValues.EMPTY), request);
            case 14:
                CallbackScope callbackScope = (CallbackScope) this.target;
                Function0 function0 = (Function0) this.arg;
                // function0 runs only while counter reads zero; any other count skips it.
                if (callbackScope.counter.get() == 0) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                Presenter presenter = (Presenter) this.target;
                ((StateHolder) this.arg).setValue(Boolean.FALSE);
                presenter.dismiss();
                return Unit.INSTANCE;
            case 16:
                Context context = (Context) this.target;
                ((StateHolder) this.arg).setValue(Boolean.FALSE);
                // Opens the system app-details settings screen for the context's own package,
                // using a "package" URI, and starts it from that context.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 17:
                ((CallbackHolder) this.target).callback = (Function2) this.arg;
                return Unit.INSTANCE;
            case 18:
                MapWrapper mapWrapper = (MutableMapWrapper) this.target;
                Visitor2 visitor2 = (Visitor2) this.arg;
                SnapshotRegistry.Companion registry = SnapshotRegistry.Companion;
                Object[] keys = mapWrapper.keys;
                long[] metadata = mapWrapper.metadata;
                // metadata[length - 1] is never read. Because lastGroup is length - 2, a metadata
                // length under 2 skips the walk entirely.
                int lastGroup = metadata.length - 2;
                // walks the metadata groups and visits the key of every occupied slot
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slotCount is 8 for each group before lastGroup and 7 for lastGroup
                            // itself: groupIndex - lastGroup is negative until the last group,
                            // where it is 0, and the sign bit of its complement then gives 1. For
                            // example, with a metadata length of 3, group 0 scans keys 0 to 7 and
                            // group 1 scans keys 8 to 14.
                            int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Each slot is one byte of the group, read from the low byte
                                // upward by the shift below. A byte under 128 selects the key at
                                // groupIndex times 8 plus slot.
                                if ((group & 255) < 128) {
                                    ((Consumer2) visitor2).visit(keys[(groupIndex << 3) + slot]);
                                }
                                group >>= 8;
                            }
                            // Only the 7-slot last group ends the loop here; full groups go on to
                            // the index check.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex != lastGroup) {
                            groupIndex++;
                        } else {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ((ValueHolder) this.target).value = (Boolean) ((Function0) this.arg).invoke();
                return Unit.INSTANCE;
            default:
                SplashScreenFragment splashScreenFragment = (SplashScreenFragment) this.target;
                SplashContract.Action action = (SplashContract.Action) this.arg;
                NavGraphController navController = androidx.navigation.fragment.a.a(splashScreenFragment);
                Placement placement = Placement.ONBOARDING_BANNER;
                // Any action other than OpenBanner throws ClassCastException here. Its bannerId
                // and source go to the banner destination with the ONBOARDING_BANNER placement.
                SplashContract.Action.OpenBanner openBanner = (SplashContract.Action.OpenBanner) action;
                String bannerId = openBanner.bannerId;
                String source = openBanner.source;
                NavigationUtils.navigate(navController, new BannerDirections.ToBanner(placement, bannerId, source));
                return Unit.INSTANCE;
        }
    }
}
