/*
 * Single-method source that produces a LogEvent from get.
 */
package app.typed;

import events.LogEvent;

public interface EventSupplier {
    LogEvent get();
}
