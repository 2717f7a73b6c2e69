/*
 * Reacts to system memory and configuration callbacks for an image loader held only weakly,
 * shrinking its memory cache by trim level. At level 40 and above, strong and weak caches are
 * cleared. From 20 to 39, activity callbacks are registered that scale the cache's max size down
 * until the next activity start. From 10 to 19, the strong cache is trimmed to half its size.
 * Trimming and release synchronize on this trimmer, and cache access additionally locks
 * cache.lock. Once the loader has been collected, callbacks call release, which unregisters
 * everything only once.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

class ScaledCacheTrimmer(imageLoader: ImageLoaderCore) : MemoryCallbacks {
    /**
     * release unregisters the callbacks only when this is non-null.
     */
    var appContext: Context? = null;
    /**
     * A weak reference, so the loader can be collected. A null from get() makes the callbacks call
     * release.
     */
    val activityRef: WeakReference<ImageLoaderCore> = WeakReference(imageLoader);
    val activityCallbacks: ActivityCallbacks = ActivityCallbacks(imageLoader);
    val componentCallbacks: ComponentCallbacks3 = ComponentCallbacks3();
    /**
     * Once true, release returns immediately.
     */
    var released: Boolean = false;

    /**
     * Locks the same monitor the component callbacks use, so release cannot interleave with
     * trimming.
     */
    @Synchronized
    fun release() {
        if (this.released) {
            return;
        };
        // Set before unregistering, because unregister can call release again when the loader is
        // gone, and that nested call must return at once.
        this.released = true;
        val context: Context? = this.appContext;
        if (context != null) {
            this.activityCallbacks.unregister(context);
            context.unregisterComponentCallbacks(this.componentCallbacks);
        };
        this.activityRef.clear();
    }

    companion object

    inner class ComponentCallbacks3 : ComponentCallbacks2 {
        /**
         * Configuration changes are used only to notice that the loader has been collected.
         */
        override fun onConfigurationChanged(configuration: Configuration) {
            val owner: ScaledCacheTrimmer = this@ScaledCacheTrimmer;
            synchronized(owner) {
                if (owner.activityRef.get() == null) {
                    owner.release();
                };
            }
        }

        /**
         * Treated as level 80, which takes the level 40 and above branch and clears both caches.
         */
        override fun onLowMemory() {
            onTrimMemory(80);
        }

        override fun onTrimMemory(level: Int) {
            val owner: ScaledCacheTrimmer = this@ScaledCacheTrimmer;
            synchronized(owner) {
                val imageLoader: ImageLoaderCore? = owner.activityRef.get();
                if (imageLoader != null) {
                    // Example levels: 60 clears everything, 20 registers scaling, 15 halves the
                    // strong cache, and 5 does nothing.
                    if (level >= 40) {
                        val cache: MemoryStore? = imageLoader.memoryCache();
                        if (cache != null) {
                            synchronized(cache.lock) {
                                cache.strongCache.clear();
                                cache.weakCache.clear();
                            }
                        }
                    } else {
                        if (level >= 20) {
                            // Registers on the loader's options.context and returns, so this band
                            // never halves the cache.
                            owner.activityCallbacks.register(imageLoader.options.context);
                            return;
                        };
                        // Moderate pressure: trim the cache to half its current size
                        if (level >= 10) {
                            val cache: MemoryStore? = imageLoader.memoryCache();
                            if (cache != null) {
                                val size: Long = synchronized(cache.lock) {
                                    cache.strongCache.getSize()
                                };
                                // Integer division: a size of 7 trims to 3, and a size of
                                // 10,000,000 trims to 5,000,000.
                                val halfSize: Long = size / 2L;
                                synchronized(cache.lock) {
                                    cache.strongCache.trimToSize(halfSize);
                                }
                            }
                        }
                    }
                } else {
                    owner.release();
                }
            }
        }
    }

    // Scales the cache's max size down until the next activity start, then restores it
    inner class ActivityCallbacks(imageLoader: ImageLoaderCore) : ActivityLifecycleAdapter {
        /**
         * Read from the loader's default extras under ExtrasKeys.cacheScale, falling back to the
         * key's default. A value of 1.0 turns both register and unregister into no-ops.
         */
        val scale: Double;

        init {
            val options = imageLoader.options;
            val extras: ExtraValues = options.defaults.extras;
            val key = ExtrasKeys.cacheScale;
            val value: Any? = extras.map.get(key);
            // The stored value must be a Number, or the cast fails.
            scale = ((if (value == null) key.defaultValue else value) as Number).toDouble();
        }

        /**
         * The first activity start after scaling unregisters these callbacks and restores the
         * cache's max size.
         */
        override fun onActivityStarted(activity: Activity) {
            this.unregister(activity);
        }

        fun register(context: Context) {
            val factor: Double = this.scale;
            if (factor == 1.0) {
                return;
            };
            val applicationContext = context.getApplicationContext() as Application;
            applicationContext.registerActivityLifecycleCallbacks(this);
            val imageLoader: ImageLoaderCore? = this@ScaledCacheTrimmer.activityRef.get();
            if (imageLoader == null) {
                this@ScaledCacheTrimmer.release();
                return;
            };
            val cache: MemoryStore? = imageLoader.memoryCache();
            if (cache != null) {
                val initialSize: Long = synchronized(cache.lock) {
                    cache.strongCache.initialMaxSize()
                };
                // Example: an initial max of 100,000,000 with scale 0.5 becomes 50,000,000; toLong
                // truncates fractions.
                val scaledSize: Long = (factor * initialSize).toLong();
                synchronized(cache.lock) {
                    cache.strongCache.setMaxSize(scaledSize);
                }
            }
        }

        /**
         * Restores the cache's initial max size, not whatever max was in place before scaling.
         */
        fun unregister(context: Context) {
            if (this.scale == 1.0) {
                return;
            };
            val applicationContext = context.getApplicationContext() as Application;
            applicationContext.unregisterActivityLifecycleCallbacks(this);
            val imageLoader: ImageLoaderCore? = this@ScaledCacheTrimmer.activityRef.get();
            if (imageLoader == null) {
                this@ScaledCacheTrimmer.release();
                return;
            };
            val cache: MemoryStore? = imageLoader.memoryCache();
            if (cache != null) {
                val initialSize: Long = synchronized(cache.lock) {
                    cache.strongCache.initialMaxSize()
                };
                synchronized(cache.lock) {
                    cache.strongCache.setMaxSize(initialSize);
                }
            }
        }
    }
}
