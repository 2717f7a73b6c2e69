/*
 * Holds one eagerly built ComposableLambdaImpl wrapping NoOpQuadAction, exposed both as a public
 * static field and through getFlagClient.
 */
package unnamed;

public final class FlagClientHolder {

    public static final FlagClientHolder instance = new FlagClientHolder();
    public static final ComposableLambdaImpl flagClient = new ComposableLambdaImpl(127448943, false, NoOpQuadAction.INSTANCE);

    public static ComposableLambdaImpl getFlagClient() {
        return flagClient;
    }
}
