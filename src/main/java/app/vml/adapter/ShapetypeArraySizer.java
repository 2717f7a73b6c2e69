/*
 * Measures one child-element list of a VML shapetype bean on demand through a Supplier. The bean
 * and a selector are captured at construction, and get() maps the selector onto one of 23 sizeOf
 * calls and returns the live count. Repeated calls therefore track edits made to the bean in
 * between. The table agrees with ShapetypeElementRemover for 0 to 8 and for some later indices but
 * not all: 9 measures formulas here but removes lock there.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

public final class ShapetypeArraySizer implements Supplier {
   /**
    * Shapetype bean whose list sizes are read. It is not checked for null, so a null bean surfaces
    * only on the first get().
    */
   public final CTShapetypeImpl impl;
   // selects which element list is measured
   public final int opIndex;

   public ShapetypeArraySizer(CTShapetypeImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * Returns the count as a boxed Integer typed Object. Example: a shapetype holding two stroke
    * children with opIndex 8 yields 2.
    */
   @Override
   public final Object get() {
      int size;
      switch (this.opIndex) {
         case 0:
            size = this.impl.sizeOfCalloutArray();
            break;
         case 1:
            size = this.impl.sizeOfWrapArray();
            break;
         case 2:
            size = this.impl.sizeOfTextpathArray();
            break;
         case 3:
            size = this.impl.sizeOfBordertopArray();
            break;
         case 4:
            size = this.impl.sizeOfClippathArray();
            break;
         case 5:
            size = this.impl.sizeOfHandlesArray();
            break;
         case 6:
            size = this.impl.sizeOfFillArray();
            break;
         case 7:
            size = this.impl.sizeOfBorderrightArray();
            break;
         case 8:
            size = this.impl.sizeOfStrokeArray();
            break;
         // Formulas is 9 here, while 9 in ShapetypeElementRemover removes lock.
         case 9:
            size = this.impl.sizeOfFormulasArray();
            break;
         case 10:
            size = this.impl.sizeOfTextboxArray();
            break;
         case 11:
            size = this.impl.sizeOfLockArray();
            break;
         case 12:
            size = this.impl.sizeOfBorderbottomArray();
            break;
         case 13:
            size = this.impl.sizeOfTextdataArray();
            break;
         case 14:
            size = this.impl.sizeOfClientDataArray();
            break;
         case 15:
            size = this.impl.sizeOfAnchorlockArray();
            break;
         case 16:
            size = this.impl.sizeOfShadowArray();
            break;
         case 17:
            size = this.impl.sizeOfExtrusionArray();
            break;
         case 18:
            size = this.impl.sizeOfSkewArray();
            break;
         case 19:
            size = this.impl.sizeOfImagedataArray();
            break;
         case 20:
            size = this.impl.sizeOfSignaturelineArray();
            break;
         case 21:
            size = this.impl.sizeOfPathArray();
            break;
         // Selector 22 and every other unlisted value, negatives included, report the borderleft
         // count.
         default:
            size = this.impl.sizeOfBorderleftArray();
      }

      return size;
   }
}
