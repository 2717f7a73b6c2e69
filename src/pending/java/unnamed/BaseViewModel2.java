/*
 * Exposes four optional, externally assigned hooks through small wrapper calls. Each wrapper
 * returns null when its hook is unset and Unit when it forwarded a call, so a caller can tell
 * whether the call reached anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel2 {
    public ResultFactory primaryFactory;
    public ViewModelCallbacks.ConfigCallback configHandler;
    public ViewModelCallbacks.EventCallback eventHandler;
    public ResultFactory secondaryFactory;

    public final ResultItem getPrimary() {
        ResultFactory primaryFactory = this.primaryFactory;
        if (primaryFactory != null) {
            // The factory is invoked on every call; nothing is cached here.
            return (ResultItem) primaryFactory.invoke();
        }
        return null;
    }

    public final CoroutineScope2 getSecondary() {
        ResultFactory secondaryFactory = this.secondaryFactory;
        if (secondaryFactory != null) {
            // Only the factory's context field is used, turned into a scope by ViewModelScope.of;
            // the factory itself is not invoked.
            return ViewModelScope.of(secondaryFactory.context);
        }
        return null;
    }

    public final Unit dispatchEvent(ViewAction event) {
        // Null check: a null event throws NullPointerException even when no handler is set.
        event.getClass();
        ViewModelCallbacks.EventCallback eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.invoke(event);
            return Unit.INSTANCE;
        }
        return null;
    }

    public final Unit dispatchConfig(Function1 reducer) {
        ViewModelCallbacks.ConfigCallback configHandler = this.configHandler;
        if (configHandler != null) {
            configHandler.invoke(reducer);
            return Unit.INSTANCE;
        }
        return null;
    }
}
