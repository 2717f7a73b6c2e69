/*
 * Probes the class path once, while the class initializes, for the Android libcore.io.Memory class
 * and for Robolectric. It reports an Android runtime only when the first class loads and the
 * second does not.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class LIBCORE_MEMORY_CLASS;
    public static final boolean ROBOLECTRIC_PRESENT;

    static {
        Class libcoreMemoryClass = null;
        try {
            // Any Throwable, not only ClassNotFoundException, leaves the class null.
            libcoreMemoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        LIBCORE_MEMORY_CLASS = libcoreMemoryClass;

        Class robolectricClass = null;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        ROBOLECTRIC_PRESENT = robolectricClass != null;
    }

    private PlatformDetector() {
    }

    public static boolean isAndroidRuntime() {
        return LIBCORE_MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }
}
