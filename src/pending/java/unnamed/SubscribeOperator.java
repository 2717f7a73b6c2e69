/*
 * Subscribes downstream to the source and, if the source completes without emitting, resubscribes
 * the same observer to other. Items and errors pass straight through. The arbiter goes downstream
 * immediately, so disposing it reaches whichever upstream is current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOperator extends Upstream {
    public final ObservableSource other;

    public SubscribeOperator(ObservableSource source, ObservableSource other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void d(Downstream downstream) {
        SubscribeObserver observer = new SubscribeObserver(downstream, this.other);
        // The arbiter is handed out before subscribing, so downstream can cancel even during the
        // source's subscribe.
        downstream.onSubscribe(observer.arbiter);
        ((Observable) this.source).c(observer);
    }

    public static final class SubscribeObserver implements Downstream {
        public final Downstream downstream;
        public final ObservableSource other;
        /**
         * Stays true until the first item arrives; it decides whether completion switches to other
         * or finishes downstream.
         */
        public boolean empty;
        /**
         * Holds the current upstream disposable. Switching to other replaces the source's one.
         */
        public final SequentialDisposable arbiter;

        public SubscribeObserver(Downstream downstream, ObservableSource other) {
            this.downstream = downstream;
            this.other = other;
            this.empty = true;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            AtomicReference atomicReference = this.arbiter;
            atomicReference.getClass();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            while (true) {
                Disposable current = (Disposable) atomicReference.get();
                if (current == DisposableHelper.DISPOSED) {
                    break;
                }
                do {
                    if (atomicReference.compareAndSet(current, d)) {
                        if (current != null) {
                            current.dispose();
                        }
                        return;
                    }
                } while (atomicReference.get() == current);
            }
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public final void onNext(Object obj) {
            if (this.empty) {
                this.empty = false;
            }
            this.downstream.onNext(obj);
        }

        @Override
        public final void onComplete() {
            if (this.empty) {
                // empty is cleared before subscribing to other, so other's own completion goes to
                // downstream. If other is empty too, downstream simply completes.
                this.empty = false;
                ((Observable) this.other).c(this);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
