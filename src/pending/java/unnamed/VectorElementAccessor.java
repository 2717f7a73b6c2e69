/*
 * Function over an Integer index bound to one CTVectorImpl, with the operation chosen by kind at
 * construction. Kinds 0 to 28 each pick one XmlBeans accessor for a variant element type.
 * get…Array returns the element's Java value, xget…Array returns its XmlBeans wrapper, and
 * insertNew… inserts a new element at the index and returns it. Any other kind, negatives
 * included, reads a ui4 element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementAccessor implements Function {
   public final int kind;
   public final CTVectorImpl vector;

   public VectorElementAccessor(CTVectorImpl vector, int kind) {
      this.kind = kind;
      this.vector = vector;
   }

   @Override
   public final Object apply(Object value) {
      // A null argument throws NullPointerException on unboxing, and a non-Integer throws
      // ClassCastException.
      int index = (Integer) value;
      switch (this.kind) {
         case 0:
            return this.vector.xgetLpwstrArray(index);
         case 1:
            return this.vector.xgetUi2Array(index);
         // Kinds 2, 6, 10, 12, 16, 19, 22 and 26 insert and so change the vector; all other kinds
         // only read.
         case 2:
            return this.vector.insertNewUi2(index);
         case 3:
            return this.vector.getLpwstrArray(index);
         case 4:
            return this.vector.getFiletimeArray(index);
         case 5:
            return this.vector.xgetDateArray(index);
         case 6:
            return this.vector.insertNewDate(index);
         case 7:
            return this.vector.getR4Array(index);
         case 8:
            return this.vector.getClsidArray(index);
         case 9:
            return this.vector.xgetClsidArray(index);
         case 10:
            return this.vector.insertNewClsid(index);
         case 11:
            return this.vector.xgetI2Array(index);
         case 12:
            return this.vector.insertNewI2(index);
         case 13:
            return this.vector.getI2Array(index);
         case 14:
            return this.vector.getBstrArray(index);
         case 15:
            return this.vector.xgetUi1Array(index);
         case 16:
            return this.vector.insertNewUi1(index);
         case 17:
            return this.vector.getBoolArray(index);
         case 18:
            return this.vector.xgetI8Array(index);
         case 19:
            return this.vector.insertNewI8(index);
         case 20:
            return this.vector.getErrorArray(index);
         case 21:
            return this.vector.xgetCyArray(index);
         case 22:
            return this.vector.insertNewCy(index);
         case 23:
            return this.vector.getDateArray(index);
         case 24:
            return this.vector.xgetBoolArray(index);
         case 25:
            return this.vector.xgetI1Array(index);
         case 26:
            return this.vector.insertNewBool(index);
         case 27:
            return this.vector.getLpstrArray(index);
         case 28:
            return this.vector.getUi2Array(index);
         default:
            return this.vector.getUi4Array(index);
      }
   }
}
