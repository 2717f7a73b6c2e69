/*
 * Adapts one child-element count of a VML oval bean to a Supplier. The constructor fixes the bean
 * and a numeric selector, and each get() asks the bean for the current size of the list the
 * selector picks. The count is read at call time, so it reflects any inserts or removals made on
 * the bean after construction.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

public final class OvalArraySizer implements Supplier {
   /**
    * Oval bean whose list sizes are read. It is not checked for null, so a null bean fails only
    * when get() runs.
    */
   public final CTOvalImpl impl;
   // selects which element list is measured
   public final int opIndex;

   public OvalArraySizer(CTOvalImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * Returns the int count autoboxed as an Integer, typed Object because Supplier is used raw, so
    * callers must cast it back. Selectors 0 to 21 each name one list; for example, opIndex 7
    * returns sizeOfShadowArray().
    */
   @Override
   public final Object get() {
      int size;
      switch (this.opIndex) {
         case 0:
            size = this.impl.sizeOfSkewArray();
            break;
         case 1:
            size = this.impl.sizeOfExtrusionArray();
            break;
         case 2:
            size = this.impl.sizeOfBorderrightArray();
            break;
         case 3:
            size = this.impl.sizeOfClippathArray();
            break;
         case 4:
            size = this.impl.sizeOfBordertopArray();
            break;
         case 5:
            size = this.impl.sizeOfBorderleftArray();
            break;
         case 6:
            size = this.impl.sizeOfSignaturelineArray();
            break;
         case 7:
            size = this.impl.sizeOfShadowArray();
            break;
         case 8:
            size = this.impl.sizeOfTextboxArray();
            break;
         case 9:
            size = this.impl.sizeOfAnchorlockArray();
            break;
         case 10:
            size = this.impl.sizeOfStrokeArray();
            break;
         case 11:
            size = this.impl.sizeOfCalloutArray();
            break;
         case 12:
            size = this.impl.sizeOfBorderbottomArray();
            break;
         case 13:
            size = this.impl.sizeOfTextpathArray();
            break;
         case 14:
            size = this.impl.sizeOfTextdataArray();
            break;
         case 15:
            size = this.impl.sizeOfImagedataArray();
            break;
         case 16:
            size = this.impl.sizeOfClientDataArray();
            break;
         case 17:
            size = this.impl.sizeOfLockArray();
            break;
         case 18:
            size = this.impl.sizeOfPathArray();
            break;
         case 19:
            size = this.impl.sizeOfHandlesArray();
            break;
         case 20:
            size = this.impl.sizeOfFillArray();
            break;
         case 21:
            size = this.impl.sizeOfFormulasArray();
            break;
         // Any selector not matched above lands here and reports the wrap list, including 22,
         // negatives and larger values. A mistyped index therefore yields a plausible count
         // instead of an error.
         default:
            size = this.impl.sizeOfWrapArray();
      }

      return size;
   }
}
