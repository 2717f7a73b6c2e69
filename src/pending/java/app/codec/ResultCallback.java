/*
 * Callback that receives one finished LogEvent through onResult.
 */
package app.codec;

import app.events.LogEvent;

public interface ResultCallback {
    void onResult(LogEvent logEvent);
}
