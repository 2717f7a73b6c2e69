/*
 * Adapts a data-bar XML bean to a Function keyed by an Integer position: mode 0 returns the cfvo
 * element already at that position, and any other mode inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class CfvoFunction implements Function {
   public final int mode;
   public final CTDataBarImpl impl;

   public CfvoFunction(CTDataBarImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object index) {
      int position = (Integer)index;
      switch(this.mode) {
      case 0:
         return this.impl.getCfvoArray(position);
      default:
         return this.impl.insertNewCfvo(position);
      }
   }
}
