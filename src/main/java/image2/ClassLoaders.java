package image2;

import dalvik.system.DelegateLastClassLoader;

/**
 * Helpers for loading classes from a dex path.
 */
public abstract class ClassLoaders {
    /**
     * A DelegateLastClassLoader searches dexjar before asking parent.
     */
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String dexjar) {
        return new DelegateLastClassLoader(dexjar, parent);
    }

    public static void prepare() {
    }
}
