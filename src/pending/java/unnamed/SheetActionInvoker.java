/*
 * Single-argument function that casts its input to SheetAction and passes it, with the stored
 * handler, to SheetHandler.handleAction, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final   class SheetActionInvoker extends Lambda implements Function1 {
    public SheetActionInvoker(SheetHandler handler) {
        super(1);
        this.handler = handler;
    }

    public final SheetHandler handler;

    @Override
    public final Object invoke(Object o) {
        SheetAction action = (SheetAction) o;
        return SheetHandler.handleAction(this.handler, action);
    }
}
