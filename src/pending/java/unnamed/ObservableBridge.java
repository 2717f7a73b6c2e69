/*
 * Adapts the ued source to UpstreamSource: each subscription wraps its downstream in a fresh
 * SubscriberBridge and passes that bridge to source.c. The bridge forwards items, completion and
 * errors unchanged, keeps the upstream handle from onSubscribe, and disposes that handle on
 * cancel.
 */
package unnamed;

public final class ObservableBridge extends UpstreamSource {
    public final ued source;

    public ObservableBridge(ued source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ScopedMarker2 downstream) {
        SubscriberBridge bridge = new SubscriberBridge(downstream);
        this.source.c(bridge);
    }

    public static final class SubscriberBridge implements Downstream, Cancelable {
        public final yth downstream;
        public ja6 upstream;

        public SubscriberBridge(yth downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(ja6 d) {
            // Stored before the downstream receives this bridge, so a cancel issued from within
            // downstream.f already finds the handle. A cancel before onSubscribe throws
            // NullPointerException.
            this.upstream = d;
            this.downstream.f(this);
        }

        @Override
        public final void onNext(Object value) {
            this.downstream.b(value);
        }

        @Override
        public final void seek(long n) {
        }

        @Override
        public final void cancel() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }
    }
}
