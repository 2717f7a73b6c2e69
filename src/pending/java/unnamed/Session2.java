/*
 * Closeable EventListener that also accepts a SessionListener and reports a LogLevel.
 */
package unnamed;

import java.io.Closeable;
import java.util.EventListener;

public interface Session2 extends Closeable, EventListener {
  /** Sets the session listener. */
  void setListener(SessionListener listener);

  LogLevel getLogLevel();
}
