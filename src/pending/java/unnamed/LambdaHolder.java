/*
 * Builds two ComposableLambdaImpl constants once at class load, each wrapping a LambdaDispatcher2
 * with its own mode, 6 and 7. Every reader shares the same two objects.
 */
package unnamed;

public final class LambdaHolder {
    public static final LambdaHolder INSTANCE = new LambdaHolder();

    public static final ComposableLambdaImpl lambdaOne;
    public static final ComposableLambdaImpl lambdaTwo;

    static {
        LambdaDispatcher2 dispatcherOne = new LambdaDispatcher2(6);
        lambdaOne = new ComposableLambdaImpl(1375626689, false, dispatcherOne);

        LambdaDispatcher2 dispatcherTwo = new LambdaDispatcher2(7);
        lambdaTwo = new ComposableLambdaImpl(-668088580, false, dispatcherTwo);
    }

}
