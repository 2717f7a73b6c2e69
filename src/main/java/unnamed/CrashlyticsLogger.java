/*
 * Wraps android.util.Log under one fixed tag. Each method first checks isLoggable, so info,
 * warning and error messages always go out, while debug and verbose messages go out only when the
 * platform enables that tag.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public class CrashlyticsLogger {
   public static final CrashlyticsLogger DEFAULT_LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");
   public final String tag;

   public CrashlyticsLogger(String tag) {
      this.tag = tag;
   }

   public final boolean isLoggable(int level) {
      // Log.INFO is 4, so for INFO, WARN (5) or ERROR (6) the short-circuit returns true without
      // asking the platform. DEBUG (3) and VERBOSE (2) fall through to Log.isLoggable for this
      // tag.
      return Log.INFO <= level || Log.isLoggable(this.tag, level);
   }

   public final void debug(String message, IOException exception) {
      if (this.isLoggable(Log.DEBUG)) {
         Log.d(this.tag, message, exception);
      }

   }

   public final void error(String message, Exception exception) {
      if (this.isLoggable(Log.ERROR)) {
         Log.e(this.tag, message, exception);
      }

   }

   public final void info(String message) {
      if (this.isLoggable(Log.INFO)) {
         Log.i(this.tag, message, null);
      }

   }

   public final void verbose(String message) {
      if (this.isLoggable(Log.VERBOSE)) {
         Log.v(this.tag, message, null);
      }

   }

   public final void warning(String message, Exception exception) {
      if (this.isLoggable(Log.WARN)) {
         Log.w(this.tag, message, exception);
      }

   }
}
