/*
 * Adapts removal of one child element from a VML oval bean to a Consumer. The constructor fixes
 * the bean and a selector naming the list to edit, and each accept(i) deletes the element at
 * position i from that list. The selector numbering is separate from OvalArraySizer's, so one
 * opIndex can name different lists in the two classes: 9 removes a callout here but measures
 * anchorlock there.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

public final class OvalElementRemover implements Consumer {
   public final CTOvalImpl impl;
   // selects which element list the index is removed from
   public final int opIndex;

   public OvalElementRemover(CTOvalImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * The argument must be an Integer: any other type throws ClassCastException, and null throws
    * NullPointerException when unboxed. Positions are zero-based, and each removal shifts later
    * elements down by one. Removing positions 1 and then 3 therefore deletes the original 1 and
    * the original 4.
    */
   @Override
   public final void accept(Object i) {
      switch (this.opIndex) {
         case 0:
            this.impl.removeSkew((Integer)i);
            break;
         case 1:
            this.impl.removeExtrusion((Integer)i);
            break;
         case 2:
            this.impl.removeBorderright((Integer)i);
            break;
         case 3:
            this.impl.removeClippath((Integer)i);
            break;
         case 4:
            this.impl.removeBordertop((Integer)i);
            break;
         case 5:
            this.impl.removeBorderleft((Integer)i);
            break;
         case 6:
            this.impl.removeSignatureline((Integer)i);
            break;
         case 7:
            this.impl.removeShadow((Integer)i);
            break;
         case 8:
            this.impl.removeTextbox((Integer)i);
            break;
         // Callout sits at 9 here, while 9 in OvalArraySizer measures anchorlock.
         case 9:
            this.impl.removeCallout((Integer)i);
            break;
         case 10:
            this.impl.removeAnchorlock((Integer)i);
            break;
         case 11:
            this.impl.removeStroke((Integer)i);
            break;
         case 12:
            this.impl.removeBorderbottom((Integer)i);
            break;
         case 13:
            this.impl.removeTextpath((Integer)i);
            break;
         case 14:
            this.impl.removeTextdata((Integer)i);
            break;
         case 15:
            this.impl.removeImagedata((Integer)i);
            break;
         case 16:
            this.impl.removeClientData((Integer)i);
            break;
         case 17:
            this.impl.removeLock((Integer)i);
            break;
         case 18:
            this.impl.removePath((Integer)i);
            break;
         case 19:
            this.impl.removeHandles((Integer)i);
            break;
         case 20:
            this.impl.removeWrap((Integer)i);
            break;
         case 21:
            this.impl.removeFill((Integer)i);
            break;
         // Selectors outside 0 to 21, negatives included, all reach this branch and remove from
         // the formulas list.
         default:
            this.impl.removeFormulas((Integer)i);
      }
   }
}
