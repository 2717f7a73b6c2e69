/*
 * Operator that subscribes a new BooleanMappingObserver to the upstream source for each downstream
 * observer, turning the upstream's outcome into a single Boolean while passing errors through
 * unchanged. The observer registers itself as the downstream's disposable, so disposal from
 * downstream reaches the upstream through it.
 */
package unnamed;

public final class CompletableToBoolean extends UpstreamOperator {

    public CompletableToBoolean(UpstreamSource source) {
        super(source);
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        BooleanMappingObserver mapper = new BooleanMappingObserver(observer);
        ((SubscribableSource) source).subscribe(mapper);
    }

    // Emits true when the upstream completes without a value, false when it emits one.
    public static final class BooleanMappingObserver implements ResultObserver, DisposableRef {

        public final ResultObserver downstream;
        public DisposableRef upstream;

        public BooleanMappingObserver(ResultObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposableRef d) {
            // Only when validate accepts the current and incoming upstream is d stored and this
            // observer handed downstream, so a later dispose acts on that stored d.
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final void onComplete() {
            downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public final void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public final void onSuccess(Object value) {
            downstream.onSuccess(Boolean.FALSE);
        }
    }
}
