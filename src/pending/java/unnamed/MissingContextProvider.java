/*
 * Default supplier for LocalGraphicsContext that reports the local as missing instead of returning
 * a value. If the report call returns, throw null raises NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingContextProvider extends AbstractLambda implements Function0 {
    public static final MissingContextProvider INSTANCE = new MissingContextProvider();

    public MissingContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TimeDefaults.reportMissingLocal("LocalGraphicsContext");
        throw null;
    }
}
