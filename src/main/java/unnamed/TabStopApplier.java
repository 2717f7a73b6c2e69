/*
 * Function over an Integer index bound to one tab stop list: kind 0 returns the existing tab at
 * that index, and every other kind inserts a new tab at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

public final class TabStopApplier implements Function {
   public final int kind;
   public final CTTextTabStopListImpl tabList;

   public TabStopApplier(CTTextTabStopListImpl tabList, int kind) {
      this.kind = kind;
      this.tabList = tabList;
   }

   @Override
   public final Object apply(Object value) {
      // A null argument throws NullPointerException on unboxing, and a non-Integer throws
      // ClassCastException.
      int index = (Integer) value;
      switch (this.kind) {
         case 0:
            return this.tabList.getTabArray(index);
         default:
            return this.tabList.insertNewTab(index);
      }
   }
}
