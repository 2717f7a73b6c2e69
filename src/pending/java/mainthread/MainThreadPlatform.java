/*
 * Holds the main-thread Handler, which MainThreadExecutor creates lazily under lock, and a
 * four-thread worker pool started at construction; createHandler prefers an async Handler and
 * falls back to a plain one.
 */
package mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import util.UtilBase;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadPlatform extends UtilBase {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService workerPool;

    public MainThreadPlatform() {
        this.workerPool = Executors.newFixedThreadPool(4, new BackgroundThreadFactory(0));
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.createAsync(looper);
        }

        // Before API 28 the async Handler constructor is hidden, so reach it via reflection
        try {
            // Arguments are the looper, no callback and async set to true.
            return Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, boolean.class})
                    .newInstance(new Object[]{looper, null, true});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // A missing or inaccessible constructor yields a plain, non-async Handler on the same
            // looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown by the constructor itself falls back the same way.
            return new Handler(looper);
        }
    }
}
