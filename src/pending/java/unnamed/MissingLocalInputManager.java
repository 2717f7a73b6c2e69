/*
 * Shared no-argument Function0 whose invoke never returns normally: it calls
 * TimeDefaults.requireProvided with the name LocalInputManager and then throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLocalInputManager extends ResultHolder implements Function0 {
    public static final MissingLocalInputManager INSTANCE = new MissingLocalInputManager();

    public MissingLocalInputManager() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimeDefaults.requireProvided("LocalInputManager");
        throw null;
    }
}
