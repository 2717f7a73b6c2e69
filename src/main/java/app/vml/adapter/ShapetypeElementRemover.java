/*
 * Removes one child element by position from a chosen list of a VML shapetype bean, packaged as a
 * Consumer. The bean and a list selector are bound at construction, and each accept(i) calls the
 * matching remove method with i. Indices 9 to 11 and 20 upward pick different lists than in
 * ShapetypeArraySizer. Any count used to bound i must come from the sizer's selector for the same
 * list, not the same number.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

public final class ShapetypeElementRemover implements Consumer {
   /**
    * Bean edited in place by each accept call; any other holder of the same bean sees positions
    * shift after a removal.
    */
   public final CTShapetypeImpl impl;
   // selects which element list the index is removed from
   public final int opIndex;

   public ShapetypeElementRemover(CTShapetypeImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * The argument is cast to Integer, so a Long or String throws ClassCastException and null
    * throws NullPointerException. Example: with opIndex 6 and fill children [a, b, c], accept(0)
    * leaves [b, c].
    */
   @Override
   public final void accept(Object i) {
      switch (this.opIndex) {
         case 0:
            this.impl.removeCallout((Integer)i);
            break;
         case 1:
            this.impl.removeWrap((Integer)i);
            break;
         case 2:
            this.impl.removeTextpath((Integer)i);
            break;
         case 3:
            this.impl.removeBordertop((Integer)i);
            break;
         case 4:
            this.impl.removeClippath((Integer)i);
            break;
         case 5:
            this.impl.removeHandles((Integer)i);
            break;
         case 6:
            this.impl.removeFill((Integer)i);
            break;
         case 7:
            this.impl.removeBorderright((Integer)i);
            break;
         case 8:
            this.impl.removeStroke((Integer)i);
            break;
         case 9:
            this.impl.removeLock((Integer)i);
            break;
         case 10:
            this.impl.removeFormulas((Integer)i);
            break;
         case 11:
            this.impl.removeTextbox((Integer)i);
            break;
         case 12:
            this.impl.removeBorderbottom((Integer)i);
            break;
         case 13:
            this.impl.removeTextdata((Integer)i);
            break;
         case 14:
            this.impl.removeClientData((Integer)i);
            break;
         case 15:
            this.impl.removeAnchorlock((Integer)i);
            break;
         case 16:
            this.impl.removeShadow((Integer)i);
            break;
         case 17:
            this.impl.removeExtrusion((Integer)i);
            break;
         case 18:
            this.impl.removeSkew((Integer)i);
            break;
         case 19:
            this.impl.removeImagedata((Integer)i);
            break;
         case 20:
            this.impl.removeBorderleft((Integer)i);
            break;
         case 21:
            this.impl.removeSignatureline((Integer)i);
            break;
         // Selector 22 and any unlisted value, negatives included, remove from the path list.
         default:
            this.impl.removePath((Integer)i);
      }
   }
}
