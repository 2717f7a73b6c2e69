/*
 * Callback that ignores its argument, unbinds the captured connection from the captured Context
 * and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceUnbinder implements Function1 {

    public final Context context;
    public final BoundServiceConnection connection;

    public ServiceUnbinder(Context context, BoundServiceConnection connection) {
        this.context = context;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Android throws IllegalArgumentException if this connection is not currently bound.
        context.unbindService(connection);
        return Unit.INSTANCE;
    }
}
