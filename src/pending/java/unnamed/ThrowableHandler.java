/*
 * Error-handling contract with a shared default handler, a new DefaultThrowableHandler built once
 * when the interface is initialized.
 */
package unnamed;

public interface ThrowableHandler {
    DefaultThrowableHandler DEFAULT_HANDLER = createDefaultHandler();

    static DefaultThrowableHandler createDefaultHandler() {
        HandlerChainItem chainItem = new HandlerChainItem();
        DefaultThrowableHandler handler = new DefaultThrowableHandler();
        HandlerTag tagItem = new HandlerTag();
        return handler;
    }

    void handleError(Throwable e);
}
