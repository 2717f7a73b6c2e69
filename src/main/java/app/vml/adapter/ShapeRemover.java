/*
 * Deletes one child element from a chosen list of a VML shape bean, exposed as a Consumer so
 * callers can pass a position without knowing which list is targeted. The constructor binds the
 * bean and a selector, and accept(i) switches on the selector and calls the matching remove method
 * with i. Indices 0 to 11 match ShapeArraySizer, but several later ones differ: 23 removes
 * textdata here while the sizer measures path. A size read and a removal must each use their own
 * class's numbering.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeRemover implements Consumer {
   public final CTShapeImpl impl;
   // selects which element list the index is removed from
   public final int opIndex;

   public ShapeRemover(CTShapeImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * i is cast to Integer and unboxed, so it must be a non-null Integer. A position past the end
    * of the list goes straight to the bean. Example: with three ink children and opIndex 14,
    * accept(1) removes the middle one and leaves two.
    */
   @Override
   public final void accept(Object i) {
      switch (this.opIndex) {
         case 0:
            this.impl.removeImagedata((Integer)i);
            break;
         case 1:
            this.impl.removeWrap((Integer)i);
            break;
         case 2:
            this.impl.removeEquationxml((Integer)i);
            break;
         case 3:
            this.impl.removeTextpath((Integer)i);
            break;
         case 4:
            this.impl.removeHandles((Integer)i);
            break;
         case 5:
            this.impl.removeBordertop((Integer)i);
            break;
         case 6:
            this.impl.removeIscomment((Integer)i);
            break;
         case 7:
            this.impl.removeCallout((Integer)i);
            break;
         case 8:
            this.impl.removeExtrusion((Integer)i);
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
         // Skew is 12 here, where ShapeArraySizer uses 12 for borderleft and 14 for skew.
         case 12:
            this.impl.removeSkew((Integer)i);
            break;
         case 13:
            this.impl.removeBorderleft((Integer)i);
            break;
         case 14:
            this.impl.removeInk((Integer)i);
            break;
         case 15:
            this.impl.removeClippath((Integer)i);
            break;
         case 16:
            this.impl.removeBorderbottom((Integer)i);
            break;
         case 17:
            this.impl.removeFill((Integer)i);
            break;
         case 18:
            this.impl.removeAnchorlock((Integer)i);
            break;
         case 19:
            this.impl.removeSignatureline((Integer)i);
            break;
         case 20:
            this.impl.removeStroke((Integer)i);
            break;
         case 21:
            this.impl.removeBorderright((Integer)i);
            break;
         case 22:
            this.impl.removeShadow((Integer)i);
            break;
         case 23:
            this.impl.removeTextdata((Integer)i);
            break;
         case 24:
            this.impl.removePath((Integer)i);
            break;
         // Selector 25 and any unlisted value, negatives included, remove from the clientData
         // list.
         default:
            this.impl.removeClientData((Integer)i);
      }
   }
}
