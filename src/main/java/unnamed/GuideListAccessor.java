/*
 * Turns an Integer index into a guide of the wrapped guide list, reading the existing entry in
 * mode 0 and inserting a new one there in any other mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;

public final class GuideListAccessor implements Function {
   public final CTGeomGuideListImpl guideList;
   public final int mode;

   public GuideListAccessor(CTGeomGuideListImpl guideList, int mode) {
      this.mode = mode;
      this.guideList = guideList;
   }

   @Override
   public final Object apply(Object value) {
      // A non-Integer argument fails the cast, and null fails unboxing.
      int index = (Integer)value;
      switch (mode) {
         case 0:
            return guideList.getGdArray(index);
         default:
            return guideList.insertNewGd(index);
      }
   }
}
