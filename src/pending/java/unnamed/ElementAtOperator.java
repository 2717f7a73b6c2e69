/*
 * Stream operator that emits only the element at a zero-based index of its upstream. Subscribing
 * wraps the downstream in an ElementAtSubscriber that counts onNext calls and, when the count
 * reaches the index, cancels upstream and completes with that element. If upstream ends first, the
 * default value is emitted; with no default, the downstream gets NoSuchElementException when
 * errorOnMissing is set and plain completion otherwise. A done flag turns later signals into
 * no-ops, and a late error goes to Plugins.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementAtOperator extends SourceWrapper {
    public final Object defaultValue;
    public final long index;
    public final boolean errorOnMissing;

    public static final class ElementAtSubscriber extends DeferredScalarSubscription implements ScopedMarker2 {
        public final Object defaultValue;
        public final boolean errorOnMissing;
        public final long index;
        public Cancelable upstream;
        /**
         * Elements seen so far; it is compared with index before incrementing, so with index 2 the
         * third element (count 2) is the one emitted.
         */
        public long count;
        /**
         * Set by the first terminal outcome; after that onNext and onComplete do nothing, so the
         * downstream gets at most one terminal signal.
         */
        public boolean done;

        public ElementAtSubscriber(Downstream downstream, long j, Object obj, boolean z) {
            super(downstream);
            this.index = j;
            this.defaultValue = obj;
            this.errorOnMissing = z;
        }

        @Override
        public final void onNext(Object obj) {
            if (!this.done) {
                long j = this.count;
                if (j == this.index) {
                    this.done = true;
                    // Upstream is cancelled before completing so no further elements are pushed
                    // into this subscriber.
                    this.upstream.cancel();
                    complete(obj);
                } else {
                    this.count = j + 1;
                }
            }
        }

        @Override
        public final void cancel() {
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public final void onSubscribe(Cancelable subscription) {
            // Stores the subscription only when validate accepts it, then hands this subscriber to
            // the downstream before calling seek with Long.MAX_VALUE on upstream.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.seek(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                Object obj = this.defaultValue;
                // A null default means there is none, so a missing element ends with an error or
                // an empty completion rather than a value.
                if (obj == null) {
                    if (this.errorOnMissing) {
                        this.downstream.onError(new NoSuchElementException());
                    } else {
                        this.downstream.onComplete();
                    }
                } else {
                    complete(obj);
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // An error after done cannot reach the downstream again, so it is passed to
                // Plugins instead.
                Plugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }

    public ElementAtOperator(UpstreamSource upstream, long j, Object obj, boolean z) {
        super(upstream);
        this.index = j;
        this.defaultValue = obj;
        this.errorOnMissing = z;
    }

    @Override
    public final void subscribeActual(ScopedMarker2 subscriber) {
        source.subscribe(new ElementAtSubscriber(subscriber, this.index, this.defaultValue, this.errorOnMissing));
    }
}
