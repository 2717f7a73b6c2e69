/*
 * Handles the end of a seek animation on a transition. A canceled end does nothing. An end below
 * full progress moves play time to the total duration, runs the reset callback, and notifies the
 * first child's clone parent. An end at 1 or above notifies the outer transition's own listeners
 * of END.
 */
package unnamed;

public final class TransitionListener implements AnimationEndListener {
   public final TransitionBase.SeekController owner;

   public TransitionListener(TransitionBase.SeekController owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(ValueAnimation animation, boolean canceled, float value) {
      TransitionBase.SeekController owner = this.owner;
      TransitionBase outer = owner.outer;
      if (!canceled) {
         TransitionEvent event = TransitionEvent.END;
         if (value < 1.0F) {
            long duration = outer.totalDuration;
            // The outer transition must be a TransitionGroup, or the cast throws. The first
            // child's clone parent is saved and cleared before play time moves.
            TransitionBase first = ((TransitionGroup)outer).getTransitionAt(0);
            TransitionBase cloneParent = first.cloneParent;
            first.cloneParent = null;
            // The two calls pass -1 in opposite slots: the first starts from the recorded play
            // time, and the second goes to the total duration.
            outer.setCurrentPlayTime(-1L, owner.currentPlayTime);
            outer.setCurrentPlayTime(duration, -1L);
            owner.currentPlayTime = duration;
            Runnable callback = owner.resetCallback;
            if (callback != null) {
               callback.run();
            }

            // Running animators are cleared after the reset callback runs and before the saved
            // clone parent is notified.
            outer.runningAnimators.clear();
            if (cloneParent != null) {
               cloneParent.notifyListeners(cloneParent, event, true);
            }
         } else {
            outer.notifyListeners(outer, event, false);
         }

      }
   }
}
