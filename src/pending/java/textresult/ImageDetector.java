/*
 * Closes the detector at ON_DESTROY once registered as a lifecycle observer; close declares no
 * checked IOException.
 */
package textresult;

import app.api.TextAction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface ImageDetector extends Closeable, LifecycleObserver, TextAction {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
