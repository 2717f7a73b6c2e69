/*
 * Reports the current size of one child-element list of a VML shape bean through a Supplier. The
 * bean and a numeric selector are fixed at construction, and get() reads the count from the bean
 * on each call. The selector table covers 26 lists, including equationxml, iscomment and ink,
 * which the oval sizer lacks. Its order differs from ShapeRemover's in places, so 12 measures
 * borderleft here but removes skew there.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeArraySizer implements Supplier {
   /**
    * Shape bean queried on every get(). The reference is final, so one sizer always measures the
    * same bean.
    */
   public final CTShapeImpl impl;
   // selects which element list is measured
   public final int opIndex;

   public ShapeArraySizer(CTShapeImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * The int count is autoboxed and returned as Object because the raw Supplier declares Object.
    * Example: opIndex 13 returns sizeOfInkArray(), which is 0 for a shape with no ink children.
    */
   @Override
   public final Object get() {
      int size;
      switch (this.opIndex) {
         case 0:
            size = this.impl.sizeOfImagedataArray();
            break;
         case 1:
            size = this.impl.sizeOfWrapArray();
            break;
         case 2:
            size = this.impl.sizeOfEquationxmlArray();
            break;
         case 3:
            size = this.impl.sizeOfTextpathArray();
            break;
         case 4:
            size = this.impl.sizeOfHandlesArray();
            break;
         case 5:
            size = this.impl.sizeOfBordertopArray();
            break;
         case 6:
            size = this.impl.sizeOfIscommentArray();
            break;
         case 7:
            size = this.impl.sizeOfCalloutArray();
            break;
         case 8:
            size = this.impl.sizeOfExtrusionArray();
            break;
         case 9:
            size = this.impl.sizeOfLockArray();
            break;
         case 10:
            size = this.impl.sizeOfFormulasArray();
            break;
         case 11:
            size = this.impl.sizeOfTextboxArray();
            break;
         case 12:
            size = this.impl.sizeOfBorderleftArray();
            break;
         case 13:
            size = this.impl.sizeOfInkArray();
            break;
         case 14:
            size = this.impl.sizeOfSkewArray();
            break;
         case 15:
            size = this.impl.sizeOfClippathArray();
            break;
         case 16:
            size = this.impl.sizeOfBorderbottomArray();
            break;
         case 17:
            size = this.impl.sizeOfFillArray();
            break;
         case 18:
            size = this.impl.sizeOfAnchorlockArray();
            break;
         case 19:
            size = this.impl.sizeOfSignaturelineArray();
            break;
         case 20:
            size = this.impl.sizeOfStrokeArray();
            break;
         case 21:
            size = this.impl.sizeOfBorderrightArray();
            break;
         case 22:
            size = this.impl.sizeOfShadowArray();
            break;
         case 23:
            size = this.impl.sizeOfPathArray();
            break;
         case 24:
            size = this.impl.sizeOfClientDataArray();
            break;
         // Catch-all: selector 25 and every value not listed above, negatives included, return the
         // textdata count.
         default:
            size = this.impl.sizeOfTextdataArray();
      }

      return size;
   }
}
