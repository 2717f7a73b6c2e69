/*
 * Wraps each subscriber in an inner observer. Its onSubscribe, onSuccess and onComplete pass
 * straight through, while onError runs the consumer before forwarding the error, once per error
 * signal.
 */
package unnamed;

/**
 * Calls a consumer when an onError signal passes by.
 *
 * @param <T> the value type
 */
public final class SingleDoOnError<T> extends Single<T> {

    public final SingleSource<T> source;

    public final ErrorConsumer onErrorConsumer;

    public SingleDoOnError(SingleSource<T> source,
                           ErrorConsumer onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        ((Single<T>) source).subscribe(new SingleDoOnErrorObserver(observer));
    }

    /**
     * Not static, so each observer reads the enclosing operator's consumer.
     */
    public final class SingleDoOnErrorObserver implements SingleObserver {

        public final SingleObserver downstream;

        public SingleDoOnErrorObserver(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                onErrorConsumer.accept(throwable);
            } catch (Throwable einner) {
                // throwIfFatal sees the consumer's failure first. If it returns, the failure is
                // combined with the original; for example, an upstream IOException plus a consumer
                // IllegalStateException reaches downstream as one CompositeException holding both.
                Exceptions.throwIfFatal(einner);
                throwable = new CompositeException(throwable, einner);
            }

            // Downstream receives the error only after the consumer has run.
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
        }
    }
}
