/*
 * Creates one ComposableLambdaImpl around IgnoreArgsFunction.INSTANCE at class load, and
 * getComposable returns that same object on every call.
 */
package unnamed;

/**
 * Holder for a composable lambda constant.
 */
public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();

    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(
            -1092249270, false, IgnoreArgsFunction.INSTANCE);

    public static ComposableLambdaImpl getComposable() {
        return composable;
    }
}
