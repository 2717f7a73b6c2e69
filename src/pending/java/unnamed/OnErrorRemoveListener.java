/*
 * Callback that takes a Throwable and unregisters a listener from the owner's editing session. The
 * error itself is never inspected, so removal happens whatever it is, and Unit is returned to fit
 * a Kotlin Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnErrorRemoveListener implements Function1 {
    public final TransformedText2 owner;
    public final RegisteredListener listener;

    public OnErrorRemoveListener(TransformedText2 transformedText2, RegisteredListener registeredListener) {
        this.owner = transformedText2;
        this.listener = registeredListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        EditingSession editingSession = this.owner.session;
        RegisteredListener registeredListener = this.listener;
        editingSession.listeners.remove(registeredListener);
        return Unit.INSTANCE;
    }
}
