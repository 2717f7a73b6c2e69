/*
 * Thread factory that names each thread with the prefix, a dash and a counter. The counter is held
 * by this object itself as an AtomicLong, so threads from one factory get distinct numbers even
 * when created concurrently. Priority defaults to 5, and the daemon flag defaults to false.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
   public final boolean daemon;

   public final String prefix;

   public final int priority;

   public NamedThreadFactory(String prefix) {
      this(prefix, 5, false);
   }

   public NamedThreadFactory(String prefix, int priority) {
      this(prefix, priority, false);
   }

   public NamedThreadFactory(String prefix, int priority, boolean daemon) {
      this.prefix = prefix;
      this.priority = priority;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // Example: the prefix "io" gives threads named "io-1", "io-2" and so on. Numbering starts at
      // 1 because incrementAndGet runs before the first read.
      StringBuilder builder = new StringBuilder(this.prefix);
      builder.append('-');
      builder.append(this.incrementAndGet());
      String name = builder.toString();
      Thread thread;
      // The daemon flag decides only whether the thread is created as the NamedThread subclass or
      // as a plain Thread.
      if (this.daemon) {
         thread = new NamedThread(runnable, name);
      } else {
         thread = new Thread(runnable, name);
      }

      thread.setPriority(this.priority);
      thread.setDaemon(true);
      return thread;
   }

   @Override
   public final String toString() {
      // The prefix is appended after a fixed label through StringHelpers.
      StringBuilder builder = new StringBuilder("RxThreadFactory[");
      return StringHelpers.appendToBuilder(this.prefix, "]", builder);
   }

   public static final class NamedThread extends Thread {
      public NamedThread(Runnable runnable, String name) {
         super(runnable, name);
      }
   }
}
