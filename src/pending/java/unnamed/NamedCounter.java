package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class NamedCounter {

    public static final Logger LOG =
        Logger.getLogger(NamedCounter.class.getName());


    public final AtomicLong counter = new AtomicLong();

    public final String name;

    /**
     * Creates an instance with the given starting count.
     *
     * @param name the counter's name
     * @param absCount the starting count, which must be positive
     */
    public NamedCounter(String name, long absCount) {
        // A zero or negative start is rejected before any field is set.
        ValueChecks.checkCondition("value must be positive", absCount > 0L);
        this.name = name;
        counter.set(absCount);
    }


    /**
     * This is an inner class, so each Count needs an enclosing NamedCounter instance.
     */
    public final class Count {

        public final long value;

        /**
         * The marker is not used, and only the value is stored.
         */
        public Count(long value, CountMarker marker) {
            this(value);
        }

        private Count(long value) {
            this.value = value;
        }
    }
}
