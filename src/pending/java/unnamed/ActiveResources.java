/*
 * Tracks the resources in use by key through weak references, and hands a resource back once its
 * holder has been garbage-collected. activate registers a holder in the map. When the collector
 * clears that reference, it lands on the shared queue, and the background loop started in the
 * constructor passes it to cleanupReference. That method drops the map entry and, if a resource
 * was retained, gives it to the listener wrapped in a new holder. The map is guarded by this
 * object's lock, the listener is called outside it, and listener must be assigned before any
 * retained reference is cleaned up.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {

    /**
     * Maps each key to the latest ResourceWeakReference registered for it.
     */
    public final HashMap activeResources = new HashMap();
    public final ReferenceQueue queue = new ReferenceQueue();
    /**
     * When false, no reference keeps a strong link to the pooled resource, so cleanup never calls
     * the listener.
     */
    public final boolean retainActive;
    public final Executor executor;

    public ResourceListener listener;

    public ActiveResources(boolean z, Executor executor2) {
        this.retainActive = z;
        this.executor = executor2;
        // This loop runs on the executor for as long as it lives and blocks on the queue. After an
        // interrupt it re-sets the flag and exits.
        executor2.execute(new Runnable() {
            @Override
            public final void run() {
                ActiveResources activeResources = ActiveResources.this;
                while (true) {
                    try {
                        activeResources.cleanupReference((ResourceWeakReference) activeResources.queue.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Creates an {@link ActiveResources} backed by a new single-thread executor.
     */
    public ActiveResources(boolean z) {
        this(z, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                return new Thread(new ThreadRunnable(this, runnable), "glide-active-resources");
            }
        }));
    }

    /**
     * Synchronized with the locked block in cleanupReference, so a put and a remove on the map
     * cannot interleave.
     */
    public final synchronized void activate(Key key, ResourceHolder resource) {
        ResourceWeakReference newRef = new ResourceWeakReference(key, resource, this.queue, this.retainActive);
        // A reference replaced for the same key is reset: its resource is dropped and it is
        // cleared, and a cleared reference is not enqueued by the collector later.
        ResourceWeakReference previous = (ResourceWeakReference) this.activeResources.put(key, newRef);
        if (previous != null) {
            previous.reset();
        }
    }

    public final void cleanupReference(final ResourceWeakReference resourceWeakReference) {
        ObjectPool resource;
        synchronized (this) {
            this.activeResources.remove(resourceWeakReference.key);
            // Stops when the holder was not cacheable or no resource was kept, either because
            // retainActive was false or because reset set it to null. The resource is read under
            // the lock because reset writes it under the same lock, from activate.
            if (!resourceWeakReference.cacheable || (resource = resourceWeakReference.resource) == null) {
                return;
            }
        }
        // Builds a fresh holder around the retained resource with the original key and the current
        // listener. The notification happens after the lock is released.
        ResourceHolder resourceHolder = new ResourceHolder(resource, true, false, resourceWeakReference.key, this.listener);
        this.listener.onResourceRemoved(resourceWeakReference.key, resourceHolder);
    }

    /**
     * Weak reference to a holder that can also keep a strong link to the holder's pooled resource,
     * so the resource outlives the holder's collection.
     */
    public static final class ResourceWeakReference extends WeakReference {
        public final Key key;

        /**
         * Non-null only when the holder was cacheable and retainActive was true; reset sets it
         * back to null.
         */
        public ObjectPool<?> resource;

        public final boolean cacheable;

        public ResourceWeakReference(
                Key key, ResourceHolder resourceHolder, ReferenceQueue<? super ResourceHolder> queue,
                boolean z) {
            super(resourceHolder, queue);
            ObjectPool<?> objectPool;
            ArgChecks.checkNotNullWithMessage(key, "Argument must not be null");
            this.key = key;
            if (resourceHolder.cacheable && z) {
                objectPool = resourceHolder.resource;
                ArgChecks.checkNotNullWithMessage(objectPool, "Argument must not be null");
            } else {
                objectPool = null;
            }
            this.resource = objectPool;
            this.cacheable = resourceHolder.cacheable;
        }

        /**
         * Called when a newer reference replaces this one for the same key.
         */
        public final void reset() {
            this.resource = null;
            clear();
        }
    }
}
