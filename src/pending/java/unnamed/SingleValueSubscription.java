/*
 * Subscription that delivers one fixed value either on the first valid request or through poll
 * when fused, using its own atomic integer as the state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = idle, 1 = value emitted or taken, 2 = cancelled
public final class SingleValueSubscription extends AtomicInteger implements QueueableSubscription {
    public final ValueSubscriber subscriber;
    public final Object value;

    public SingleValueSubscription(ValueSubscriber subscriber, Object obj) {
        this.subscriber = subscriber;
        this.value = obj;
    }

    @Override
    public final void request(long j) {
        // compareAndSet from 0 to 1 lets only the first valid request emit, even under concurrent
        // calls.
        if (SubscriptionChecks.isValidRequest(j) && compareAndSet(0, 1)) {
            Object obj = this.value;
            ValueSubscriber subscriber = this.subscriber;
            subscriber.onNext(obj);
            // onComplete is skipped if the subscriber cancelled inside onNext.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final int requestFusion(int i) {
        // Grants mode 1 only when requested, so a fused consumer pulls the value through poll.
        return i & 1;
    }

    @Override
    public final boolean isEmpty() {
        // The queue counts as empty as soon as the value was taken, cleared or cancelled.
        return get() != 0;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        // A second poll, or one after cancel or clear, returns null.
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }
}
