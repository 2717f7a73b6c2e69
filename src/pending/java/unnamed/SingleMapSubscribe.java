/*
 * Maps the single success value of an upstream Maybe-like source before passing it downstream.
 * Each subscriber gets a fresh MappingObserver that sits between source and subscriber, forwards
 * completion and errors unchanged, and hands itself downstream as the disposable so that disposal
 * reaches the upstream.
 */
package unnamed;

public final class SingleMapSubscribe extends UpstreamMaybe {
    public final Mapper mapper;

    public SingleMapSubscribe(MaybeStream source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        MappingObserver mappingObserver = new MappingObserver(observer, this.mapper);
        ((SubscribableMaybe) this.source).subscribe(mappingObserver);
    }

    public static final class MappingObserver implements ResultObserver, DisposableResource {
        public final ResultObserver downstream;
        public final Mapper mapper;
        public DisposableResource upstream;

        public MappingObserver(ResultObserver observer, Mapper mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override // unnamed.ResultObserver
        public final void onSubscribe(DisposableResource disposable) {
            // Only when validation passes is the upstream stored and this observer announced
            // downstream.
            if (DisposableStates.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.DisposableResource
        public final void dispose() {
            DisposableResource disposable = this.upstream;
            // Marks this observer disposed before disposing the old upstream; dispose must follow
            // onSubscribe, since upstream starts out null.
            this.upstream = DisposableStates.DISPOSED;
            disposable.dispose();
        }

        @Override // unnamed.ResultObserver
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.ResultObserver
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.ResultObserver
        public final void onSuccess(Object obj) {
            ResultObserver downstream = this.downstream;
            Object mapped;
            try {
                // Any throwable from the mapper or from the null check goes to onError instead of
                // onSuccess.
                mapped = this.mapper.apply(obj);
                Objects2.requireNonNull(mapped, "The mapper returned a null item");
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                downstream.onError(th);
                return;
            }
            // onSuccess is called outside the try, so an exception thrown downstream is not
            // reported back to the same observer through onError.
            downstream.onSuccess(mapped);
        }
    }
}
