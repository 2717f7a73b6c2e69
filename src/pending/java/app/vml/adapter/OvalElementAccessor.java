/*
 * Turns one element-level operation on a VML oval bean into a Function. Each selector picks either
 * a getter that returns the existing child at position i or an insert call that creates a new
 * child at i and returns it. The bean and selector are fixed at construction, and apply performs
 * the chosen call on every invocation. Some entries are not adjacent get/insert pairs: callout's
 * getter is 0 and its insert 15, clippath's getter is 5 and its insert 8, and wrap and textdata
 * have getters only.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalElementAccessor implements Function {
   /**
    * Oval bean read or modified by apply. Inserts change it in place, so later sizes and positions
    * shift.
    */
   public final CTOvalImpl impl;
   // selects which element get/insert operation is performed
   public final int opIndex;

   public OvalElementAccessor(CTOvalImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * The Integer argument is a zero-based position. An insert at i shifts the former i-th child
    * and those after it up by one. With two shadows, selector 17 and i of 0 puts the new shadow
    * first, and the old first shadow becomes index 1.
    */
   @Override
   public final Object apply(Object i) {
      switch (this.opIndex) {
         case 0:
            return this.impl.getCalloutArray((Integer)i);
         case 1:
            return this.impl.getSkewArray((Integer)i);
         case 2:
            return this.impl.insertNewSkew((Integer)i);
         case 3:
            return this.impl.getExtrusionArray((Integer)i);
         case 4:
            return this.impl.insertNewExtrusion((Integer)i);
         case 5:
            return this.impl.getClippathArray((Integer)i);
         case 6:
            return this.impl.getBorderrightArray((Integer)i);
         case 7:
            return this.impl.insertNewBorderright((Integer)i);
         case 8:
            // Clippath's insert is 8, separated from its getter at 5 by the borderright pair.
            return this.impl.insertNewClippath((Integer)i);
         case 9:
            return this.impl.getBordertopArray((Integer)i);
         case 10:
            return this.impl.insertNewBordertop((Integer)i);
         case 11:
            return this.impl.getBorderleftArray((Integer)i);
         case 12:
            return this.impl.insertNewBorderleft((Integer)i);
         case 13:
            return this.impl.getSignaturelineArray((Integer)i);
         case 14:
            return this.impl.insertNewSignatureline((Integer)i);
         case 15:
            return this.impl.insertNewCallout((Integer)i);
         case 16:
            return this.impl.getShadowArray((Integer)i);
         case 17:
            return this.impl.insertNewShadow((Integer)i);
         case 18:
            return this.impl.getTextboxArray((Integer)i);
         case 19:
            return this.impl.insertNewTextbox((Integer)i);
         case 20:
            return this.impl.getAnchorlockArray((Integer)i);
         case 21:
            return this.impl.insertNewAnchorlock((Integer)i);
         case 22:
            return this.impl.getStrokeArray((Integer)i);
         case 23:
            return this.impl.insertNewStroke((Integer)i);
         case 24:
            return this.impl.getBorderbottomArray((Integer)i);
         case 25:
            return this.impl.insertNewBorderbottom((Integer)i);
         case 26:
            return this.impl.getTextpathArray((Integer)i);
         case 27:
            return this.impl.insertNewTextpath((Integer)i);
         case 28:
            return this.impl.getWrapArray((Integer)i);
         // Selector 29 and every value not listed, negatives included, return the textdata child
         // at i.
         default:
            return this.impl.getTextdataArray((Integer)i);
      }
   }
}
