/*
 * Applies a mapping function to each item of a source stream before it goes downstream.
 * Subscribing wraps the downstream in a mapping subscriber. In normal mode onNext maps each item
 * and forwards it, while in fused mode the downstream pulls through poll, which maps items as they
 * are taken. In onNext a mapper that throws or returns null disposes the upstream and ends the
 * stream with an error, while in poll the failure reaches the caller.
 */
package unnamed;

public final class MapOperator extends Upstream {
    public final Mapper upstream;

    public MapOperator(StreamSource source, Mapper mapper) {
        super(source);
        this.upstream = mapper;
    }

    @Override
    public void subscribeActual(Downstream downstream) {
        ((Stream) this.source).subscribe(new MapSubscriber(downstream, this.upstream));
    }

    public static final class MapSubscriber extends BasicFuseableSubscriber {
        public final Mapper mapper;

        public MapSubscriber(Downstream actual, Mapper mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public Object poll() {
            Object item = this.queue.poll();
            // A null from the queue means nothing is ready, and it is passed on unmapped.
            if (item != null) {
                Object mappedItem = this.mapper.apply(item);
                NullChecks.requireNonNull(mappedItem, "The mapper function returned a null value.");
                return mappedItem;
            }
            return null;
        }

        @Override
        public void onNext(Object t) {
            if (this.done) {
                return;
            }
            // In a fused mode a null onNext only tells downstream to poll; poll applies the mapper.
            if (this.sourceMode != 0) {
                this.actual.onNext(null);
                return;
            }
            Object mappedItem;
            try {
                mappedItem = this.mapper.apply(t);
                NullChecks.requireNonNull(mappedItem, "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors are rethrown first, and other errors dispose upstream before the
                // error is signalled downstream.
                Exceptions.throwIfFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            this.actual.onNext(mappedItem);
        }
    }
}
