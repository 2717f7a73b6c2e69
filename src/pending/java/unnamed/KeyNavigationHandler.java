/*
 * Key handler for a slider. On key-down of an arrow, Home, End, Page Up or Page Down it computes a
 * new value and passes it to onValueChange. On key-up of the same keys it calls onBoundaryReached.
 * invoke reports whether the event was consumed and returns false when the handler is disabled,
 * when no change callback is set, or for any other key. Each instance holds a snapshot of value,
 * range and steps, so every event is measured from the captured currentValue.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyNavigationHandler implements Function1 {
   public final boolean enabled;
   public final Function1 onValueChange;
   public final SliderRange range;
   public final int steps;
   public final boolean reverse;
   public final float currentValue;
   public final Function0 onBoundaryReached;

   public KeyNavigationHandler(boolean enabled, Function1<? super Float, Unit> onValueChange, SliderRange range, int steps, boolean reverse, float currentValue, Function0<Unit> onBoundaryReached) {
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.range = range;
      this.steps = steps;
      this.reverse = reverse;
      this.currentValue = currentValue;
      this.onBoundaryReached = onBoundaryReached;
   }

   @Override
   public final Object invoke(Object event) {
      KeyEvent keyEvent = ((KeyEventWrapper)event).nativeEvent;
      // Checked before the event type, so when disabled even key-up events go unhandled.
      if (!this.enabled) {
         return Boolean.FALSE;
      }
      Function1 onValueChange = this.onValueChange;
      if (onValueChange == null) {
         return Boolean.FALSE;
      }
      int type = KeyEvents.typeOf(keyEvent);
      KeyEventType.Companion.getClass();
      int keyDown = KeyEventType.KeyDown;
      boolean handled = false;
      if (type == keyDown) {
         SliderRange range = this.range;
         SliderBounds bounds = (SliderBounds)range;
         float end = bounds.end;
         float start = bounds.start;
         // The span is split into steps + 1 intervals, or 100 when steps is 0 or less: a 0..1
         // slider with steps 4 moves 1/5 = 0.2 per arrow press, and with no steps it moves 0.01.
         float span = Math.abs(end - start);
         int steps = this.steps;
         int stepCount;
         if (steps > 0) {
            stepCount = steps + 1;
         } else {
            stepCount = 100;
         }
         float stepSize = span / stepCount;
         int sign;
         // reverse affects only the arrow keys: with it set, Up and Right lower the value and Down
         // and Left raise it; Page keys and Home/End ignore it.
         if (this.reverse) {
            sign = -1;
         } else {
            sign = 1;
         }
         long key = KeyCodes.toKey(keyEvent.getKeyCode());
         Key.Companion.getClass();
         boolean isUp = Key.matches(key, Key.DirectionUp);
         float currentValue = this.currentValue;
         if (isUp) {
            // The candidate value and the range go through f.e before reaching onValueChange; Home
            // and End below skip this and send start and end directly.
            onValueChange.invoke(kotlin.ranges.f.e(sign * stepSize + currentValue, range));
            handled = true;
         } else if (Key.matches(key, Key.DirectionDown)) {
            onValueChange.invoke(kotlin.ranges.f.e(currentValue - sign * stepSize, range));
            handled = true;
         } else if (Key.matches(key, Key.DirectionRight)) {
            onValueChange.invoke(kotlin.ranges.f.e(sign * stepSize + currentValue, range));
            handled = true;
         } else if (Key.matches(key, Key.DirectionLeft)) {
            onValueChange.invoke(kotlin.ranges.f.e(currentValue - sign * stepSize, range));
            handled = true;
         } else if (Key.matches(key, Key.MoveHome)) {
            onValueChange.invoke(start);
            handled = true;
         } else if (Key.matches(key, Key.MoveEnd)) {
            onValueChange.invoke(bounds.end);
            handled = true;
         } else if (Key.matches(key, Key.PageUp)) {
            // Page Up subtracts and Page Down adds stepSize times f.c of stepCount / 10 with 1 and
            // 10; that integer division gives 10 for 100 intervals but 0 for steps 4, where
            // stepCount is 5.
            onValueChange.invoke(kotlin.ranges.f.e(currentValue - kotlin.ranges.f.c(stepCount / 10, 1, 10) * stepSize, range));
            handled = true;
         } else if (Key.matches(key, Key.PageDown)) {
            onValueChange.invoke(kotlin.ranges.f.e(kotlin.ranges.f.c(stepCount / 10, 1, 10) * stepSize + currentValue, range));
            handled = true;
         }
      } else if (type == KeyEventType.KeyUp) {
         long key = KeyCodes.toKey(keyEvent.getKeyCode());
         Key.Companion.getClass();
         // Key-up of any navigation key counts as handled even when onBoundaryReached is null, so
         // the release is consumed along with the press.
         if (Key.matches(key, Key.DirectionUp) || Key.matches(key, Key.DirectionDown) || Key.matches(key, Key.DirectionRight) || Key.matches(key, Key.DirectionLeft) || Key.matches(key, Key.MoveHome)
               || Key.matches(key, Key.MoveEnd) || Key.matches(key, Key.PageUp) || Key.matches(key, Key.PageDown)) {
            Function0 onBoundaryReached = this.onBoundaryReached;
            if (onBoundaryReached != null) {
               onBoundaryReached.invoke();
            }
            handled = true;
         }
      }
      // Autoboxed to Boolean; other event types and keys outside the eight return false.
      return handled;
   }
}
