/*
 * Ties a scope name to a store so that closing the registration tears that scope down. close looks
 * the name up in the scope table and, if it is found, visits every ScopedInstance in the registry.
 * For each one it drops the value held for the scope's id under that instance's lock and passes
 * the dropped value to the definition's release callback. It then removes the scope entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerRegistration implements AutoCloseable {

    public final String name;
    public final StoreState owner;

    public ListenerRegistration(String name, StoreState owner) {
        // Each getClass call throws a NullPointerException on a null argument before any field is
        // set.
        name.getClass();
        owner.getClass();
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final void close() {
        StoreState store = this.owner;
        String scopeName = this.name;
        store.getClass();
        scopeName.getClass();

        ScopeTable scopeTable = store.scopeTable;
        scopeTable.getClass();
        ConcurrentHashMap scopes = scopeTable.scopes;
        KoinScope scopeObj = (KoinScope) scopes.get(scopeName);
        // An unknown name makes close a no-op.
        if (scopeObj != null) {
            InstanceRegistry registry = scopeTable.owner.registry;
            registry.getClass();
            // toArray copies the holders into an array, so the loops below do not iterate the live
            // map.
            InstanceHolder[] instances = (InstanceHolder[]) registry.instances.values().toArray(new InstanceHolder[0]);
            ArrayList col = new ArrayList<>();

            for (InstanceHolder inst : instances) {
                if (inst instanceof ScopedInstance) {
                    col.add(inst);
                }
            }

            for (ScopedInstance instance : (ArrayList<ScopedInstance>) col) {
                instance.getClass();
                ScopeLock.INSTANCE.getClass();
                // Removal and callback both run under the instance's monitor, so they do not
                // interleave with other code that synchronizes on the same instance.
                synchronized (instance) {
                    Object previous = instance.scopedValues.remove(scopeObj.id);
                    Function1 onRelease = instance.definition.callbacks.onRelease;
                    if (onRelease != null) {
                        onRelease.invoke(previous);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }

            // The scope entry is removed only after every scoped instance has released its value
            // for this scope.
            scopes.remove(scopeObj.id);
        }
    }
}
