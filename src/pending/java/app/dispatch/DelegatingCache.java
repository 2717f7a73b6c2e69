/*
 * Serves as a FactoryInput by forwarding getOrPut, get, getAll and contains to the StateRegistry
 * delegate, returning its results unchanged. The second constructor argument is only stored.
 */
package app.dispatch;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.multiplex.Registration;
import app.state.FactoryInput;
import app.state.StateRegistry;

public final class DelegatingCache implements FactoryInput {
    public final StateRegistry delegate;
    public final LlmSwitchMap fallback;

    public DelegatingCache(StateRegistry delegate, LlmSwitchMap fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    /**
     * Whether creator runs, and which registration comes back for a repeated key, is decided by
     * the delegate registry alone.
     */
    @Override
    public final Registration getOrPut(String key, Function0 creator) {
        return delegate.getOrPut(key, creator);
    }

    @Override
    public final Object get(String key) {
        return delegate.get(key);
    }

    @Override
    public final Map getAll() {
        return delegate.getAll();
    }

    @Override
    public final boolean contains(Object key) {
        return delegate.contains(key);
    }
}
