/*
 * Three-argument function reference that forwards getTokensNumber calls to a bound receiver.
 */
package unnamed;

public final class TokenCountAdapter extends FunctionReferenceBase implements TriFunction {
    public TokenCountAdapter(Object obj) {
        super(3, obj, ActionSource.class, "getTokensNumber", "getTokensNumber(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver must also implement TokenCounter, and the arguments must be two Strings and
        // a SuspendContinuation.
        return ((TokenCounter) ((ActionSource) this.receiver)).getTokensNumber((String) obj, (String) obj2, (SuspendContinuation) obj3);
    }
}
