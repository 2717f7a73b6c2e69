/*
 * Lazily provides one process-wide disk cache. invoke returns DiskCacheSingleton.instance, and the
 * first call builds it under the singleton's lock in the context's cache directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DiskCacheFactory extends Lambda implements Function0 {
    public final ContextHolder contextHolder;

    public DiskCacheFactory(ContextHolder contextHolder) {
        super(0);
        this.contextHolder = contextHolder;
    }

    @Override
    public Object invoke() {
        DiskCacheSingleton singleton = DiskCacheSingleton.INSTANCE;
        Context context = contextHolder.context;
        DiskCache diskCache;

        // Locking on the singleton means concurrent first calls build only one cache. Every later
        // call returns the stored instance.
        synchronized (singleton) {
            diskCache = DiskCacheSingleton.instance;
            if (diskCache == null) {
                DiskCacheBuilder cacheBuilder = new DiskCacheBuilder();
                // Only reads the bitmap config table; the value itself is not used.
                Bitmap.Config[] configs = Bitmaps.CONFIGS;
                File cacheDir = context.getCacheDir();
                // A null cache directory fails with IllegalStateException before any cache is
                // built or stored, so a later call will try again.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // The result of mkdirs is ignored, so a directory that already exists is accepted.
                cacheDir.mkdirs();
                File cacheDirectory = FileUtils.resolve(cacheDir);
                cacheBuilder.path = Path.Companion.get(Path.DIRECTORY_SEPARATOR, cacheDirectory);
                diskCache = cacheBuilder.build();
                DiskCacheSingleton.instance = diskCache;
            }
        }

        return diskCache;
    }
}
