/*
 * Adapts a SourceChannel to UpstreamSource. Each subscriber is wrapped in a SubscriptionObserver,
 * which subscribes to the source, passes itself downstream on subscription and forwards completion
 * and errors. Cancelling the wrapper also disposes the stored upstream.
 */
package unnamed;

public final class SubscribableWrapper extends UpstreamSource {

    public final SourceChannel source;

    public SubscribableWrapper(SourceChannel source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ScopedMarker2 subscriber) {
        SubscriptionObserver subscriptionObserver = new SubscriptionObserver(subscriber);
        ((SourceChannelImpl) this.source).subscribe(subscriptionObserver);
    }

    public static final class SubscriptionObserver extends ForwardingObserver implements SingleObserver {

        /**
         * Set only when DisposableHelper.validate accepts the incoming disposable against the
         * current one.
         */
        public Disposable upstream;

        public SubscriptionObserver(Downstream downstream) {
            super(downstream);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void cancel() {
            super.cancel();
            // Disposes after the base cancel, so upstream must already have been set by
            // onSubscribe.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
