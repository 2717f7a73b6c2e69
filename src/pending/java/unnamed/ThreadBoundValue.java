/*
 * Holds a value together with handlers for a main and a background looper, both created by the
 * given clock, and reports changes to a listener. setValue notifies only when the old value is not
 * equal to the new one. post queues work on the main handler unless that handler's thread has
 * died.
 */
package unnamed;

import android.os.Looper;

public final class ThreadBoundValue {
    public final HandlerWrapper mainHandler;
    public final HandlerWrapper backgroundHandler;
    public Object value;
    public Object cachedValue;
    public int count;
    public final ValueChangeListener listener;

    public ThreadBoundValue(Object initialValue, Looper mainLooper, Looper backgroundLooper, HandlerClock handlerFactory, ValueChangeListener callback) {
        // Any HandlerClock other than SystemHandlerClock throws ClassCastException here.
        SystemHandlerClock clock = (SystemHandlerClock) handlerFactory;
        this.mainHandler = clock.createHandler(mainLooper, null);
        this.backgroundHandler = clock.createHandler(backgroundLooper, null);
        this.value = initialValue;
        this.cachedValue = initialValue;
        this.listener = callback;
    }

    public final void post(Runnable task) {
        HandlerWrapper handler = this.mainHandler;
        // Work posted after the main looper's thread has ended is dropped without any error.
        if (!handler.handler.getLooper().getThread().isAlive()) {
            return;
        }
        handler.post(task);
    }

    public final void setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        // The old value must not be null, or equals throws NullPointerException. A null initial
        // value therefore breaks the first setValue call.
        if (!oldValue.equals(newValue)) {
            this.listener.onChanged(oldValue, newValue);
        }
    }
}
