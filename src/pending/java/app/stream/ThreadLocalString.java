/*
 * Keeps a per-thread name in a ThreadLocal that is registered with UrlCommand once, when the class
 * initializes.
 */
package app.stream;

import common.UrlCommand;

public abstract class ThreadLocalString {
    public static final ThreadLocal currentName;

    static {
        ThreadLocal threadLocal = new ThreadLocal();
        currentName = threadLocal;
        UrlCommand.register(new app.ui.callbacks.DispatchRunnable(2, threadLocal));
    }

    public static String getCurrentName() {
        return (String) currentName.get();
    }

    public static void setCurrentName(String name) {
        ThreadLocal threadLocal = currentName;
        // A null name removes the entry, so getCurrentName then returns null on that thread.
        if (name == null) {
            threadLocal.remove();
        } else {
            threadLocal.set(name);
        }
    }
}
