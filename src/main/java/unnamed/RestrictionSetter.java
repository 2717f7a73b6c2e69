/*
 * Adapts a RestrictionTypeImpl to a BiConsumer that replaces the element at a given index in one
 * of its fourteen repeated children. The id, fixed at construction, picks the setter. Each call
 * unboxes the index from an Integer and casts the value to that child's element type before
 * delegating.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.WhiteSpaceDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

/** Sets one element of a restriction type's arrays; the id selects which array. */
public final class RestrictionSetter implements BiConsumer {
    /**
     * Maps to the target array: 0 enumeration, 1 minExclusive, 2 whiteSpace, 3 maxLength, 4
     * attributeGroup, 5 maxInclusive, 6 pattern, 7 length, 8 minInclusive, 9 fractionDigits, 10
     * minLength, 11 maxExclusive, 12 totalDigits, and anything else attribute.
     */
    public final int id;
    public final RestrictionTypeImpl receiver;

    public RestrictionSetter(RestrictionTypeImpl receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

   @Override
   public final void accept(Object index, Object value) {
      switch(this.id) {
      case 0:
         this.receiver.setEnumerationArray(((Integer)index).intValue(), (NoFixedFacet)value);
         break;
      case 1:
         this.receiver.setMinExclusiveArray(((Integer)index).intValue(), (Facet)value);
         break;
      case 2:
         this.receiver.setWhiteSpaceArray(((Integer)index).intValue(), (WhiteSpaceDocument.WhiteSpace)value);
         break;
      case 3:
         this.receiver.setMaxLengthArray(((Integer)index).intValue(), (NumFacet)value);
         break;
      case 4:
         this.receiver.setAttributeGroupArray(((Integer)index).intValue(), (AttributeGroupRef)value);
         break;
      case 5:
         this.receiver.setMaxInclusiveArray(((Integer)index).intValue(), (Facet)value);
         break;
      case 6:
         this.receiver.setPatternArray(((Integer)index).intValue(), (PatternDocument.Pattern)value);
         break;
      case 7:
         this.receiver.setLengthArray(((Integer)index).intValue(), (NumFacet)value);
         break;
      case 8:
         this.receiver.setMinInclusiveArray(((Integer)index).intValue(), (Facet)value);
         break;
      case 9:
         this.receiver.setFractionDigitsArray(((Integer)index).intValue(), (NumFacet)value);
         break;
      case 10:
         this.receiver.setMinLengthArray(((Integer)index).intValue(), (NumFacet)value);
         break;
      case 11:
         this.receiver.setMaxExclusiveArray(((Integer)index).intValue(), (Facet)value);
         break;
      case 12:
         this.receiver.setTotalDigitsArray(((Integer)index).intValue(), (TotalDigitsDocument.TotalDigits)value);
         break;
      // Every id outside 0–12, negative ones included, ends up here and writes to the attribute
      // array.
      default:
         this.receiver.setAttributeArray(((Integer)index).intValue(), (Attribute)value);
      }

   }
}
