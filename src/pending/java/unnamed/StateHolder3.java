/*
 * Holds one FlowCache, created with each instance and never replaced.
 */
package unnamed;

public final class StateHolder3 {
    public final FlowCache state = new FlowCache();
}
