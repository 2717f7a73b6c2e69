/*
 * Shared default factory whose invoke never returns a value: it reports a missing
 * LocalAutofillTree through TimeDefaults.fail.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingAutofillTreeProvider extends AbstractLambda implements Function0 {
    public static final MissingAutofillTreeProvider INSTANCE = new MissingAutofillTreeProvider();

    public MissingAutofillTreeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TimeDefaults.fail("LocalAutofillTree");
        // Reached only if fail returns, and then throws NullPointerException.
        throw null;
    }
}
