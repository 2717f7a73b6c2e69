/*
 * Lookup table from FeedbackState ordinals to case numbers 1 to 3 for switch dispatch. Each entry
 * is guarded, so a constant that is absent at run time leaves its slot at 0.
 */
package unnamed;

public abstract class FeedbackStateMap {
    public static final int[] $SwitchMap$unnamed$FeedbackState;

    static {
        int[] ordinals = new int[FeedbackState.values().length];
        try {
            ordinals[FeedbackState.DISLIKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedbackState.LIKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedbackState.FEEDBACK_SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FeedbackState = ordinals;
    }
}
