/*
 * BiConsumer that stores an element at a given index in a spreadsheet color scale: mode 0 writes
 * to the cfvo array and any other mode writes to the color array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class RunColorSetter implements BiConsumer {
   public final int mode;
   public final CTColorScaleImpl colorScale;

   public RunColorSetter(CTColorScaleImpl colorScale, int mode) {
      super();
      this.mode = mode;
      this.colorScale = colorScale;
   }

   @Override
   public final void accept(Object key, Object value) {
      // A non-Integer key throws ClassCastException, and the value must match the chosen array's
      // type.
      int index = ((Integer)key).intValue();
      switch(mode) {
         case 0:
            colorScale.setCfvoArray(index, (CTCfvo)value);
            return;
         default:
            colorScale.setColorArray(index, (CTColor)value);
      }
   }
}
