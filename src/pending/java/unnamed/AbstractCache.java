/*
 * A cache keyed by string within each CacheScope, where every scope gets its own concurrent map,
 * created lazily under a fair read/write lock. get asks the subclass for the current scope,
 * fetches or creates that scope's map, and on a miss calls load and stores the result with
 * putIfAbsent. A scope that implements ScopeListener has this cache registered with it when its
 * map is first created. removeScope drops one scope's map and close clears them all under the
 * write lock.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractCache<L> implements CacheAccessor<L>, ResourceCloser {

    protected final Map<CacheScope, ConcurrentMap<String, L>> scopeMap;

    private final ReadWriteLock lock;

    public AbstractCache() {
        this.scopeMap = new ConcurrentHashMap<>();
        // A fair lock grants waiting threads the lock in roughly arrival order.
        this.lock = new ReentrantReadWriteLock(true);
    }

    @Override
    public final void removeScope(CacheScope scope) {
        this.scopeMap.remove(scope);
    }

    public abstract CacheScope currentScope();

    @Override
    public final void close() {
        Lock writeLock = this.lock.writeLock();
        writeLock.lock();

        try {
            this.scopeMap.clear();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Falls back to the default class loader when the class is null or reports no loader.
     */
    public final CacheScope scopeOf(Class<?> clazz) {
        ClassLoader classLoader = clazz != null ? clazz.getClassLoader() : null;
        if (classLoader == null) {
            classLoader = ClassLoaders2.defaultClassLoader();
        }

        return ScopeFactory.getScope(classLoader, false);
    }

    public final Set<CacheScope> scopes() {
        // Returns a copy, so callers can iterate it while scopes are added or removed.
        return new HashSet<>(this.scopeMap.keySet());
    }

    public final ConcurrentMap<String, L> entriesFor(CacheScope cacheScope) {
        ReadWriteLock rwLock = this.lock;
        Lock readLock = rwLock.readLock();
        readLock.lock();

        ConcurrentMap<String, L> result;
        try {
            result = scopeMap.get(cacheScope);
        } finally {
            readLock.unlock();
        }

        if (result != null) {
            return result;
        }

        // The second lookup under the write lock is needed because another thread may have created
        // the map after the read lock was released; without it two maps could be put and one lost,
        // and the scope could be registered twice.
        var writeLock = rwLock.writeLock();
        writeLock.lock();

        try {
            result = scopeMap.get(cacheScope);
            if (result == null) {
                result = new ConcurrentHashMap<>();
                scopeMap.put(cacheScope, result);
                if (cacheScope instanceof ScopeListener) {
                    ((ScopeListener) cacheScope).register(this);
                }
            }
        } finally {
            writeLock.unlock();
        }
        return result;
    }

    @Override
    public final L get(String key) {
        var scope = currentScope();
        var map = entriesFor(scope);
        var value = map.get(key);
        if (value != null) {
            return value;
        }

        var loadedValue = load(key, scope);
        // load must not return null, because ConcurrentHashMap rejects null values with a
        // NullPointerException.
        map.putIfAbsent(key, loadedValue);

        // Another thread may have stored a value first, so return the one held by the map.
        return map.get(key);
    }

    public abstract L load(String key, CacheScope scope);
}
