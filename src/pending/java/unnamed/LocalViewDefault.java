/*
 * Default supplier for the "LocalView" composition local: invoke reports that no value was
 * provided and never returns a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalViewDefault extends AbstractLambda implements Function0 {
    public static final LocalViewDefault INSTANCE = new LocalViewDefault();

    public LocalViewDefault() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LocalErrors.noLocalProvided("LocalView");
        // If noLocalProvided returns, throw null raises a NullPointerException.
        throw null;
    }
}
