/*
 * Defers looking up a java.util.logging Logger until getLogger is first called, then reuses that
 * same Logger.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Logger wrapper that acquires the underlying {@code Logger} on first use.
 */
public final class LazyLogger {

  public final Object lock = new Object();
  public volatile Logger logger;
  public final String name;

  public LazyLogger(Class<?> clazz) {
    this.name = clazz.getName();
  }

  public final Logger getLogger() {
    // Double-checked locking: the volatile read skips the lock once the logger is set, and the
    // second read under the lock stops two threads from both looking it up.
    Logger l = logger;
    if (l != null) {
      return l;
    } else {
      synchronized (lock) {
        l = logger;
        if (l != null) {
          return l;
        }
        logger = java.util.logging.Logger.getLogger(name);
        return logger;
      }
    }
  }
}
