/*
 * Static checks that throw with a given message when an argument is false or null. It also holds
 * two shared ThreadingExecutor instances: mode 0 posts to Constants.getMainHandler(), and mode 1
 * runs tasks on the calling thread.
 */
package app.imageloader;

public abstract class Preconditions2 {
    public static final ThreadingExecutor mainThreadExecutor = new ThreadingExecutor(0);
    public static final ThreadingExecutor callerThreadExecutor = new ThreadingExecutor(1);

    public static void checkArgument(String str, boolean z) {
        // Throws an IllegalArgumentException carrying str when z is false. The message comes first
        // in the parameter list, before the condition.
        if (!z) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(str);
            throw illegalArgumentException;
        }
    }

    public static void checkNotNull(Object object) {
        checkNotNull(object, "Argument must not be null");
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            NullPointerException nullPointerException = new NullPointerException(message);
            throw nullPointerException;
        }
    }
}
