/*
 * Function adapter that takes a boxed Integer index and runs one of six index-based operations on
 * a Visio sheet. The selector fixed at construction picks the operation: reading the section, cell
 * or trigger arrays, or inserting a new cell, section or trigger.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

public final class SheetFunction implements Function {

   public final int selector;

   public final SheetTypeImpl sheet;

   public SheetFunction(SheetTypeImpl sheet, int selector) {
      this.selector = selector;
      this.sheet = sheet;
   }

   @Override
   public final Object apply(Object value) {
      // Unboxing throws NullPointerException on null input and ClassCastException on a non-Integer
      // input.
      int index = (Integer) value;
      switch (selector) {
         case 0:
            return sheet.getSectionArray(index);
         case 1:
            return sheet.getCellArray(index);
         case 2:
            return sheet.insertNewCell(index);
         case 3:
            return sheet.insertNewSection(index);
         case 4:
            return sheet.getTriggerArray(index);
         // Any selector outside 0 to 4, negative ones included, falls through to inserting a
         // trigger, so selector 5 and selector -1 act alike.
         default:
            return sheet.insertNewTrigger(index);
      }
   }
}
