/*
 * Default provider for a missing LocalWindowInfo; invoking it reports that no value was provided
 * and never returns normally.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoLocalWindowInfo extends AbstractLambda implements Function0 {
    public static final NoLocalWindowInfo INSTANCE = new NoLocalWindowInfo();

    public NoLocalWindowInfo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TimeDefaults.noLocalProvidedFor("LocalWindowInfo");
        // throw null raises NullPointerException if the call above returns.
        throw null;
    }
}
