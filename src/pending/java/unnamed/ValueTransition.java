/*
 * Holds the state of a transition between two labelled values. Observable visibility and pressed
 * flags start as true and false, scale starts at 1 and progress at 0. Four time fields start at
 * -1.
 */
package unnamed;

public final class ValueTransition {

    public final LabeledValue source;
    public final LabeledValue target;
    public final BooleanState isVisible = ComposeUtils.mutableStateOf(Boolean.TRUE);
    public final BooleanState isPressed = ComposeUtils.mutableStateOf(Boolean.FALSE);
    public final FloatState scale = new FloatState(1.0f);
    public final FloatState progress = new FloatState(0.0f);
    public final ChatId startTime = new ChatId(0L);

    public long sourceTime;
    public long targetTime;
    public long currentTime;
    public long elapsed;

    public ValueTransition(String name) {
        String sourceSuffix = " source";
        // Each label is built from the given name and a suffix through HashUtils.concat, which
        // gives source and target distinct labels.
        String sourceLabel = HashUtils.concat(name, sourceSuffix);
        source = new LabeledValue(sourceLabel);

        String targetSuffix = " target";
        String targetLabel = HashUtils.concat(name, targetSuffix);
        target = new LabeledValue(targetLabel);

        // -1 is the starting value for all four times, which lets readers tell the initial state
        // apart from a real zero.
        sourceTime = -1L;
        targetTime = -1L;
        currentTime = -1L;
        elapsed = -1L;
    }
}
