/*
 * Packs many small deferred actions into one Runnable. run switches on taskId and casts target to
 * the type that branch expects, so whoever builds the task must pair the id with a matching target
 * or the cast fails when it runs. Ids 0 to 28 each have their own branch; every other id, negative
 * ones included, falls to the default branch, which completes a stream frame task. Branches share
 * no state: each reads and changes only fields reachable from its own target.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.Set;

import app.analytics.AnalyticsEvent;
import app.billing.BillingConnection;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingTask;
import app.callbacks.IndexedCallback;
import app.components.ComponentDefinition;
import app.config.BackoffMetadata;
import app.config.RealtimeHandler;
import app.continuations.ResultContinuation;
import app.drag.DragHelper;
import app.drm.DrmSession;
import app.callbacks.ValueHolder;
import app.installations.InstallationsClient;
import app.media.loader.ReleaseCallback;
import app.media.source.MediaPeriod;
import app.media.source.SampleQueue;
import app.messaging.bindings.BannerBinding;
import app.messaging.display.PendingPresentation;
import app.messaging.internal.LayoutConfig;
import app.messaging.internal.Logging;
import app.messaging.internal.MessageAnimator;
import app.messaging.internal.SwipeDismissTouchListener;
import app.messaging.internal.WindowManagerHelper;
import app.messaging.internal.WindowSwipeDismissTouchListener;
import app.network.ConnectionMonitor;
import app.network.Debouncer;
import app.network.MonitorCallback;
import app.prompts.BasePromptsProvider;
import app.rpc.CallListener;
import app.rpc.ConnectivityState;
import app.rpc.Status;
import app.rpc.TransportKey;
import app.rpc.internal.AbstractStream;
import app.rpc.internal.CallTask;
import app.rpc.internal.CallbackTask;
import app.rpc.internal.ChannelHolder;
import app.rpc.internal.ClientStream;
import app.rpc.internal.DelayedTransport;
import app.rpc.internal.HttpTransport;
import app.rpc.internal.IdleTimerTask;
import app.rpc.internal.ManagedChannel;
import app.rpc.internal.ManagedTransport;
import app.rpc.internal.MessageDeframer;
import app.rpc.internal.Poller;
import app.rpc.internal.StreamCallback;
import app.rpc.internal.StreamCreationTask;
import app.rpc.internal.StreamFrameTask;
import app.rpc.internal.Subchannel;
import app.rpc.internal.SubchannelHolder;
import app.rpc.internal.TransportNotifier;
import app.rpc.tracing.TraceImpl;
import app.rpc.tracing.Tracing;
import app.rpc.transport.TransportState;
import app.scroll.FastScroller;
import app.tasks.TaskContinuation;
import app.ui.animation.AnimationCleanupListener;
import app.usage.InUseTracker;
import app.widget.ListPopupView;
import app.widget.MenuPresenter;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and so fixes the type target must have.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Resends the view's last motion event as a simulated move, stamped with the view's
            // last event time.
            case 0:
                ViewNode viewNode = (ViewNode) target;
                // Removing itself first drops any other pending post of this same runnable, so
                // repeated posts do not pile up.
                viewNode.removeCallbacks(this);
                MotionEvent motionEvent = viewNode.lastMotionEvent;
                if (motionEvent != null) {
                    // Tool type 3 is a mouse
                    boolean whenChars = motionEvent.getToolType(0) == 3;
                    int action = motionEvent.getActionMasked();
                    // For a mouse the pointer is gone after action up (1) or hover exit (10); for
                    // other tools only after up, and nothing is resent then.
                    if (whenChars) {
                        if (action == 10 || action == 1) {
                            return;
                        }
                    } else if (action == 1) {
                        return;
                    }
                    // Hover move (7) and hover enter (9) are resent as hover move; any other
                    // action, for example down (0), is resent as move (2).
                    int simulatedAction = action != 7 && action != 9 ? 2 : 7;
                    ViewNode target2 = (ViewNode) this.target;
                    target2.sendSimulatedEvent(motionEvent, simulatedAction, target2.lastEventTime, false);
                    return;
                }
                return;
            case 1:
                ((DragHelper) target).setDragState(0);
                return;
            case 2:
                View icon = ((TextInputLayout) target).c.i;
                // The click is followed by jumpDrawablesToCurrentState, so state-drawable
                // transitions finish at once instead of animating.
                icon.performClick();
                icon.jumpDrawablesToCurrentState();
                return;
            case 3:
                // Shows a message window over the presentation's activity. It refuses, with only a
                // log line, when an earlier message's root view is still shown or the activity is
                // finishing or destroyed.
                PendingPresentation fiamPresentation = (PendingPresentation) target;
                BasePromptsProvider oldFam = fiamPresentation.display.windowManager.currentBinding;
                boolean oldFamVisibleButNotThis = oldFam == null ? false : oldFam.getRootView().isShown();
                Activity topActivity = fiamPresentation.activity;
                BasePromptsProvider currentFam = fiamPresentation.binding;
                WindowManagerHelper defaultFamHost = fiamPresentation.display.windowManager;
                if (oldFamVisibleButNotThis) {
                    Logging.logd("Fiam already active. Cannot show new Fiam.");
                } else if (topActivity.isFinishing() || topActivity.isDestroyed()) {
                    Logging.logd("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    LayoutConfig layoutConfig = currentFam.getConfig();
                    // Window width, height, flags and gravity come from the binding's config.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(layoutConfig.windowWidth.intValue(), layoutConfig.windowHeight.intValue(), 1003, layoutConfig.windowFlags.intValue(), -3);
                    Rect windowRect = WindowManagerHelper.getInsets(topActivity);
                    // When the gravity includes the top bits (48), y is set to the top inset, so
                    // the window sits below it.
                    if ((layoutConfig.gravity.intValue() & 48) == 48) {
                        params.y = windowRect.top;
                    }
                    params.dimAmount = 0.3f;
                    params.gravity = layoutConfig.gravity.intValue();
                    params.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) topActivity.getSystemService("window");
                    // addView attaches the root view as its own window; the insets are read again
                    // afterwards only for logging.
                    windowManager.addView(currentFam.getRootView(), params);
                    Rect windowRect2 = WindowManagerHelper.getInsets(topActivity);
                    Logging.logdPair("Inset (top, bottom)", windowRect2.top, windowRect2.bottom);
                    Logging.logdPair("Inset (left, right)", windowRect2.left, windowRect2.right);
                    if (currentFam instanceof BannerBinding) {
                        IndexedCallback dragHandler = new IndexedCallback(currentFam, 16);
                        // A width of -1 (match parent) gets the plain swipe listener. Any other
                        // width gets the window variant, which also receives the params and window
                        // manager. Both report to an IndexedCallback built over the binding.
                        SwipeDismissTouchListener dragListener = layoutConfig.windowWidth.intValue() == -1 ? new SwipeDismissTouchListener(currentFam.getDismissView(), dragHandler) : new WindowSwipeDismissTouchListener(currentFam.getDismissView(), dragHandler, params, windowManager, currentFam);
                        currentFam.getDismissView().setOnTouchListener(dragListener);
                    }
                    // Recording the binding is what makes a later presentation refuse while this
                    // root view is shown.
                    defaultFamHost.currentBinding = currentFam;
                }
                // Runs whenever the config asks for animation, after either branch above. The root
                // is made transparent, measured with -2 specs, and moved up by its measured height
                // within 1 ms, for example to translationY -120 for a height of 120.
                if (currentFam.getConfig().animate) {
                    MessageAnimator animator = fiamPresentation.display.animator;
                    Application context = fiamPresentation.display.application;
                    View msgRoot = currentFam.getRootView();
                    // getClass here throws NullPointerException if the display has no animator.
                    animator.getClass();
                    msgRoot.setAlpha(0.0f);
                    msgRoot.measure(-2, -2);
                    Point startPosition = new Point(0, msgRoot.getMeasuredHeight() * -1);
                    msgRoot.animate().translationX(startPosition.x).translationY(startPosition.y).setDuration(1L).setListener(new AnimationCleanupListener(2, msgRoot, context));
                    return;
                }
                return;
            case 4:
                com.bumptech.glide.o_2 target3 = (com.bumptech.glide.o_2) target;
                target3.c.h(target3);
                return;
            case 5:
                // checkScheduled is cleared before notifying, so another check can be scheduled
                // while this one reports.
                ConnectionMonitor connection = (ConnectionMonitor) target;
                connection.checkScheduled.set(false);
                connection.notifyState(false);
                return;
            case 6:
                MonitorCallback ref = (MonitorCallback) target;
                ConnectionMonitor connection2 = ref.monitor;
                // Reports the monitor's last stored state again.
                connection2.notifyState(connection2.lastState);
                return;
            case 7:
                Debouncer managedChannelImpl = (Debouncer) target;
                // pending is cleared before flush, so a request made during the flush can schedule
                // a new run.
                managedChannelImpl.pending.set(false);
                managedChannelImpl.flush();
                return;
            case 8:
                ListPopupView searchView = (ListPopupView) target;
                // The pending-check reference is cleared before the drawable state is refreshed,
                // marking that no check is queued.
                searchView.pendingCheck = null;
                searchView.drawableStateChanged();
                return;
            case 9:
                SearchView.SearchAutoComplete view = (SearchView.SearchAutoComplete) target;
                if (view.f) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    view.f = false;
                    return;
                }
                return;
            case 10:
                Toolbar toolbar = (Toolbar) target;
                ActionMenuView actionMenuView = toolbar.a;
                // Either reference may be null, in which case no overflow menu is shown.
                if (actionMenuView != null) {
                    MenuPresenter presenter = actionMenuView.W;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            case 11:
                // Fails the pending billing request: the connection state returns to 0, the
                // failure is logged with codes 24 and 6, and the shared FAILED_RESULT is delivered
                // to the task.
                BillingTask invoker = (BillingTask) target;
                BillingConnection billingClient = invoker.client;
                billingClient.setState(0);
                BillingResult result = BillingResults.FAILED_RESULT;
                billingClient.logFailure(24, 6, result);
                invoker.deliver(result);
                return;
            case 12:
                RealtimeHandler handler = (RealtimeHandler) target;
                boolean isTimedBackoffPending;
                // canMakeRequest is checked and requestInProgress set under the handler's lock, so
                // two runs cannot both start a request.
                synchronized (handler) {
                    isTimedBackoffPending = handler.canMakeRequest();
                    if (isTimedBackoffPending) {
                        synchronized (handler) {
                            handler.requestInProgress = true;
                        }
                    }
                }
                if (isTimedBackoffPending) {
                    BackoffMetadata metadata = handler.metadata.getBackoffMetadata();
                    // While the clock is still before the backoff end time, only a retry is
                    // scheduled.
                    if (new Date(handler.clock.currentTimeMillis()).before(metadata.backoffEndTime)) {
                        handler.scheduleRetry();
                        return;
                    }
                    // The installation id and token are requested together. whenAllComplete
                    // finishes once both have finished, whether they succeeded or failed, and both
                    // continuations run on the handler's executor.
                    Task[] taskArr = new Task[1];
                    Task[] taskArr2 = new Task[2];
                    InstallationsClient remoteConfigClient = (InstallationsClient) handler.installations;
                    Task idTask = remoteConfigClient.getId();
                    taskArr2[0] = idTask;
                    Task lastFetchInfoTask = remoteConfigClient.getToken();
                    taskArr2[1] = lastFetchInfoTask;

                    // The first continuation builds the follow-up task from the id and token
                    // tasks; the second waits for that task and then runs the result continuation
                    // over it.
                    Task config = Tasks.whenAllComplete(taskArr2).continueWithTask(handler.executor, new TaskContinuation(handler, idTask, lastFetchInfoTask, 11));
                    taskArr[0] = config;
                    Tasks.whenAllComplete(taskArr).continueWith(handler.executor, new ResultContinuation(29, handler, config));
                }
                return;
            case 13:
                // Releases resources per queue. Each sample queue is reset. Where a queue holds a
                // DRM session, that session is released with the queue's event dispatcher, and
                // both the session and the downstream format are cleared.
                MediaPeriod period = (MediaPeriod) (ReleaseCallback) target;
                SampleQueue[] queues = period.sampleQueues;
                int length = queues.length;
                for (int i = 0; i < length; i++) {
                    SampleQueue item = queues[i];
                    item.reset(true);
                    DrmSession session = item.drmSession;
                    if (session != null) {
                        session.release(item.eventDispatcher);
                        item.drmSession = null;
                        item.downstreamFormat = null;
                    }
                }
                // The extractor is released only if one exists, while the output reference is
                // cleared in every case.
                AnalyticsEvent pendingUntilIdleHook = period.extractorHolder;
                ComponentDefinition lifecycleBinding = (ComponentDefinition) pendingUntilIdleHook.extractor;
                if (lifecycleBinding != null) {
                    lifecycleBinding.release();
                    pendingUntilIdleHook.extractor = null;
                }
                pendingUntilIdleHook.extractorOutput = null;
                return;
            case 14:
                // Starts the hide animation. State 1 first cancels the running animator, state 2
                // reuses it as it is, and any other state returns without change.
                FastScroller listener = (FastScroller) target;
                ValueAnimator animator2 = listener.animator;
                int state = listener.animationState;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator2.cancel();
                }
                // State 3 is set before animating; the animator runs from its current value to 0
                // over 500 ms, for example from 0.6 to 0.
                listener.animationState = 3;
                float currentValue = ((Float) animator2.getAnimatedValue()).floatValue();
                animator2.setFloatValues(currentValue, 0.0f);
                animator2.setDuration(500);
                animator2.start();
                return;
            case 15:
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) target;
                manager.J0();
                return;
            case 16:
                // Inside a tracing scope, asks the deframer for two more deliveries, unless it is
                // already closed.
                AbstractStream fieldSetter = (AbstractStream) target;
                try {
                    Tracing.enter();
                    TraceImpl trace;
                    try {
                        trace = Tracing.impl;
                        trace.getClass();
                        MessageDeframer serverStream = fieldSetter.deframer;
                        if (!serverStream.isClosed()) {
                            serverStream.pendingDeliveries += (long) 2;
                            serverStream.deliver();
                        }
                    } catch (Throwable th) {
                        // The trace is touched again before rethrowing; a throwable from that is
                        // attached to the original as suppressed.
                        try {
                            Tracing.impl.getClass();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    trace.getClass();
                    return;
                } catch (Throwable t) {
                    // Any throwable from delivery or tracing ends up here and is handed to
                    // deframeFailed instead of leaving run.
                    TransportState transportState = (TransportState) fieldSetter;
                    transportState.deframeFailed(t);
                    return;
                }
            case 17:
                TransportNotifier runnable = (TransportNotifier) target;
                runnable.listener.onReady();
                return;
            case 18:
                StreamCallback streamCallback = (StreamCallback) target;
                streamCallback.stream.resume();
                return;
            case 19:
                CallbackTask invokeRunnable = (CallbackTask) target;
                // Both transport references are cleared before shutdown, so the subchannel holds
                // neither once the transport closes with TRANSPORT_CLOSED.
                Subchannel subchannel = (Subchannel) invokeRunnable.subject;
                ManagedTransport transport = subchannel.activeTransport;
                subchannel.pendingTransport = null;
                subchannel.activeTransport = null;
                Status status = Status.TRANSPORT_CLOSED
                        .withDescription("InternalSubchannel closed transport due to address change");
                transport.shutdown(status);
                return;
            case 20:
                ((ManagedChannel) ((ValueHolder) target).value).exitIdleMode();
                return;
            case 21:
                // Enters idle only while a load-balancer helper exists: the resolver is shut down,
                // the delayed transport is reprocessed with null, the change is logged, and the
                // state moves to IDLE.
                ManagedChannel channelEffect = (ManagedChannel) target;
                if (channelEffect.lbHelper != null) {
                    channelEffect.shutdownResolver(true);
                    Object[] toExcluded;
                    toExcluded = new Object[2];
                    DelayedTransport target4 = channelEffect.delayedTransport;
                    target4.reprocess(null);
                    channelEffect.channelLogger.log(2, "Entering IDLE state");
                    channelEffect.stateManager.gotoState(ConnectivityState.IDLE);
                    // If the transport handle or the delayed transport is still marked in use,
                    // idle is left again at once; the check stops at the first match.
                    InUseTracker lock = channelEffect.inUseTracker;
                    toExcluded[0] = channelEffect.transportHandle;
                    toExcluded[1] = target4;
                    lock.getClass();
                    for (int index = 0; index < 2; index++) {
                        Object exclusion = toExcluded[index];
                        if (((Set) lock.inUseObjects).contains(exclusion)) {
                            channelEffect.exitIdleMode();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 22:
                // Work queued in the sync context is drained before the refresh, and the resolver
                // is refreshed only if it was started.
                ManagedChannel channel = ((IdleTimerTask) target).channel;
                channel.syncContext.drain();
                if (channel.resolverStarted) {
                    channel.resolver.refresh();
                    return;
                }
                return;
            case 23:
                ((ChannelHolder) target).channel.exitIdleMode();
                return;
            case 24:
                // The shutdown callback is posted to the subchannel's own executor with the
                // channel's shared shutdown status, instead of running on this thread.
                Subchannel holderSubchannel = ((SubchannelHolder) target).subchannel;
                Status shutdownStatus = ManagedChannel.SHUTDOWN_STATUS;
                holderSubchannel.executor
                        .execute(new CallbackTask(15, holderSubchannel, shutdownStatus));
                return;
            case 25:
                Poller poller = (Poller) target;
                // pendingTask is cleared before firing, marking that no poll is queued; fire runs
                // only while the timer is still active.
                poller.pendingTask = null;
                if (poller.timer.isActive()) {
                    poller.fire();
                    return;
                }
                return;
            case 26:
                CallListener callListener = ((CallListener) ((CallTask) target).listener);
                callListener.notifyClosed();
                return;
            case 27:
                HttpTransport channel2 = (HttpTransport) target;
                // Pings only while the transport is still open.
                if (!channel2.closed) {
                    channel2.pinger.ping();
                    return;
                }
                return;
            case 28:
                // Starts the task's stream on the transport held by its reference.
                StreamCreationTask timeDrivenStreamCreationFrame = (StreamCreationTask) target;
                HttpTransport connection3 = (HttpTransport) timeDrivenStreamCreationFrame.transportRef.transport;
                ClientStream stream = timeDrivenStreamCreationFrame.stream;
                TransportKey defaultKey = HttpTransport.DEFAULT_KEY;
                connection3.startStream(stream);
                return;
            default:
                // Every id not matched above, including negatives and values over 28, completes
                // the frame task.
                StreamFrameTask endTimeStreamCreationFrame = (StreamFrameTask) target;
                endTimeStreamCreationFrame.complete();
                return;
        }
    }
}
