/*
 * Supplies the boxed Long 60000 on every get(); the Context is ignored.
 */
package unnamed;

import android.content.Context;

public final class DefaultTimeoutProvider implements ValueSupplier {
    @Override
    public final Object get() {
        return 60000L;
    }

    public DefaultTimeoutProvider(Context ctx) {
    }
}
