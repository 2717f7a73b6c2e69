/*
 * A Function0 singleton whose invoke reports that no LocalUriHandler was provided and then throws,
 * so it never returns a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoLocalUriHandler extends AbstractLambda implements Function0 {
    public static final NoLocalUriHandler INSTANCE = new NoLocalUriHandler();

    public NoLocalUriHandler() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimeDefaults.noLocalProvidedFor("LocalUriHandler");
        throw null;
    }
}
