/*
 * Holds two shared, named sentinel instances used as fixed marker values.
 */
package unnamed;

public abstract class ChannelSentinels {
    public static final Sentinel REMOVED_TASK_SENTINEL = new Sentinel("REMOVED_TASK");
    public static final Sentinel CLOSED_EMPTY_SENTINEL = new Sentinel("CLOSED_EMPTY");
}
