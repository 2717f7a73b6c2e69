/*
 * Exposes four indexed attribute-group or attribute operations on a ComplexTypeImpl as a Function
 * of a boxed Integer index, with kind chosen at construction.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeAccessor implements Function {
   public final int kind;
   public final ComplexTypeImpl complexType;

   public ComplexTypeAccessor(ComplexTypeImpl complexType, int kind) {
      this.kind = kind;
      this.complexType = complexType;
   }

   @Override
   public final Object apply(Object value) {
      // A non-Integer argument throws ClassCastException, and a null argument fails when unboxed.
      int index = (Integer)value;
      switch(kind) {
      case 0:
         return complexType.getAttributeGroupArray(index);
      case 1:
         return complexType.insertNewAttributeGroup(index);
      case 2:
         return complexType.getAttributeArray(index);
      // Any kind other than 0, 1 or 2 inserts a new attribute.
      default:
         return complexType.insertNewAttribute(index);
      }
   }
}
