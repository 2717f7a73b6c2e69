/*
 * Hands an upstream flow's signals to a downstream subscriber on a worker from the given
 * scheduler, with a bounded queue between the two sides. subscribeActual wraps the subscriber in a
 * BaseSubscription subclass. Upstream onNext, onError and onComplete, and downstream seek, only
 * record state and call trySchedule, which posts run() to the worker when the inherited counter
 * leaves zero. run() picks one of three drain methods by fusion state. Items taken are repaid to
 * upstream in batches of limitThreshold, and terminal delivery disposes the worker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SubscribeOnOperator extends SourceWrapper {
    public final Scheduler scheduler;
    public final boolean delayed;
    public final int prefetch;

    /**
     * z becomes delayed, which holds errors until the queue drains. i becomes prefetch, which is
     * both the queue capacity and the size of the first upstream seek.
     */
    public SubscribeOnOperator(UpstreamSource upstreamSource, Scheduler scheduler, boolean z, int i) {
        super(upstreamSource);
        this.scheduler = scheduler;
        this.delayed = z;
        this.prefetch = i;
    }

    @Override
    public final void subscribeActual(ScopedMarker2 subscriber) {
        ScopedMarker2 parent;
        // One worker per subscription keeps that subscription's drains serial, and disposing it on
        // termination touches no other subscriber.
        Scheduler.Worker2 worker = this.scheduler.createWorker();
        // A conditional subscriber gets the variant that calls tryOnNext and counts only accepted
        // items against demand.
        if (subscriber instanceof ConditionalFlowSubscriber) {
            parent = new ConditionalSubscriber((ConditionalFlowSubscriber) subscriber, worker, this.delayed, this.prefetch);
        } else {
            parent = new Subscriber(subscriber, worker, this.delayed, this.prefetch);
        }
        // Upstream is subscribed on the calling thread; only delivery to the subscriber moves to
        // the worker.
        this.upstream.subscribe(parent);
    }

    /**
     * The inherited counter, used through get, getAndIncrement and addAndGet, counts pending drain
     * requests. Only the caller that raises it from zero schedules run().
     */
    public static abstract class BaseSubscription extends WipCounter implements ScopedMarker2, Runnable {
        public final Scheduler.Worker2 worker;
        public final boolean delayErrors;
        public final int limit;
        /**
         * Batch size for repaying upstream demand: the limit minus a quarter of it. A limit of 128
         * gives 128 - 32 = 96, and a limit of 1 gives 1.
         */
        public final int limitThreshold;
        public final AtomicLong requested;
        /**
         * Set when requestFusion grants fusion to downstream. run() then only signals, and
         * downstream pulls items through poll.
         */
        public boolean outputFused;
        /**
         * Stays 0 until onSubscribe, where upstream may answer 1 or 2 to requestFusion(7). Any
         * other answer leaves 0 and a fresh SpscQueue.
         */
        public int fusionMode;
        /**
         * Saved count carried between drain passes, or between poll calls.
         */
        public long produced;
        /**
         * Assigned in onSubscribe, either to the upstream itself or to a new SpscQueue. isEmpty,
         * clear and the drains dereference it, so onSubscribe must have run before any of them.
         */
        public SimpleQueue queue;
        public Cancelable upstream;
        public volatile boolean cancelled;
        public volatile boolean done;
        /**
         * Written before done is set in onError, so a drain that reads the volatile done as true
         * also sees the error.
         */
        public Throwable error;

        public BaseSubscription(Scheduler.Worker2 worker, boolean z, int i) {
            this.worker = worker;
            this.delayErrors = z;
            this.limit = i;
            this.requested = new AtomicLong();
            this.limitThreshold = i - (i >> 2);
        }

        /**
         * z is done as read before the poll, and z2 is whether the queue was empty. Returns true
         * when the drain must stop. Cancelled stops with the queue cleared and no signal. With
         * delayErrors, termination waits for done and empty, so queued items reach downstream
         * before the error. Without it, an error ends the flow at once and discards queued items,
         * while completion still waits for an empty queue.
         */
        public final boolean checkTerminated(boolean z, boolean z2, FlowSubscriber flowSubscriber) {
            if (this.cancelled) {
                clear();
                return true;
            }
            if (z) {
                if (this.delayErrors) {
                    if (z2) {
                        // cancelled is set before the terminal signal so that later drain passes
                        // stop and a later cancel() does nothing.
                        this.cancelled = true;
                        Throwable th = this.error;
                        if (th != null) {
                            flowSubscriber.onError(th);
                        } else {
                            flowSubscriber.onComplete();
                        }
                        this.worker.dispose();
                        return true;
                    }
                } else {
                    Throwable th2 = this.error;
                    if (th2 != null) {
                        this.cancelled = true;
                        clear();
                        flowSubscriber.onError(th2);
                        this.worker.dispose();
                        return true;
                    }
                    if (z2) {
                        this.cancelled = true;
                        flowSubscriber.onComplete();
                        this.worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }

        public abstract void drainCancelled();

        public abstract void drainFused();

        public abstract void drainLoop();

        @Override
        public final boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public final void onComplete() {
            // A repeated onComplete is ignored instead of scheduling another terminal pass.
            if (!this.done) {
                this.done = true;
                trySchedule();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error that arrives after termination goes to PluginHooks.onError, so downstream
            // never sees a second terminal signal.
            if (this.done) {
                PluginHooks.onError(th);
                return;
            }
            this.error = th;
            this.done = true;
            trySchedule();
        }

        @Override
        public final void onNext(Object obj) {
            if (this.done) {
                return;
            }
            // In fusion mode 2, obj is not stored. The drain polls the fused upstream queue, so
            // this call only wakes the drain.
            if (this.fusionMode == 2) {
                trySchedule();
                return;
            }
            // The offer fails when upstream sends more than was sought. Upstream is then cancelled
            // and the flow ends with MissingBackpressureException, which the drain started by
            // trySchedule delivers.
            if (!this.queue.offer(obj)) {
                this.upstream.cancel();
                this.error = new MissingBackpressureException("Queue is full?!");
                this.done = true;
            }
            trySchedule();
        }

        @Override
        public final void run() {
            // Output fusion takes precedence over fusion mode. Mode 1 uses drainFused, and modes 0
            // and 2 use drainLoop.
            if (this.outputFused) {
                drainCancelled();
            } else if (this.fusionMode == 1) {
                drainFused();
            } else {
                drainLoop();
            }
        }

        /**
         * Grants mode 2 when it is among the modes asked for, and 0 otherwise.
         */
        @Override
        public final int requestFusion(int i) {
            // Setting outputFused routes run() to drainCancelled, which only signals; downstream
            // then takes items through poll.
            if ((i & 2) != 0) {
                this.outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public final void seek(long j) {
            // Accepted amounts are added to requested by BackpressureHelper.add, and a drain is
            // scheduled so waiting items go out.
            if (SubscriptionHelper.validate(j)) {
                BackpressureHelper.add(this.requested, j);
                trySchedule();
            }
        }

        @Override
        public final void cancel() {
            // Runs only once. getAndIncrement returning 0 means no drain is active, so the queue
            // is cleared here and the counter stays above zero, which keeps trySchedule from
            // posting again. An active drainLoop sees cancelled and clears the queue through
            // checkTerminated. In output-fused mode the queue is not cleared here.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                this.worker.dispose();
                if (!this.outputFused && getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final void clear() {
            this.queue.clear();
        }

        public final void trySchedule() {
            // A nonzero previous value means a drain is pending or running. The increment makes
            // that drain loop once more, so the signal is picked up without a second concurrent
            // run().
            if (getAndIncrement() != 0) {
                return;
            }
            this.worker.scheduleTask(this);
        }
    }

    public static final class Subscriber extends BaseSubscription {
        public final FlowSubscriber downstream;

        public Subscriber(FlowSubscriber flowSubscriber, Scheduler.Worker2 worker, boolean z, int i) {
            super(worker, z, i);
            this.downstream = flowSubscriber;
        }

        /**
         * Output-fused pass: each onNext(null) tells downstream to pull through poll. done is read
         * before the signal, so the terminal signal follows a final onNext(null) that lets
         * downstream take the last items. addAndGet(-i) removes the requests already handled; a
         * nonzero result means more arrived, so the loop repeats.
         */
        @Override
        public final void drainCancelled() {
            int i = 1;
            while (!this.cancelled) {
                boolean z = this.done;
                this.downstream.onNext(null);
                if (z) {
                    this.cancelled = true;
                    Throwable th = this.error;
                    if (th != null) {
                        this.downstream.onError(th);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
        }

        /**
         * Mode 1 pass: upstream's queue already holds everything. A null poll, or an empty queue
         * once demand is met, means completion, and nothing is sought upstream. A poll failure
         * cancels upstream and reaches downstream as onError.
         */
        @Override
        public final void drainFused() {
            FlowSubscriber flowSubscriber = this.downstream;
            SimpleQueue queue = this.queue;
            long j = this.produced;
            int i = 1;
            while (true) {
                long j2 = this.requested.get();
                while (true) {
                    // i2 is the sign of produced minus requested. Items flow only while the two
                    // differ, so produced 5 and requested 8 allow three more.
                    int i2 = (j > j2 ? 1 : (j == j2 ? 0 : -1));
                    if (i2 != 0) {
                        Object poll;
                        try {
                            poll = queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            this.cancelled = true;
                            this.upstream.cancel();
                            flowSubscriber.onError(th);
                            this.worker.dispose();
                            return;
                        }
                        if (this.cancelled) {
                            return;
                        }
                        if (poll == null) {
                            this.cancelled = true;
                            flowSubscriber.onComplete();
                            this.worker.dispose();
                            return;
                        }
                        flowSubscriber.onNext(poll);
                        j++;
                    } else {
                        break;
                    }
                }
                if (!this.cancelled) {
                    if (queue.isEmpty()) {
                        this.cancelled = true;
                        flowSubscriber.onComplete();
                        this.worker.dispose();
                        return;
                    }
                    // produced is saved before addAndGet(-i) so that a later pass resumes the
                    // count. If get() differs from i, more requests came in, and the loop reruns
                    // without decrementing.
                    int i3 = get();
                    if (i == i3) {
                        this.produced = j;
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        i = i3;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public final Object poll() {
            // Pull path for output fusion. Every non-null item taken, except in mode 1, counts
            // toward limitThreshold. Reaching the threshold resets the count and seeks that many,
            // so with a threshold of 96 the 96th poll seeks 96.
            Object poll = this.queue.poll();
            if (poll != null && this.fusionMode != 1) {
                long j = this.produced + 1;
                if (j == this.limitThreshold) {
                    this.produced = 0;
                    this.upstream.seek(j);
                } else {
                    this.produced = j;
                }
            }
            return poll;
        }

        @Override
        public final void onSubscribe(Cancelable cancelable) {
            // setOnce rejects a second upstream. requestFusion(7) offers every mode. Mode 1 marks
            // done at once and never seeks, while mode 2 and the plain path seek limit items. The
            // queue is assigned before downstream.onSubscribe, so any calls made from there find
            // it set.
            if (SubscriptionHelper.setOnce(this.upstream, cancelable)) {
                this.upstream = cancelable;
                if (cancelable instanceof FusedSubscription) {
                    FusedSubscription fusedSubscription = (FusedSubscription) cancelable;
                    int iRequestFusion = fusedSubscription.requestFusion(7);
                    if (iRequestFusion == 1) {
                        this.fusionMode = 1;
                        this.queue = fusedSubscription;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                    if (iRequestFusion == 2) {
                        this.fusionMode = 2;
                        this.queue = fusedSubscription;
                        this.downstream.onSubscribe(this);
                        cancelable.seek(this.limit);
                        return;
                    }
                }
                this.queue = new SpscQueue(this.limit);
                this.downstream.onSubscribe(this);
                cancelable.seek(this.limit);
            }
        }

        /**
         * Normal pass. done is read before the poll, so a null poll with done true means nothing
         * more can arrive. After limitThreshold emitted items, that many are taken from requested
         * (unless it is Long.MAX_VALUE) and sought upstream again. For example, requested 200 with
         * a threshold of 96 drops to 104, and j restarts at 0.
         */
        @Override
        public final void drainLoop() {
            FlowSubscriber flowSubscriber = this.downstream;
            SimpleQueue queue = this.queue;
            long j = this.produced;
            int i = 1;
            while (true) {
                long j2 = this.requested.get();
                while (true) {
                    int i2 = (j > j2 ? 1 : (j == j2 ? 0 : -1));
                    if (i2 != 0) {
                        boolean z = this.done;
                        Object poll;
                        try {
                            poll = queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            this.cancelled = true;
                            this.upstream.cancel();
                            queue.clear();
                            flowSubscriber.onError(th);
                            this.worker.dispose();
                            return;
                        }
                        boolean z2 = poll == null;
                        if (checkTerminated(z, z2, flowSubscriber)) {
                            return;
                        }
                        if (z2) {
                            break;
                        }
                        flowSubscriber.onNext(poll);
                        j++;
                        if (j == this.limitThreshold) {
                            if (j2 != Long.MAX_VALUE) {
                                j2 = this.requested.addAndGet(-j);
                            }
                            this.upstream.seek(j);
                            j = 0;
                        }
                    } else {
                        break;
                    }
                }
                // When demand is used up, termination is still checked, so completion with an
                // empty queue does not wait for more demand.
                if (j != j2 || !checkTerminated(this.done, queue.isEmpty(), flowSubscriber)) {
                    int i3 = get();
                    if (i == i3) {
                        this.produced = j;
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        i = i3;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public static final class ConditionalSubscriber extends BaseSubscription {
        public final ConditionalFlowSubscriber downstream;
        /**
         * Items taken from the queue since the last upstream seek; produced counts only the items
         * downstream accepted.
         */
        public long consumedFused;

        public ConditionalSubscriber(ConditionalFlowSubscriber conditionalFlowSubscriber, Scheduler.Worker2 worker, boolean z, int i) {
            super(worker, z, i);
            this.downstream = conditionalFlowSubscriber;
        }

        /**
         * Same output-fused signalling as Subscriber.drainCancelled.
         */
        @Override
        public final void drainCancelled() {
            int i = 1;
            while (!this.cancelled) {
                boolean z = this.done;
                this.downstream.onNext(null);
                if (z) {
                    this.cancelled = true;
                    Throwable th = this.error;
                    if (th != null) {
                        this.downstream.onError(th);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
        }

        @Override
        public final void drainFused() {
            ConditionalFlowSubscriber conditionalFlowSubscriber = this.downstream;
            SimpleQueue queue = this.queue;
            long j = this.produced;
            int i = 1;
            while (true) {
                long j2 = this.requested.get();
                while (true) {
                    int i2 = (j > j2 ? 1 : (j == j2 ? 0 : -1));
                    if (i2 != 0) {
                        Object poll;
                        try {
                            poll = queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            this.cancelled = true;
                            this.upstream.cancel();
                            conditionalFlowSubscriber.onError(th);
                            this.worker.dispose();
                            return;
                        }
                        if (this.cancelled) {
                            return;
                        }
                        if (poll == null) {
                            this.cancelled = true;
                            conditionalFlowSubscriber.onComplete();
                            this.worker.dispose();
                            return;
                        }
                        // A rejected item is consumed but uses no demand.
                        if (conditionalFlowSubscriber.tryOnNext(poll)) {
                            j++;
                        }
                    } else {
                        break;
                    }
                }
                if (!this.cancelled) {
                    if (queue.isEmpty()) {
                        this.cancelled = true;
                        conditionalFlowSubscriber.onComplete();
                        this.worker.dispose();
                        return;
                    }
                    int i3 = get();
                    if (i == i3) {
                        this.produced = j;
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        i = i3;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public final Object poll() {
            Object poll = this.queue.poll();
            if (poll != null && this.fusionMode != 1) {
                // Counts in consumedFused rather than produced, with the same threshold seek as
                // Subscriber.poll.
                long j = this.consumedFused + 1;
                if (j == this.limitThreshold) {
                    this.consumedFused = 0;
                    this.upstream.seek(j);
                } else {
                    this.consumedFused = j;
                }
            }
            return poll;
        }

        @Override
        public final void onSubscribe(Cancelable cancelable) {
            if (SubscriptionHelper.setOnce(this.upstream, cancelable)) {
                this.upstream = cancelable;
                if (cancelable instanceof FusedSubscription) {
                    FusedSubscription fusedSubscription = (FusedSubscription) cancelable;
                    int iRequestFusion = fusedSubscription.requestFusion(7);
                    if (iRequestFusion == 1) {
                        this.fusionMode = 1;
                        this.queue = fusedSubscription;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                    if (iRequestFusion == 2) {
                        this.fusionMode = 2;
                        this.queue = fusedSubscription;
                        this.downstream.onSubscribe(this);
                        cancelable.seek(this.limit);
                        return;
                    }
                }
                this.queue = new SpscQueue(this.limit);
                this.downstream.onSubscribe(this);
                cancelable.seek(this.limit);
            }
        }

        /**
         * j counts accepted items against requested, and j2 counts polled items for repaying
         * upstream, so rejected items still trigger seeks. requested is not reduced here, so j
         * keeps growing against the total demand. For example, requested 10 with 13 items polled
         * and 3 rejected ends with j at 10.
         */
        @Override
        public final void drainLoop() {
            ConditionalFlowSubscriber conditionalFlowSubscriber = this.downstream;
            SimpleQueue queue = this.queue;
            long j = this.produced;
            long j2 = this.consumedFused;
            int i = 1;
            while (true) {
                long j3 = this.requested.get();
                while (true) {
                    int i2 = (j > j3 ? 1 : (j == j3 ? 0 : -1));
                    if (i2 != 0) {
                        boolean z = this.done;
                        Object poll;
                        try {
                            poll = queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            this.cancelled = true;
                            this.upstream.cancel();
                            queue.clear();
                            conditionalFlowSubscriber.onError(th);
                            this.worker.dispose();
                            return;
                        }
                        boolean z2 = poll == null;
                        if (checkTerminated(z, z2, conditionalFlowSubscriber)) {
                            return;
                        }
                        if (z2) {
                            break;
                        }
                        if (conditionalFlowSubscriber.tryOnNext(poll)) {
                            j++;
                        }
                        j2++;
                        if (j2 == this.limitThreshold) {
                            this.upstream.seek(j2);
                            j2 = 0;
                        }
                    } else {
                        break;
                    }
                }
                if (j != j3 || !checkTerminated(this.done, queue.isEmpty(), conditionalFlowSubscriber)) {
                    int i3 = get();
                    if (i == i3) {
                        this.produced = j;
                        // Both counts are saved before leaving so the next pass resumes them.
                        this.consumedFused = j2;
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        i = i3;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
