/*
 * Runnable that performs one of three transitions on a search view object, chosen by action: 0
 * makes a single call, 1 builds and starts an AnimatorGroup, and any other value starts an
 * AnimatorSet. In both animated cases listeners are attached before start, and the started
 * animation is stored back on the view.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

public final class SearchTransitionRunnable implements Runnable {
   public final int action;
   public final com.google.android.material.search.f searchView;

   public SearchTransitionRunnable(com.google.android.material.search.f searchView, int action) {
      this.action = action;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      int action = this.action;
      com.google.android.material.search.f searchView = this.searchView;
      switch (action) {
         case 0: {
            searchView.l();
            return;
         }
         case 1: {
            LinearInterpolator interpolator = com.google.android.material.search.f.z;
            searchView.getClass();
            AnimatorGroup group = new AnimatorGroup();
            ViewAnimationHelper helper = searchView.u;
            AnimatorSet set = helper.createAnimator(true);
            // Only when searchView.r is null, a second set passed to h gets 300 ms and an
            // interpolator from Interpolators.select(true, MotionCurves.DEFAULT), then plays
            // together with the main set.
            if (searchView.r == null) {
               AnimatorSet extraSet = new AnimatorSet();
               searchView.h(extraSet);
               extraSet.setDuration(300L);
               extraSet.setInterpolator(Interpolators.select(true, MotionCurves.DEFAULT));
               set.playTogether(extraSet);
            }
            group.animators.add(set);
            // Listeners from createListeners(true) go to updateListeners, separate from the end
            // listener added next.
            for (AnimationListener listener : (List<AnimationListener>) helper.createListeners(true)) {
               group.updateListeners.add(listener);
            }
            com.google.android.material.search.a endListener = new com.google.android.material.search.a(searchView, true, group);
            group.listeners.add(endListener);
            group.start();
            searchView.o = group;
            return;
         }
         default: {
            // Start the content below its final position before animating it in.
            View content = searchView.d;
            // The offset equals the content's height; before layout getHeight returns 0, so no
            // offset is applied then.
            content.setTranslationY(content.getHeight());
            AnimatorSet set = searchView.j(true);
            set.addListener(new com.google.android.material.search.c(searchView, set));
            set.start();
            searchView.p = set;
            return;
         }
      }
   }
}
