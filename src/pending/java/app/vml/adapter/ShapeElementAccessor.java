/*
 * Maps a selector to one get or insert call on a VML shape bean and exposes it as a Function over
 * a position. Getter calls return the existing child at that position; insert calls create a new
 * child there and return it so the caller can populate it. Most lists appear as a getter followed
 * by its insert, but textdata's getter is 4 and its insert 13.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeElementAccessor implements Function {
   /**
    * Shape bean read or modified by apply. It is held by reference, so inserts are visible to
    * anything else using the same bean.
    */
   public final CTShapeImpl impl;
   // selects which element get/insert operation is performed
   public final int opIndex;

   public ShapeElementAccessor(CTShapeImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * i is cast to Integer and unboxed, so null or a non-Integer argument fails before the bean is
    * touched. Example: selector 6 with i of 0 inserts a new fill as the first fill child and
    * returns it.
    */
   @Override
   public final Object apply(Object i) {
      switch (this.opIndex) {
         case 0:
            return this.impl.getClippathArray((Integer)i);
         case 1:
            return this.impl.insertNewClippath((Integer)i);
         case 2:
            return this.impl.getBorderbottomArray((Integer)i);
         case 3:
            return this.impl.insertNewBorderbottom((Integer)i);
         case 4:
            return this.impl.getTextdataArray((Integer)i);
         case 5:
            return this.impl.getFillArray((Integer)i);
         case 6:
            return this.impl.insertNewFill((Integer)i);
         case 7:
            return this.impl.getAnchorlockArray((Integer)i);
         case 8:
            return this.impl.insertNewAnchorlock((Integer)i);
         case 9:
            return this.impl.getSignaturelineArray((Integer)i);
         case 10:
            return this.impl.insertNewSignatureline((Integer)i);
         case 11:
            return this.impl.getStrokeArray((Integer)i);
         case 12:
            return this.impl.insertNewStroke((Integer)i);
         // Textdata's insert, whose getter sits at 4.
         case 13:
            return this.impl.insertNewTextdata((Integer)i);
         case 14:
            return this.impl.getBorderrightArray((Integer)i);
         case 15:
            return this.impl.insertNewBorderright((Integer)i);
         case 16:
            return this.impl.getShadowArray((Integer)i);
         case 17:
            return this.impl.insertNewShadow((Integer)i);
         case 18:
            return this.impl.getPathArray((Integer)i);
         case 19:
            return this.impl.insertNewPath((Integer)i);
         case 20:
            return this.impl.getClientDataArray((Integer)i);
         // Selector 21 and every unlisted value, negatives included, insert a new clientData at i,
         // so an out-of-range selector still alters the bean.
         default:
            return this.impl.insertNewClientData((Integer)i);
      }
   }
}
