/*
 * Closeable lifecycle observer whose close is tied to lifecycle destruction.
 */
package app.keys;

import actions.TextAction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, TextAction {
    /**
     * Annotated so an observed Lifecycle calls close on ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
