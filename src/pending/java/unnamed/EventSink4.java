/*
 * Contract for an event sink that takes bundles, entries and block events, closes blocks, and has
 * start, flush and shutdown steps.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink4 {
  void logBundle(Bundle bundle);

  void logEntry(int event_type, ResultEntry result_data, long log_source, int event_succeeded);

  void logEvent(int block_height, int event_type, int event_name_ref, long app_id);

  void closeBlock();

  void flush();

  void shutdown();

  void start();
}
