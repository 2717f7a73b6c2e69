package unnamed;

/**
 * Pairs a recompose scope with a mutable count and payload.
 */
public final class PendingSlot {
    public final RecomposeScope slot;
    public int count;
    public Object payload;

    public PendingSlot(RecomposeScope slot, int n, Object object) {
        super();
        this.slot = slot;
        this.count = n;
        this.payload = object;
    }
}
