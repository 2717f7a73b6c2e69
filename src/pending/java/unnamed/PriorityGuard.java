/*
 * Lets a caller proceed only when its priority equals the stored highest priority, and throws a
 * checked PriorityTooLowException otherwise. The check runs under a private lock.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.PriorityQueue;

import lombok.SneakyThrows;

public final class PriorityGuard {

    public final Object lock = new Object();
    public final int highestPriority;

    public PriorityGuard() {
        // the queue is created but not kept
        new PriorityQueue<Integer>(10, Collections.reverseOrder());
        // Fixed at Integer.MIN_VALUE and never changed, so checkPriority accepts only that exact
        // value.
        highestPriority = Integer.MIN_VALUE;
    }

    /**
     * Lets the checked IOException subclass escape without a throws clause, so callers may not
     * expect it.
     */
    @SneakyThrows
    public final void checkPriority(int priority) {
        synchronized (lock) {
            if (priority != this.highestPriority) {
                // The message carries both the rejected priority and the stored highest priority.
                throw new PriorityTooLowException(priority, this.highestPriority);
            }
        }
    }

    public static class PriorityTooLowException extends IOException {
        public PriorityTooLowException(int own, int highest) {
            super(StringConcat.join("Priority too low [priority=", own, ", highest=", highest, "]"));
        }
    }
}
