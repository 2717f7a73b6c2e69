/*
 * Holds new outbound streams until a balancer picker can route them to a transport, then replays
 * them. newStream tries the current picker and queues a PendingStream when there is no picker or
 * the pick yields no transport; updatePicker re-picks every queued stream and starts those that
 * now get a transport. Shared state (queue, picker, version, status, tasks) is guarded by lock,
 * while listener callbacks are posted to syncContext with executeLater and run by drain after the
 * lock is released. start creates the three tasks that the other methods post.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class ChannelPickerHolder implements PickerTransport {
    public final Executor executor;
    public final SyncContext syncContext;
    public final LogId logId = LogId.allocate(ChannelPickerHolder.class, null);
    public final Object lock = new Object();
    /**
     * Insertion-ordered queue of waiting streams; shutdownNow swaps in an immutable empty list,
     * and newStream stops adding once status is set.
     */
    public Collection pendingStreams = new LinkedHashSet<>();
    public PickerReadyTask readyPicker;
    public PickerRefreshTask refreshTask;
    /**
     * Posted at most once: every path that posts it sets it to null in the same locked block, and
     * shutdownNow takes it the same way.
     */
    public PendingTerminationTask pendingTask;
    /**
     * Null until shutdown; the first status stored is the one kept.
     */
    public ErrorType2 status;
    public TransportListener helper;
    public Balancer.Picker picker;
    /**
     * Counts updatePicker calls so newStream can tell whether the picker changed while it was
     * picking outside the lock.
     */
    public long pickerVersion;

    public ChannelPickerHolder(Executor executor, SyncContext syncLink) {
        this.executor = executor;
        this.syncContext = syncLink;
    }

    @Override
    public final void shutdown(ErrorType2 newStatus) {
        synchronized (lock) {
            // Repeated shutdown calls return here, so only the first status is reported.
            if (status != null) {
                return;
            }
            status = newStatus;
            syncContext.executeLater(new ErrorPickerTask(this, newStatus));
            // Termination is posted now only if nothing is queued; otherwise updatePicker or
            // cancel posts it when they empty the queue.
            if (!hasPendingStreams()) {
                PendingTerminationTask task = pendingTask;
                if (task != null) {
                    syncContext.executeLater(task);
                    pendingTask = null;
                }
            }
        }
        // Drained after leaving the lock so posted listener callbacks never run while lock is
        // held.
        syncContext.drain();
    }

    @Override
    public final void shutdownNow(ErrorType2 status) {
        // Sets status first, so newStream fails any further call instead of queuing it.
        shutdown(status);
        Collection streams;
        PendingTerminationTask pendingTask2;
        synchronized (lock) {
            streams = pendingStreams;
            pendingTask2 = pendingTask;
            pendingTask = null;
            if (!streams.isEmpty()) {
                // Swapping the set out hands the old queue to this thread alone, so its streams
                // can be failed outside the lock.
                pendingStreams = Collections.emptyList();
            }
        }
        // Streams are failed here only when this call took a non-null termination task.
        if (pendingTask2 != null) {
            for (PendingStream pendingStream : (Collection<PendingStream>) streams) {
                // Each queued stream gets a FailingStream with the shutdown status and REFUSED
                // delivery; any returned start action runs on this thread.
                PendingStart start = pendingStream.setStream(new FailingStream(status, DeliveryStatus.REFUSED, pendingStream.clientStreamTracers));
                if (start != null) {
                    start.run();
                }
            }
            syncContext.execute(pendingTask2);
        }
    }

    @Override
    public final LogId getLogId() {
        return logId;
    }

    @Override
    public final Runnable start(TransportListener listener) {
        // Stores the listener and builds the tasks; returning null leaves the caller nothing
        // further to run.
        helper = listener;
        readyPicker = new PickerReadyTask(this, listener);
        refreshTask = new PickerRefreshTask(this, listener);
        pendingTask = new PendingTerminationTask(this, listener);
        return null;
    }

    @Override
    public final OutboundStream newStream(MethodInfo method, HeaderSet headers, CallSettings callOptions, StreamTracer[] tracers) {
        try {
            PickArgsImpl args = new PickArgsImpl(method, headers, callOptions);
            Balancer.Picker lastPicker = null;
            long lastVersion = -1L;
            // Each pass reads picker and version under lock, then picks outside it, so a slow pick
            // never holds the lock.
            while (true) {
                Balancer.Picker currentPicker;
                synchronized (lock) {
                    if (status != null) {
                        return new FailingStream(status, tracers);
                    }
                    currentPicker = picker;
                    if (currentPicker == null) {
                        return createPendingStream(args, tracers);
                    }
                    // the picker has not changed since the last attempt
                    if (lastPicker != null && lastVersion == pickerVersion) {
                        return createPendingStream(args, tracers);
                    }
                    lastVersion = pickerVersion;
                }
                StreamFactory transport = TransportUtils.transportFor(currentPicker.pick(args), Boolean.TRUE.equals(callOptions.waitForReady));
                // A null transport sends the loop round again with lastPicker set.
                if (transport != null) {
                    return transport.newStream(args.method, args.headers, args.callOptions, tracers);
                }
                lastPicker = currentPicker;
            }
        } finally {
            // drain in finally runs tasks posted by createPendingStream on every return path,
            // including the queued ones.
            syncContext.drain();
        }
    }

    public final void updatePicker(Balancer.Picker newPicker) {
        ArrayList toProcess;
        synchronized (lock) {
            picker = newPicker;
            // Bumping the version makes an in-flight newStream retry with the new picker instead
            // of queuing.
            pickerVersion += 1L;
            if (newPicker == null || !hasPendingStreams()) {
                return;
            }
            // Copies the queue so picks and stream creation run outside the lock.
            toProcess = new ArrayList<>(pendingStreams);
        }
        ArrayList toRemove = new ArrayList<>();
        for (PendingStream pendingStream : (ArrayList<PendingStream>) toProcess) {
            Balancer.PickResult result = newPicker.pick(pendingStream.callOptions);
            CallSettings settings = pendingStream.callOptions.getCallOptions();
            StreamFactory transport = TransportUtils.transportFor(result, Boolean.TRUE.equals(settings.waitForReady));
            if (transport != null) {
                Executor streamExecutor = this.executor;
                Executor callExecutor = settings.executor;
                // The call's own executor, when set, takes precedence over the holder's executor
                // for starting the stream.
                if (callExecutor != null) {
                    streamExecutor = callExecutor;
                }
                Balancer.PickArgs args = pendingStream.callOptions;
                CallContext context = pendingStream.context;
                // The stream is created inside the CallContext captured when the call was queued,
                // and the previous context is restored even if newStream throws.
                CallContext previous = context.attach();
                OutboundStream realStream;
                try {
                    realStream = transport.newStream(args.getMethod(), args.getHeaders(), args.getCallOptions(), pendingStream.clientStreamTracers);
                } finally {
                    context.detach(previous);
                }
                PendingStart start = pendingStream.setStream(realStream);
                if (start != null) {
                    streamExecutor.execute(start);
                }
                // Streams still without a transport stay queued for the next picker.
                toRemove.add(pendingStream);
            }
        }
        synchronized (lock) {
            // The queue may have been emptied by shutdownNow or cancel while picks ran; then there
            // is nothing to remove or signal.
            if (!hasPendingStreams()) {
                return;
            }
            pendingStreams.removeAll(toRemove);
            if (pendingStreams.isEmpty()) {
                pendingStreams = new LinkedHashSet<>();
            }
            // Once the queue is empty, refreshTask is posted, and termination too if shutdown has
            // already happened.
            if (!hasPendingStreams()) {
                syncContext.executeLater(refreshTask);
                if (status != null) {
                    PendingTerminationTask task = pendingTask;
                    if (task != null) {
                        syncContext.executeLater(task);
                        pendingTask = null;
                    }
                }
            }
        }
        syncContext.drain();
    }

    public final PendingStream createPendingStream(PickArgsImpl call, StreamTracer[] clientStreamTracers) {
        PendingStream pendingStream = new PendingStream(call, clientStreamTracers, null);
        pendingStreams.add(pendingStream);
        int size;
        synchronized (lock) {
            size = pendingStreams.size();
        }

        // Size 1 means this stream made the queue non-empty, so readyPicker is posted once per
        // change from empty to non-empty.
        if (size == 1) {
            syncContext.executeLater(readyPicker);
        }
        // Tracers learn the stream is pending before it is returned to the caller.
        for (StreamTracer clientStreamTracer : clientStreamTracers) {
            clientStreamTracer.onPending();
        }
        return pendingStream;
    }

    /**
     * Callers already holding lock may call this, since Java monitors are reentrant.
     */
    public final boolean hasPendingStreams() {
        boolean z;
        synchronized (this.lock) {
            z = !this.pendingStreams.isEmpty();
        }
        return z;
    }

    /**
     * Placeholder for a queued call; it captures the CallContext current at creation along with
     * the pick arguments and tracers, and setStream later attaches the real stream.
     */
    public class PendingStream extends TaskRunner2 {
        public final CallContext context = CallContext.current();
        public final Balancer.PickArgs callOptions;
        public final StreamTracer[] clientStreamTracers;

        /**
         * The third argument is ignored.
         */
        public PendingStream(Balancer.PickArgs callOptions2, StreamTracer[] tracers, PickerReadyTask unused) {
            this(callOptions2, tracers);
        }

        private PendingStream(Balancer.PickArgs callOptions2, StreamTracer[] tracers) {
            this.callOptions = callOptions2;
            this.clientStreamTracers = tracers;
        }

        @Override
        public final void appendInsight(KeyValueLog aVar) {
            // Adds wait_for_ready ahead of the superclass entries when the call asked for it.
            if (Boolean.TRUE.equals(callOptions.getCallOptions().waitForReady)) {
                aVar.entries.add("wait_for_ready");
            }
            super.appendInsight(aVar);
        }

        @Override
        public final void cancel(ErrorType2 errorType2) {
            super.cancel(errorType2);
            synchronized (ChannelPickerHolder.this.lock) {
                // A null pendingTask means termination was already taken, so queue bookkeeping is
                // skipped.
                if (ChannelPickerHolder.this.pendingTask != null) {
                    boolean remove = ChannelPickerHolder.this.pendingStreams.remove(this);
                    // Only the cancel that actually removed the last stream posts refresh and,
                    // after shutdown, termination.
                    if (!ChannelPickerHolder.this.hasPendingStreams() && remove) {
                        ChannelPickerHolder.this.syncContext.executeLater(ChannelPickerHolder.this.refreshTask);
                        if (ChannelPickerHolder.this.status != null) {
                            ChannelPickerHolder.this.syncContext.executeLater(ChannelPickerHolder.this.pendingTask);
                            ChannelPickerHolder.this.pendingTask = null;
                        }
                    }
                }
            }
            ChannelPickerHolder.this.syncContext.drain();
        }

        @Override
        public final void onEarlyCancellation(ErrorType2 errorType2) {
            // Each tracer is closed with the cancel status.
            for (StreamTracer tracer : clientStreamTracers) {
                tracer.streamClosed(errorType2);
            }
        }
    }
}
