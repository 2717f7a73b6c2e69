/*
 * Touch listener that stores a kind value but answers every event the same way.
 */
package app.ui.util;

import android.view.MotionEvent;
import android.view.View;

// Swallows every touch event it receives.
public final class ConsumeTouchListener implements View.OnTouchListener {
   public final int kind;

   public ConsumeTouchListener(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Both branches return true, so each event is reported as consumed whatever kind holds.
      switch (this.kind) {
         case 0:
            return true;
         default:
            return true;
      }
   }
}
