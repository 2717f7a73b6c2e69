/*
 * Exposes get-by-position and insert-at-position calls on a VML line bean as a single Function
 * chosen by selector. apply(i) returns either the existing i-th child of one list or a new child
 * inserted at i, handed back so the caller can fill it in. Not every list has both operations:
 * clientData and borderright are insert-only here.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineElementAccessor implements Function {
   public final CTLineImpl impl;
   // selects which element get/insert operation is performed
   public final int opIndex;

   public LineElementAccessor(CTLineImpl impl, int opIndex) {
      this.opIndex = opIndex;
      this.impl = impl;
   }

   /**
    * Selectors 0 to 14 map to fixed calls. The result is typed Object because Function is raw, so
    * callers cast it to the element type.
    */
   @Override
   public final Object apply(Object i) {
      switch (this.opIndex) {
         // Insert-only: no selector in this class reads an existing clientData.
         case 0:
            return this.impl.insertNewClientData((Integer)i);
         case 1:
            return this.impl.getBorderbottomArray((Integer)i);
         case 2:
            return this.impl.insertNewBorderbottom((Integer)i);
         case 3:
            return this.impl.getFillArray((Integer)i);
         case 4:
            return this.impl.insertNewFill((Integer)i);
         case 5:
            return this.impl.getTextpathArray((Integer)i);
         case 6:
            return this.impl.insertNewTextpath((Integer)i);
         case 7:
            return this.impl.insertNewBorderright((Integer)i);
         case 8:
            return this.impl.getPathArray((Integer)i);
         case 9:
            return this.impl.insertNewPath((Integer)i);
         case 10:
            return this.impl.getTextboxArray((Integer)i);
         case 11:
            return this.impl.insertNewTextbox((Integer)i);
         case 12:
            return this.impl.getLockArray((Integer)i);
         case 13:
            return this.impl.insertNewLock((Integer)i);
         case 14:
            return this.impl.getAnchorlockArray((Integer)i);
         // Every value other than 0 to 14, negatives included, inserts a new anchorlock at i, so a
         // bad selector still changes the bean.
         default:
            return this.impl.insertNewAnchorlock((Integer)i);
      }
   }
}
