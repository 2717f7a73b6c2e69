package unnamed;

/**
 * Keeps a forwarding target in one final field so it can be passed where a TargetHolder is
 * expected.
 */
public class ForwardingHolder implements TargetHolder {
    public final ForwardTarget delegate;

    public ForwardingHolder(ForwardTarget delegate) {
        this.delegate = delegate;
    }
}
