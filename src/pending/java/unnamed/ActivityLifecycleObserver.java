/*
 * Turns activity lifecycle callbacks into ActivityEvent values queued on a channel created once in
 * the constructor. Each of the six state callbacks wraps the activity in a WeakReference, pairs it
 * with its state and offers the event. Saving instance state posts nothing. Readers consume events
 * through the shared events field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {


   public final EventChannel events;

   public ActivityLifecycleObserver() {
      // The first argument is the capacity, Integer.MAX_VALUE; every caller ignores the result of
      // offer.
      this.events = ComposeUtils.createChannel(Integer.MAX_VALUE, 6, null);
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      // getClass throws NullPointerException on a null activity before any event is built.
      activity.getClass();
      // The weak reference lets the activity be collected while its event still waits in the
      // channel.
      ActivityEvent event = new ActivityEvent(new WeakReference<>(activity), ActivityState.Created);
      this.events.offer(event);
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      activity.getClass();
      ActivityEvent event = new ActivityEvent(new WeakReference<>(activity), ActivityState.Destroyed);
      this.events.offer(event);
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      activity.getClass();
      ActivityEvent event = new ActivityEvent(new WeakReference<>(activity), ActivityState.Paused);
      this.events.offer(event);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      activity.getClass();
      ActivityEvent event = new ActivityEvent(new WeakReference<>(activity), ActivityState.Resumed);
      this.events.offer(event);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      activity.getClass();
      bundle.getClass();
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      activity.getClass();
      ActivityEvent event = new ActivityEvent(new WeakReference<>(activity), ActivityState.Started);
      this.events.offer(event);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      activity.getClass();
      ActivityEvent event = new ActivityEvent(new WeakReference<>(activity), ActivityState.Stopped);
      this.events.offer(event);
   }
}
