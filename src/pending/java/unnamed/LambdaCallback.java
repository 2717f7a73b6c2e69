/*
 * Adapts a Kotlin function into a connection listener: each onConnection call hands the connection
 * to the stored function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaCallback extends EventDispatcher.Listener {
    public final Function1 action;

    public LambdaCallback(Function1<? super DatabaseConnection, Unit> function1) {
        this.action = function1;
    }

    @Override // unnamed.EventDispatcher.Listener
    public final void onConnection(DatabaseConnection databaseConnection) {
        // A null connection throws NullPointerException here, before the action runs.
        databaseConnection.getClass();
        this.action.invoke(databaseConnection);
    }
}
