package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;

/**
 * One Runnable covers many small tasks: kind picks the branch, and first and second are its two
 * arguments, cast per branch. A kind above 28 or below 0 falls to the bookmark branch.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExperimentReporter reporter = (ExperimentReporter) this.first;
                ExperimentPayload payload = (ExperimentPayload) this.second;
                try {
                    Logging.debug("Updating active experiment: " + payload.toString());
                    AbTesting abTesting = reporter.abTesting;
                    ExperimentInfo info = new ExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis());
                    // This check runs before validation, so a missing analytics setup surfaces as
                    // the AbtException logged below.
                    abTesting.checkAnalytics();
                    ExperimentInfo.validate(info.toStringMap());
                    ArrayList arrayList = new ArrayList();
                    HashMap map = info.toStringMap();
                    // The trigger event is stripped only after validating the full map, so the
                    // experiment is added as already triggered.
                    map.remove("triggerEvent");
                    arrayList.add(ExperimentInfo.fromMap(map));
                    abTesting.addExperiments(arrayList);
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 1:
                ItemHandler itemHandler = (CollectionItemHandler) this.first;
                ImmutableCollectionBase immutableCollectionBase = (ImmutableCollectionBase) this.second;
                LazyLogger lazyLogger = ItemHandler.logger;
                itemHandler.handle(immutableCollectionBase);
                return;
            case 2:
                ViewHost viewHost = (ViewHost) this.first;
                LongSparseArray longSparseArray = (LongSparseArray) this.second;
                ((ViewHost.Translator) null).target.getClass();
                ((ViewHost.Translator) null).translate(viewHost, longSparseArray);
                return;
            case 3:
                TaskQueue.Entry entry = (TaskQueue.Entry) this.first;
                Runnable runnable = (Runnable) this.second;
                // done runs in finally, so the entry is finished even when the task throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    entry.done();
                }
            case 4:
                SyncTask syncTask = (SyncTask) this.first;
                TaskDispatcher3 dispatcher = (TaskDispatcher3) this.second;
                // The monitor is started before taking the lock. The reset and the dispatcher run
                // under one lock, so no other holder sees the reset state before the dispatcher
                // runs.
                syncTask.monitor.begin();
                SyncState syncState = syncTask.state;
                synchronized (syncState.lock) {
                    syncState.reset();
                    dispatcher.run();
                }
                return;
            case 5:
                Context appContext = (Context) this.first;
                ReadySignal readySignal = (ReadySignal) this.second;
                AudioManagerHolder.audioManager = (AudioManager) appContext.getSystemService("audio");
                // The signal opens only after audioManager is assigned, so waiters see it set.
                readySignal.open();
                return;
            case 6:
                AudioEventDispatcher eventDispatcher = (AudioEventDispatcher) this.first;
                // The empty block waits until no other thread holds the stats lock before the
                // event is sent.
                synchronized ((DecoderStats) this.second) {
                }
                AudioEventListener eventListener = eventDispatcher.listener;
                String tag = hjj.a;
                EventCollector collector = (EventCollector) ((SubscriptionHost.Listener) eventListener).this$0.analytics;
                collector.sendEvent(collector.eventTime(collector.periodTracker.readingPeriod), 1013, new CollectorEvent(22));
                return;
            case 7:
                AudioEventDispatcher trackDispatcher = (AudioEventDispatcher) this.first;
                TrackConfig trackConfig = (TrackConfig) this.second;
                AudioEventListener trackListener = trackDispatcher.listener;
                String trackTag = hjj.a;
                ((SubscriptionHost.Metrics) null).register(((SubscriptionHost.Listener) trackListener).this$0.session, trackConfig);
                return;
            case 8:
                RoutingMonitor.Listener routingListener = (RoutingMonitor.Listener) this.first;
                AudioDeviceInfo routedDevice = ((AudioRouting) this.second).getRoutedDevice();
                // A null routed device posts nothing; otherwise kind 9 handles it on the
                // listener's handler thread.
                if (routedDevice != null) {
                    routingListener.handler.post(new TaskRunnable(9, routingListener, routedDevice));
                    return;
                }
                return;
            case 9:
                RoutingMonitor.Listener deviceListener = (RoutingMonitor.Listener) this.first;
                AudioDeviceInfo device = (AudioDeviceInfo) this.second;
                // Nothing happens without a callback, without a watcher, or when the device equals
                // the stored one, so capabilities are recomputed only on a real change.
                if (deviceListener.callback != null) {
                    CapabilityWatcher watcher = ((AudioOutput.Events) deviceListener.owner).this$0.capabilityWatcher;
                    if (!(watcher == null || device.equals(watcher.routedDevice))) {
                        watcher.routedDevice = device;
                        Context receiverContext = watcher.context;
                        PlaybackAttributes attributes = watcher.attributes;
                        List devices = watcher.listDevices();
                        CapabilitySet defaults = OutputCapabilities.DEFAULT;
                        // With a null receiver, registerReceiver only returns the current sticky
                        // HDMI plug intent and registers nothing.
                        watcher.update(OutputCapabilities.from(receiverContext, receiverContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, device, devices));
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ThreadBoundValue threadBoundValue = (ThreadBoundValue) this.first;
                // The cached value is replaced on this thread before anyone is notified.
                Object newValue = threadBoundValue.cachedValue = ((Transformer3) this.second).apply(threadBoundValue.cachedValue);
                ValueNotifier valueNotifier = new ValueNotifier(threadBoundValue, newValue, 1);
                HandlerWrapper handlerWrapper = threadBoundValue.backgroundHandler;
                // If the handler's looper thread has died, the notification is dropped rather than
                // posted to a dead queue.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(valueNotifier);
                    return;
                }
                return;
            case 11:
                CredentialService credentialService = (CredentialService) this.first;
                String uuid = ((UUID) this.second).toString();
                CallControlNotification.cancelWorkRecursively(credentialService, uuid);
                return;
            case 12:
                CodeGenUtil.b((BufferedReader) this.first, (StringBuilder) this.second);
                return;
            case 13:
                Iterable iterable = (List) this.first;
                ObserverRegistry observerRegistry = (ObserverRegistry) this.second;
                // Every observer gets the same registry value, and each must be a
                // StateUpdateDispatcher or the cast throws.
                for (StateObserver observer : (Iterable<StateObserver>) iterable) {
                    ((StateUpdateDispatcher) observer).dispatch(observerRegistry.value);
                }
                return;
            case 14:
                ((ResultSink) this.first).deliver((ResultValue) this.second);
                return;
            case 15:
                // Kinds 15 to 28 pass the pair unchanged to static methods on the credential
                // controllers; the second argument's type differs per kind.
                CreateDigitalCredentialController.$r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE((CreateDigitalCredentialController) this.first, (CredentialError) this.second);
                return;
            case 16:
                CreatePasswordCredentialController.$r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU((CreatePasswordCredentialController) this.first, (CredentialError) this.second);
                return;
            case 17:
                CreatePublicKeyCredentialController.$r8$lambda$BRPev__kVq7w295qbsSiomk3uFU((ResultCallback2) this.first, (CreateCredentialException) this.second);
                return;
            case 18:
                CreatePublicKeyCredentialController.$r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY((CreatePublicKeyCredentialController) this.first, (CredentialError) this.second);
                return;
            case 19:
                CredentialProviderBeginSignInController.$r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0((CredentialProviderBeginSignInController) this.first, (ih8) this.second);
                return;
            case 20:
                CredentialProviderBeginSignInController.$r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c((CredentialProviderBeginSignInController) this.first, (hh8) this.second);
                return;
            case 21:
                CredentialProviderBeginSignInController.$r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ((CredentialProviderBeginSignInController) this.first, (FlowProvider) this.second);
                return;
            case 22:
                CredentialProviderController.$r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8((ResultCallback2) this.first, this.second);
                return;
            case 23:
                CredentialProviderCreatePasswordController.$r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE((CredentialProviderCreatePasswordController) this.first, (CredentialError) this.second);
                return;
            case 24:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$JQpD973YytEMzThng4Yv_N47YvY((CredentialProviderCreatePublicKeyCredentialController) this.first, (CredentialError) this.second);
                return;
            case 25:
                CredentialProviderGetSignInIntentController.$r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk((CredentialProviderGetSignInIntentController) this.first, (ih8) this.second);
                return;
            case 26:
                CredentialProviderGetSignInIntentController.$r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ((CredentialProviderGetSignInIntentController) this.first, (FlowProvider) this.second);
                return;
            case 27:
                CredentialProviderGetSignInIntentController.$r8$lambda$qynShnDH1EKYkeaXnveY_I0znos((CredentialProviderGetSignInIntentController) this.first, (hh8) this.second);
                return;
            case 28:
                CredentialProviderGetSignInIntentController.$r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k((CredentialProviderGetSignInIntentController) this.first, (jh8) this.second);
                return;
            default:
                ((Cursor) this.first)._clearBookmark(this.second);
                return;
        }
    }
}
