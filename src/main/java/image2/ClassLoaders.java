/*
 * Static helpers for building class loaders that load from a dex path ahead of their parent.
 */
package image2;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    /**
     * A DelegateLastClassLoader searches dexPath before asking parent.
     */
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String dexPath) {
        // The platform constructor takes the dex path first and the parent second.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void prepare() {
    }
}
