/*
 * Holds a log tag and a one-hour span of 3,600,000 milliseconds.
 */
package unnamed;

public abstract class UnfinishedWorkDefaults {
   public static final String TAG = WorkLogger.makeTag("UnfinishedWorkListener");

   public static final long ONE_HOUR_MILLIS = 3600000L;
}
