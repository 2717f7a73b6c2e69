/*
 * Adapts a Kotlin Function1 to Handler2, so handle returns whatever the function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionHandler implements Handler2 {
    public final Function1 handler;

    public FunctionHandler(Function1<? super Input, Object> handler) {
        // Throws NullPointerException at construction if the function is null.
        handler.getClass();
        this.handler=handler;
    }

    @Override
    public final Object handle(Input value) {
        return  handler.invoke(value);
    }
}
