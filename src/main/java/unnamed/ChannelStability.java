/*
 * Lists three states a channel's stability can take: one stable state and two distinct unstable
 * ones.
 */
package unnamed;

public enum ChannelStability {
    STABLE,

    FIR_UNSTABLE,

    IR_UNSTABLE,
}
