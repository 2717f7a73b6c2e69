/*
 * Builds and starts an RxJava pipeline at construction. Three streams from a StreamManager are
 * merged, each item passes a side-effect hook, items are mapped in order on a worker scheduler,
 * and results reach a SwitchedTaskHandler on a delivery scheduler. The constructor also stores the
 * config source, store source and executor, and registers a success listener on an ID request that
 * runs on that executor. Any throwable raised during setup leaves the constructor unchecked.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ReactiveSourceCombiner {
    public final ConfigSource primary;
    public final StoreSource secondary;
    public final Executor executor;
    public TaskDispatcher pending;

    public ReactiveSourceCombiner(StreamManager streamManager, ServiceHandle service, SettingsHandle settings, IdProvider idProvider, ConfigSource cs, StoreSource ss, Executor executor) {
        try {
            this.primary = cs;
            this.secondary = ss;
            this.executor = executor;
            ((IdProviderImpl) idProvider).requestId().addOnSuccessListener(executor, new SuccessListener(26));
            AppSchedulers schedulers = streamManager.schedulers;
            SourceStream firstSource = streamManager.firstSource;
            EventStream eventSource = streamManager.eventSource.events;
            SourceStream lastSource = streamManager.lastSource;
            int mergeBufferSize = Flowable.BUFFER_SIZE;

            // Merge the three sources, log each item, map them on the worker scheduler
            // and deliver the results on the delivery scheduler.
            ObjectHelper.requireNonNull(firstSource, "source1 is null");
            ObjectHelper.requireNonNull(eventSource, "source2 is null");
            ObjectHelper.requireNonNull(lastSource, "source3 is null");
            // The array order fixes subscription order, and maxConcurrency 3 means all three
            // sources are subscribed at once.
            Publisher[] sources = {firstSource, eventSource, lastSource};
            FlowableFromArray fromArray = new FlowableFromArray(sources);
            Functions.Identity identity = Functions.IDENTITY;
            int bufferSize = Flowable.BUFFER_SIZE;
            ObjectHelper.requireNonNull(identity, "mapper is null");
            ObjectHelper.verifyPositive(3, "maxConcurrency");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Flowable merged;
            // An array source is not a ScalarCallable, so this takes the FlowableFlatMap path with
            // the identity mapper, which interleaves items from the three sources as they arrive.
            if ((Object) fromArray instanceof ScalarCallable) {
                Object value = ((ScalarCallable) (Object) fromArray).call();
                if (value == null) {
                    merged = FlowableEmpty.INSTANCE;
                } else {
                    merged = new FlowableScalarXMap.ScalarXMapFlowable(value, identity);
                }
            } else {
                merged = new FlowableFlatMap(fromArray, identity, false, 3, bufferSize);
            }

            Preconditions2 onEachItem = new Preconditions2(17);
            Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
            Functions.EmptyAction emptyAction = Functions.EMPTY_ACTION;
            ObjectHelper.requireNonNull(emptyConsumer, "onError is null");
            ObjectHelper.requireNonNull(emptyAction, "onComplete is null");
            // Only the per-item hook does work; the error, complete and after-terminate hooks are
            // empty actions, so those signals pass straight through.
            FlowableDoOnEach logged = new FlowableDoOnEach(merged, onEachItem, emptyConsumer, emptyAction, emptyAction);

            Scheduler workerScheduler = schedulers.worker;
            ObjectHelper.requireNonNull(workerScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // With delayError false, an upstream error is sent on ahead of items still queued; up
            // to BUFFER_SIZE items wait for the worker scheduler.
            FlowableObserveOn onWorker = new FlowableObserveOn(logged, workerScheduler, false, bufferSize);

            SourceMapper sourceMapper = new SourceMapper(streamManager);
            ObjectHelper.verifyPositive(2, "prefetch");
            Flowable mapped;
            if ((Object) onWorker instanceof ScalarCallable) {
                Object value = ((ScalarCallable) (Object) onWorker).call();
                if (value == null) {
                    mapped = FlowableEmpty.INSTANCE;
                } else {
                    mapped = new FlowableScalarXMap.ScalarXMapFlowable(value, sourceMapper);
                }
            } else {
                // concatMap keeps item order: each item's SourceMapper publisher is subscribed
                // only after the previous one completes, with 2 upstream items prefetched, and
                // IMMEDIATE stops the chain on the first error.
                mapped = new FlowableConcatMap(onWorker, sourceMapper, 2, ErrorMode.IMMEDIATE);
            }

            Scheduler deliveryScheduler = schedulers.delivery;
            ObjectHelper.requireNonNull(deliveryScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // A second observeOn moves the mapped results onto the delivery scheduler, so the
            // handler runs there and not on the worker.
            Flowable delivered = new FlowableObserveOn(mapped, deliveryScheduler, false, bufferSize);

            SwitchedTaskHandler onNext = new SwitchedTaskHandler(this, 10);
            Functions.OnErrorMissingConsumer onErrorMissing = Functions.ON_ERROR_MISSING;
            RequestMax requestMax = RequestMax.INSTANCE;
            ObjectHelper.requireNonNull(onErrorMissing, "onError is null");
            ObjectHelper.requireNonNull(requestMax, "onSubscribe is null");
            // Subscribing starts the whole chain during construction; RequestMax asks for
            // unbounded items, and ON_ERROR_MISSING sends any terminal error to
            // RxJavaPlugins.onError because no handler is given.
            delivered.subscribe(new LambdaSubscriber(onNext, onErrorMissing, emptyAction, requestMax));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
