/*
 * Adapts one XMLBeans CTRunTrackChangeImpl to a java.util.function.Function over an Integer index.
 * The selector, fixed at construction, picks which child-element operation apply performs. The
 * getXArray(i) cases return the existing i-th child of that kind. The insertNewX(i) cases create a
 * new child at position i and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class CTRunTrackChangeFunction implements Function {
   public final int selector;
   public final CTRunTrackChangeImpl target;

   public CTRunTrackChangeFunction(CTRunTrackChangeImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      int selector = this.selector;
      CTRunTrackChangeImpl target = this.target;
      // The raw input is unboxed here, so a null input throws NullPointerException and any
      // non-Integer input throws ClassCastException before the switch runs.
      int index = (Integer)input;
      // Selectors are not strict get/insert pairs. For example, selector 0 with input 2 returns
      // the third box element, and selector 1 with input 0 inserts a new box at the front and
      // returns it.
      switch(selector) {
         case 0:
            return target.getBoxArray(index);
         case 1:
            return target.insertNewBox(index);
         case 2:
            return target.getCustomXmlDelRangeEndArray(index);
         case 3:
            return target.insertNewCustomXmlDelRangeEnd(index);
         case 4:
            return target.getSSubSupArray(index);
         case 5:
            return target.insertNewSSubSup(index);
         // Selector 6 only inserts a phant element; no selector reads the phant array.
         case 6:
            return target.insertNewPhant(index);
         case 7:
            return target.getPermStartArray(index);
         case 8:
            return target.insertNewPermStart(index);
         case 9:
            return target.getSPreArray(index);
         case 10:
            return target.insertNewSPre(index);
         case 11:
            return target.getNaryArray(index);
         case 12:
            return target.insertNewNary(index);
         case 13:
            return target.getDArray(index);
         case 14:
            return target.insertNewD(index);
         case 15:
            return target.getBarArray(index);
         case 16:
            return target.insertNewBar(index);
         case 17:
            return target.getMArray(index);
         case 18:
            return target.insertNewM(index);
         // The func accessors are split: 19 reads the array and 28 inserts.
         case 19:
            return target.getFuncArray(index);
         case 20:
            return target.getMoveFromRangeStartArray(index);
         case 21:
            return target.insertNewMoveFromRangeStart(index);
         case 22:
            return target.getMoveToArray(index);
         case 23:
            return target.insertNewMoveTo(index);
         case 24:
            return target.getDirArray(index);
         case 25:
            return target.insertNewDir(index);
         case 26:
            return target.getAccArray(index);
         case 27:
            return target.insertNewAcc(index);
         case 28:
            return target.insertNewFunc(index);
         // Every selector outside 0 to 28, including negative ones, falls through to reading the
         // moveFromRangeEnd array.
         default:
            return target.getMoveFromRangeEndArray(index);
      }
   }
}
