/*
 * Plays a list of animators together in a set, padded with a silent animator that lasts until the
 * latest child ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public class AnimatorSetHelper {
   public static void playTogetherWithTrailingPause(AnimatorSet animatorSet, ArrayList<Animator> animators) {
      int count = animators.size();
      long longestEnd = 0L;

      for(int i = 0; i < count; ++i) {
         Animator animator = animators.get(i);
         long startDelay = animator.getStartDelay();
         // A child ends at its delay plus its duration; for example, delay 100 with duration 300
         // ends at 400, which beats a 250 ms child with no delay.
         longestEnd = Math.max(longestEnd, animator.getDuration() + startDelay);
      }

      // A no-op animator spanning the longest child keeps the set running for its full length.
      ValueAnimator pause = ValueAnimator.ofInt(0, 0);
      pause.setDuration(longestEnd);
      // This inserts into the caller's own list, which grows by one.
      animators.add(0, pause);
      animatorSet.playTogether(animators);
   }
}
