/*
 * Holds an age-signals client together with a task completion source. The constructor throws
 * NullPointerException for a null client, but it accepts a null task source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class AgeSignalsCallbackHolder extends TaskCallbackBase
{
  public final AgeSignalsClient request;
  public final com.google.android.gms.internal.playcore_age_signals.zzd logger = 
      new com.google.android.gms.internal.playcore_age_signals.zzd("OnCheckAgeSignalsCallback");
  public final TaskCompletionSource taskSource;

  public AgeSignalsCallbackHolder(AgeSignalsClient cb, TaskCompletionSource ts)
  {
    Objects.requireNonNull(cb);
    request = cb;
    taskSource = ts;
  }
}
