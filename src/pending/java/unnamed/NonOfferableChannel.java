package unnamed;

/**
 * Base whose offer is not supported.
 */
public abstract class NonOfferableChannel implements CombinedCallbacks {
    @Override
    public final boolean offer(Object element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
