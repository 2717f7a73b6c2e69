/*
 * Bundles one deferred action as a Runnable: kind picks the action, target and argument carry its
 * two operands, and run casts them to the types that action needs. The actions are unrelated: XML
 * cursor calls, media loading and playback updates, view handling for a container, analytics
 * logging, listener fan-out, network-type detection, button relayout and surface replacement.
 * Nothing is checked at construction, so a wrong pairing of kind and objects shows up only as a
 * ClassCastException or NullPointerException when run executes. Each run call performs its one
 * action and keeps no state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import com.google.android.material.button.MaterialButton;
import com.qonversion.android.sdk.internal.billing.BillingError;
import com.qonversion.android.sdk.internal.billing.QonversionBillingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;

public final class TaskDispatcher3 implements Runnable {
    /**
     * Values 0 through 28 select an explicit case; every other value, negatives included, falls to
     * the default branch that swaps a SurfaceTarget's surface.
     */
    public final int kind;
    /**
     * Usually the receiver of the action, but case 6 reads it as a Callable, case 11 as a log tag,
     * case 26 as a Function1 and case 28 as a callback.
     */
    public final Object target;
    /**
     * Operand handed to the action and cast per case; in case 6 it is the callback that receives
     * the Callable's result or error.
     */
    public final Object argument;

    /**
     * Stores all three values unchecked; validity is only tested by the casts in run.
     */
    public TaskDispatcher3(int kind, Object object, Object object2) {
        this.kind = kind;
        this.target = object;
        this.argument = object2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Scratch value shared by two cases: case 10 treats nonzero as "report a discontinuity",
        // case 22 uses it as the network type code; no other case reads it.
        int i = 1;
        switch (this.kind) {
            // Cases 0 to 2 forward the argument to one Cursor method each, adding no checks of
            // their own.
            case 0:
                Cursor cursor = (Cursor) this.target;
                cursor._setBookmark((XmlCursor.XmlBookmark) this.argument);
                return;
            case 1:
                Cursor cursor2 = (Cursor) this.target;
                cursor2._getAllNamespaces((Map) this.argument);
                return;
            case 2:
                Cursor cursor3 = (Cursor) this.target;
                cursor3._getAllBookmarkRefs((Collection) this.argument);
                return;
            case 3: {
                MediaLoader.PendingLoad pendingLoad = (MediaLoader.PendingLoad) this.target;
                Source2 source2 = (Source2) this.argument;
                MediaLoader mediaLoader = pendingLoad.this$0;
                // A load starts only when the loader's state is not 0 and the load was not
                // cancelled; otherwise the task does nothing and the load is not added to
                // pendingLoads.
                if (!(mediaLoader.state == 0) && !pendingLoad.cancelled) {
                    Looper looper = mediaLoader.looper;
                    // Throws NullPointerException if the loader has no looper, before any handle
                    // is created.
                    looper.getClass();
                    pendingLoad.handle = mediaLoader.createHandle(looper, pendingLoad.index, source2, false);
                    // The load is added to pendingLoads only after its handle field has been
                    // assigned.
                    mediaLoader.pendingLoads.add(pendingLoad);
                    return;
                }
                return;
            }
            case 4: {
                androidx.fragment.app.d.g effect = (androidx.fragment.app.d.g) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                // Walks every entry of effect.c; entries whose getView() result is null are
                // skipped instead of being passed on with the container.
                Iterator it = effect.c.iterator();
                while (it.hasNext()) {
                    androidx.fragment.app.h0.d item = ((androidx.fragment.app.d.h) it.next()).a_4;
                    View view = item.c.getView();
                    if (view != null) {
                        item.a_4.a(container, view);
                    }
                }
                return;
            }
            case 5: {
                ZipFile2.EndReader endReader = (ZipFile2.EndReader) this.target;
                CentralDirectoryEnd directoryEnd = (CentralDirectoryEnd) this.argument;
                endReader.this$0.endHandler.onEnd(directoryEnd);
                return;
            }
            case 6:
                ResultCallback resultCallback = (ResultCallback) this.argument;
                // The handler also covers onResult, so an Exception thrown by the callback itself
                // is reported through onError as well.
                try {
                    resultCallback.onResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    resultCallback.onError(e);
                    return;
                }
            case 7: {
                StoreSource.SecondaryDismissed dismissed = (StoreSource.SecondaryDismissed) this.target;
                InAppMessage inAppMessage = (InAppMessage) this.argument;
                // Cases 7 and 8 log the same four parameters under different event names; only the
                // title is defaulted, to an empty string when null, while campaign name and
                // message type are passed as read.
                final AnalyticsEvents analyticsEvents = ((EventHolder) dismissed.holder).events;
                BotAnswerData botAnswerData = DatabaseHelper.extractFields(inAppMessage);
                final String campaignName = botAnswerData.campaignName;
                final String messageType = botAnswerData.messageType;
                String messageTitle = botAnswerData.title;
                final AnalyticsLogger authorizer = analyticsEvents.logger;
                // Fails with NullPointerException here if the events object has no logger.
                authorizer.getClass();
                Pair pair = new Pair("campaign_name", campaignName);
                Pair pair2 = new Pair("message_type", messageType);
                if (messageTitle == null) {
                    messageTitle = "";
                }
                authorizer.logEvent("in_app_message_secondary_dismissed", pair, pair2, new Pair("message_title", messageTitle), new Pair("source", "Firebase In-App Messaging"));
                return;
            }
            case 8: {
                StoreSource.Displayed displayed = (StoreSource.Displayed) this.target;
                InAppMessage inAppMessage2 = (InAppMessage) this.argument;
                final AnalyticsEvents analyticsEvents2 = ((EventHolder) displayed.holder).events;
                BotAnswerData botAnswerData2 = DatabaseHelper.extractFields(inAppMessage2);
                final String campaignName2 = botAnswerData2.campaignName;
                final String messageType2 = botAnswerData2.messageType;
                String messageTitle2 = botAnswerData2.title;
                final AnalyticsLogger authorizer2 = analyticsEvents2.logger;
                authorizer2.getClass();
                Pair pair3 = new Pair("campaign_name", campaignName2);
                Pair pair4 = new Pair("message_type", messageType2);
                if (messageTitle2 == null) {
                    messageTitle2 = "";
                }
                authorizer2.logEvent("in_app_message_displayed", pair3, pair4, new Pair("message_title", messageTitle2), new Pair("source", "Firebase In-App Messaging"));
                return;
            }
            case 9: {
                // Only the entry's key is used, and it must be an EventListener.
                Map.Entry entry = (Map.Entry) this.target;
                ServiceEvent event = (ServiceEvent) this.argument;
                ((EventListener) entry.getKey()).onEvent(event);
                return;
            }
            case 10: {
                SubscriptionHost subscriptionHost = (SubscriptionHost) this.target;
                UpdateSource.Update update = (UpdateSource.Update) this.argument;
                // Each update subtracts its count from the pending total, and playback info is
                // applied only when the total reaches exactly 0: pending 3 minus 2 leaves 1 and
                // waits, then an update with count 1 brings it to 0 and applies.
                int i2 = subscriptionHost.pendingCount - update.count;
                subscriptionHost.pendingCount = i2;
                // A requested reset is recorded even when this update is not applied, so it
                // carries over to the update that brings the count to 0.
                if (update.resetPosition) {
                    subscriptionHost.pendingPosition = update.newPosition;
                    subscriptionHost.pendingReset = true;
                }
                if (i2 == 0) {
                    Timeline timeline = update.info.timeline;
                    int windowIndex = -1;
                    // Moving from a non-empty to an empty timeline clears the pending window to
                    // index -1 and position 0.
                    if (!subscriptionHost.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        subscriptionHost.pendingWindowIndex = -1;
                        subscriptionHost.pendingWindowPositionUs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be an ArrayTimeline with exactly one window
                        // per slot; another type fails the cast and a different count fails
                        // checkArgument.
                        List asList = Arrays.asList(((ArrayTimeline) timeline).windows);
                        Checks.checkArgument(asList.size() == subscriptionHost.slots.size());
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((SubscriptionHost.Slot) subscriptionHost.slots.get(i3)).timeline = (Timeline) asList.get(i3);
                        }
                    }
                    boolean z = subscriptionHost.pendingReset;
                    // Unless a discontinuity is computed below, this value and a windowIndex of -1
                    // are what applyPlaybackInfo receives.
                    long j = -9223372036854775807L;
                    if (z) {
                        // Two empty timelines count as unchanged, as does the same period at the
                        // same position.
                        boolean z2 = update.info.timeline.isEmpty() && subscriptionHost.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = update.info.periodId.equals(subscriptionHost.playbackInfo.periodId);
                        boolean samePosition = update.info.positionUs == subscriptionHost.playbackInfo.lastPositionUs;
                        // No discontinuity is reported when nothing changed
                        if (z2 || samePeriod && samePosition) {
                            i = 0;
                        }
                        if (i != 0) {
                            windowIndex = subscriptionHost.currentWindowIndex();
                            // For a non-ad period the position is positionUs plus the period's
                            // positionInWindowUs, e.g. 2_000_000 + 500_000 = 2_500_000. Ads or an empty
                            // timeline use positionUs unchanged.
                            if (!timeline.isEmpty() && !update.info.periodId.isAd()) {
                                PlaybackInfo playbackInfo2 = update.info;
                                MediaPeriodId mediaPeriodId2 = playbackInfo2.periodId;
                                long positionUs = playbackInfo2.positionUs;
                                Timeline.Period period = subscriptionHost.period;
                                timeline.getPeriodByUid(mediaPeriodId2.periodUid, period);
                                j = positionUs + period.positionInWindowUs;
                            } else {
                                j = update.info.positionUs;
                            }
                        }
                    } else {
                        // Without a pending reset no discontinuity is reported, whatever else
                        // changed.
                        windowIndex = -1;
                        j = -9223372036854775807L;
                        i = 0;
                    }
                    // Cleared before applyPlaybackInfo, so each recorded reset is reported at most
                    // once.
                    subscriptionHost.pendingReset = false;
                    // The third argument is true only when a pending reset found a real change;
                    // pendingPosition is passed whether or not a reset happened.
                    subscriptionHost.applyPlaybackInfo(update.info, 1, i != 0, subscriptionHost.pendingPosition, j, windowIndex);
                    return;
                }
                return;
            }
            case 11: {
                String tag = (String) this.target;
                StrictModeException exception = (StrictModeException) this.argument;
                // Logs and then rethrows the same exception, so this kind never returns normally
                // from run; the exception type must be unchecked for run to throw it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(tag), exception);
                throw exception;
            }
            case 12: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.target;
                ResultSource source = (ResultSource) this.argument;
                // The second argument is always Unit.INSTANCE.
                dispatcher.deliver(source, Unit.INSTANCE);
                return;
            }
            case 13: {
                MaterialButton button = (MaterialButton) this.target;
                Runnable action = (Runnable) this.argument;
                // The action runs first, so layout changes it makes are covered by the
                // requestLayout at the end.
                action.run();
                LinearLayout.LayoutParams params = button.h1;
                // Saved params are applied once, after which h1 is cleared and e1 reset; with
                // nothing saved, only requestLayout runs.
                if (params != null) {
                    button.setLayoutParams(params);
                    button.h1 = null;
                    button.e1 = -2.1474836E09F;
                }
                button.requestLayout();
                return;
            }
            case 14: {
                AsyncController controller = (AsyncController) this.target;
                LoadResult loadResult = (LoadResult) this.argument;
                // The computed value replaces whatever cachedResult held; compute always receives
                // the controller's own config and 0.
                controller.cachedResult.set(controller.compute(loadResult, controller.config, 0));
                return;
            }
            // Cases 15 to 19 forward the event to the matching report method of the reporter's
            // session; the argument's type must fit the kind or the cast fails.
            case 15:
                ((MetricsReporter) this.target).session.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 16:
                ((MetricsReporter) this.target).session.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 17:
                ((MetricsReporter) this.target).session.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 18:
                ((MetricsReporter) this.target).session.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 19:
                ((MetricsReporter) this.target).session.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            // Hands the event to the Acceptor unchanged.
            case 20:
                ((Acceptor) this.target).accept((MetricsEvent) this.argument);
                return;
            case 21: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Each run registers a new NetworkReceiver for connectivity changes on the given
                // context; nothing here unregisters an earlier one.
                context.registerReceiver(networkMonitor.new NetworkReceiver(), intentFilter);
                return;
            }
            case 22: {
                NetworkMonitor.NetworkReceiver networkReceiver = (NetworkMonitor.NetworkReceiver) this.target;
                Context context2 = (Context) this.argument;
                NetworkMonitor networkMonitor2 = networkReceiver.this$0;
                networkMonitor2.getClass();
                // A missing ConnectivityManager or a SecurityException from getActiveNetworkInfo
                // sets the code to 0, which skips the mapping below and is reported as 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = null;
                if (connectivityManager == null) {
                    i = 0;
                } else {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        i = 0;
                    }
                }
                // Without an active connection the type stays 1
                if (i != 0 && activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // getType values map directly: 1 gives 2, 6 gives 5, 9 gives 7; 0, 4 and 5 go
                    // to the subtype table; any other type gives 8.
                    int type = activeNetworkInfo.getType();
                    if (type == 1) {
                        i = 2;
                    } else if (type == 6) {
                        i = 5;
                    } else if (type == 9) {
                        i = 7;
                    } else if (type != 0 && type != 4 && type != 5) {
                        i = 8;
                    } else {
                        // Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives 5; 18
                        // gives 2; 20 gives 9 from SDK 29 on, else 0; any other subtype gives 6.
                        // Example: type 0 with subtype 13 yields 5.
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                i = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                i = 4;
                                break;
                            case 13:
                                i = 5;
                                break;
                            case 18:
                                i = 2;
                                break;
                            case 20:
                                i = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                break;
                            default:
                                i = 6;
                                break;
                        }
                    }
                }
                // From SDK 31 on, a code of 5 is not reported directly: a DisplayInfoCallback is
                // registered and then unregistered, and 5 is reported here only if that throws a
                // RuntimeException.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        // A null TelephonyManager throws NullPointerException here, which the
                        // RuntimeException handler turns into reporting 5.
                        telephonyManager.getClass();
                        DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(networkMonitor2);
                        telephonyManager.registerTelephonyCallback(networkMonitor2.executor, displayInfoCallback);
                        telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                    } catch (RuntimeException unused3) {
                        networkMonitor2.reportNetworkType(5);
                    }
                } else {
                    networkMonitor2.reportNetworkType(i);
                }
                return;
            }
            // The dispatcher must be a DispatcherImpl; any other Dispatcher fails the cast.
            case 23: {
                Dispatcher dispatcher2 = (Dispatcher) this.target;
                Payload payload = (Payload) this.argument;
                Unit unit = Unit.INSTANCE;
                ((DispatcherImpl) dispatcher2).dispatch(payload, unit);
                return;
            }
            case 24: {
                Registry registry = (Registry) this.target;
                Snapshot snapshot = (Snapshot) this.argument;
                // Every observer is notified with false while registry.lock is held, so code
                // taking the same lock cannot change the list mid-loop; the observers field must
                // be an ArrayList.
                synchronized (registry.lock) {
                    for (SnapshotObserver observer : (ArrayList<SnapshotObserver>) registry.observers) {
                        observer.onSnapshot(snapshot, false);
                    }
                }
                return;
            }
            // Passes the key straight to the store's handle method.
            case 25: {
                Store store = (Store) this.target;
                Key key = (Key) this.argument;
                store.handle(key);
                return;
            }
            // Passes the Function1 and the BillingError to a static method of
            // QonversionBillingService.
            case 26:
                QonversionBillingService.a((Function1) this.target, (BillingError) this.argument);
                return;
            // Forwards the retrieved Typeface to the callback.
            case 27:
                ((FontRequest.TypefaceCallback) this.target).onTypefaceRetrieved((Typeface) this.argument);
                return;
            case 28:
                SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((ResultCallback2) this.target, (CredentialResult) this.argument);
                return;
            // Replaces the target's texture and surface with a new Surface over the given texture,
            // tells each listener's host to use it, and only then releases the previous texture
            // and surface.
            default: {
                SurfaceTarget surfaceTarget = (SurfaceTarget) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The old texture and surface are read before the fields are overwritten so they
                // can still be released at the end.
                SurfaceTexture surfaceTexture2 = surfaceTarget.surfaceTexture;
                Surface surface = surfaceTarget.surface;
                Surface surface2 = new Surface(surfaceTexture);
                surfaceTarget.surfaceTexture = surfaceTexture;
                surfaceTarget.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not affect it; every element must be a
                // SubscriptionHost.SurfaceListener.
                Iterator<SurfaceCallback> it2 = ((CopyOnWriteArrayList<SurfaceCallback>) surfaceTarget.callbacks).iterator();
                while (it2.hasNext()) {
                    SubscriptionHost host = ((SubscriptionHost.SurfaceListener) it2.next()).this$0;
                    host.setVideoSurface(surface2);
                }
                // Releasing after the hosts switch leaves none pointing at a released surface;
                // when no earlier texture or surface was set, nothing is released.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            }
        }
    }
}
