/*
 * Callback contract that receives one LogEvent per onEvent call.
 */
package app.typed;

import events.LogEvent;

public interface EventListener {
    void onEvent(LogEvent event);
}
