/*
 * Singleton default provider for a missing LocalClipboardManager. invoke reports the missing local
 * and never returns normally: if reportMissingLocal returns, throw null raises a
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingClipboardProvider extends AbstractLambda implements Function0 {
    public static final MissingClipboardProvider INSTANCE = new MissingClipboardProvider();

    public MissingClipboardProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TimeDefaults.reportMissingLocal("LocalClipboardManager");
        throw null;
    }
}
