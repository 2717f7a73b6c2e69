/*
 * Creates delegate-last class loaders, which search the given class path before asking the parent
 * loader; warmUp does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    public static void warmUp() {
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String classPath) {
        return new DelegateLastClassLoader(classPath, parent);
    }
}
