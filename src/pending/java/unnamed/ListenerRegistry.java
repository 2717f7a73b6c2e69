/*
 * Keeps a Vector of listeners plus a policy, defaulting to DefaultPolicies.STANDARD.
 */
package unnamed;

import java.util.Vector;

public class ListenerRegistry {
    public final Vector listeners = new Vector<>();
    public final ListenerPolicy policy;

    public ListenerRegistry() {
        this(DefaultPolicies.STANDARD);
    }

    public ListenerRegistry(ListenerPolicy policy) {
        this.policy = policy;
    }
}
