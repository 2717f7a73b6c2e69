/*
 * Routes one get or insert operation on a VML shapetype bean through a Function keyed by a
 * selector fixed at construction. A getter returns the child already at the given position; an
 * insert creates a fresh child there and returns it for the caller to fill. The numbering covers
 * fourteen lists with both operations plus getter-only borderleft and clientData. A few pairs are
 * split: lock's getter is 0 and its insert 15, and bordertop's getter is 5 and its insert 8.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeElementAccessor implements Function {
   /**
    * Shapetype bean acted on by apply; the reference never changes after construction.
    */
   public final CTShapetypeImpl impl;
   // selects which element get/insert operation is performed
   public final int opIndex;

   public ShapetypeElementAccessor(CTShapetypeImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * The position is passed unchanged to the bean, so the bean enforces the bounds. Inserting
    * shifts the existing child at i and later ones up by one. With textpath children [a, b],
    * selector 7 and i of 1 gives [a, new, b] and returns the new element.
    */
   @Override
   public final Object apply(Object i) {
      switch (this.opIndex) {
         case 0:
            return this.impl.getLockArray((Integer)i);
         case 1:
            return this.impl.getCalloutArray((Integer)i);
         case 2:
            return this.impl.insertNewCallout((Integer)i);
         case 3:
            return this.impl.getWrapArray((Integer)i);
         case 4:
            return this.impl.insertNewWrap((Integer)i);
         case 5:
            return this.impl.getBordertopArray((Integer)i);
         case 6:
            return this.impl.getTextpathArray((Integer)i);
         case 7:
            return this.impl.insertNewTextpath((Integer)i);
         case 8:
            return this.impl.insertNewBordertop((Integer)i);
         case 9:
            return this.impl.getClippathArray((Integer)i);
         case 10:
            return this.impl.insertNewClippath((Integer)i);
         case 11:
            return this.impl.getHandlesArray((Integer)i);
         case 12:
            return this.impl.insertNewHandles((Integer)i);
         case 13:
            return this.impl.getFillArray((Integer)i);
         case 14:
            return this.impl.insertNewFill((Integer)i);
         case 15:
            // Lock's insert, far from its getter at 0.
            return this.impl.insertNewLock((Integer)i);
         case 16:
            return this.impl.getBorderrightArray((Integer)i);
         case 17:
            return this.impl.insertNewBorderright((Integer)i);
         case 18:
            return this.impl.getStrokeArray((Integer)i);
         case 19:
            return this.impl.insertNewStroke((Integer)i);
         case 20:
            return this.impl.getFormulasArray((Integer)i);
         case 21:
            return this.impl.insertNewFormulas((Integer)i);
         case 22:
            return this.impl.getTextboxArray((Integer)i);
         case 23:
            return this.impl.insertNewTextbox((Integer)i);
         case 24:
            return this.impl.getBorderbottomArray((Integer)i);
         case 25:
            return this.impl.insertNewBorderbottom((Integer)i);
         case 26:
            return this.impl.getTextdataArray((Integer)i);
         case 27:
            return this.impl.insertNewTextdata((Integer)i);
         case 28:
            return this.impl.getBorderleftArray((Integer)i);
         // Selector 29 and every value not listed, negatives included, return the clientData child
         // at i.
         default:
            return this.impl.getClientDataArray((Integer)i);
      }
   }
}
