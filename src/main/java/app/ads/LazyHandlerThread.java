package app.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * A HandlerThread whose Handler is created lazily.
 */
public final class LazyHandlerThread extends HandlerThread {

  public Handler handler;

  public LazyHandlerThread(String name) {
    super(name, Process.THREAD_PRIORITY_BACKGROUND);
  }

  /**
   * Creates the handler on the first call; synchronized on this thread object.
   */
  public final synchronized void ensureHandler() {
    // Call only after start(). getLooper() waits for the looper, and returns null once the thread
    // is no longer alive.
    if (handler == null) {
      handler = new Handler(getLooper());
    }
  }
}
