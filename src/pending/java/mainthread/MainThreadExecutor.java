/*
 * Lazily created singleton that reports whether the caller is on the Android main thread and posts
 * Runnables there through a handler that its MainThreadPlatform builds on the first post.
 */
package mainthread;

import dispatch.Dispatcher;

import android.os.Looper;

import util.UtilBase;

public final class MainThreadExecutor extends UtilBase {
    public static volatile MainThreadExecutor instance;
    public final MainThreadPlatform platform = new MainThreadPlatform();
    public static final Dispatcher dispatcher = new Dispatcher(1);

    public final boolean isMainThread() {
        return this.platform.isMainThread();
    }

    /**
     * The volatile field lets callers skip the lock once it is set; the recheck inside the lock
     * stops racing threads from both creating an instance.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        MainThreadPlatform mainThreadPlatform = this.platform;
        // Lazily create the main-thread handler with double-checked locking
        if (mainThreadPlatform.mainHandler == null) {
            synchronized (mainThreadPlatform.lock) {
                if (mainThreadPlatform.mainHandler == null) {
                    mainThreadPlatform.mainHandler = MainThreadPlatform.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable is queued on the main looper and runs later, even when posted from the main
        // thread.
        mainThreadPlatform.mainHandler.post(runnable);
    }
}
