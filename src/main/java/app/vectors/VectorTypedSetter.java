/*
 * Writes one element into a CTVectorImpl, with caseIndex choosing both the list and the kind of
 * call. A set or xset call replaces the element at the index, and an insert call adds one there.
 * Plain set and insert calls take Java values unboxed from a wrapper type, while xset calls take
 * the matching XmlBeans typed object. Each branch casts without checking, so the value's runtime
 * class must match the chosen case.
 */
package app.vectors;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/** Sets or inserts one element of a CTVectorImpl; caseIndex picks the mutator. */
public final class VectorTypedSetter implements BiConsumer {
    public final int caseIndex;
    public final CTVectorImpl vector;

    public VectorTypedSetter(final CTVectorImpl vector, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.vector = vector;
    }

    @Override
    public final void accept(final Object integer, final Object o) {
        // The position argument must be a non-null Integer, and its value is passed on unchanged.
        final int index = ((Integer) integer).intValue();
        // Wrapper types follow the unboxed parameter: Ui4 and I8 take Long, I1 takes Byte, Ui1
        // takes Short, and I4 takes Integer. For example, caseIndex 23 with arguments 1 and Short
        // 200 calls setUi1Array(1, 200), while caseIndex 24 with the same arguments inserts 200 at
        // position 1. Any caseIndex outside 0 to 24 falls to xsetBstrArray and needs an XmlString.
        switch (caseIndex) {
            case 0 -> vector.setUi4Array(index, ((Long)o).longValue());
            case 1 -> vector.insertUi4(index, ((Long)o).longValue());
            case 2 -> vector.xsetLpwstrArray(index, (XmlString)o);
            case 3 -> vector.xsetFiletimeArray(index, (XmlDateTime)o);
            case 4 -> vector.xsetLpstrArray(index, (XmlString)o);
            case 5 -> vector.setR8Array(index, ((Double)o).doubleValue());
            case 6 -> vector.insertR8(index, ((Double)o).doubleValue());
            case 7 -> vector.xsetI4Array(index, (XmlInt)o);
            case 8 -> vector.setUi8Array(index, (BigInteger)o);
            case 9 -> vector.insertUi8(index, (BigInteger)o);
            case 10 -> vector.xsetUi8Array(index, (XmlUnsignedLong)o);
            case 11 -> vector.xsetR8Array(index, (XmlDouble)o);
            case 12 -> vector.setVariantArray(index, (CTVariant)o);
            case 13 -> vector.setI8Array(index, ((Long)o).longValue());
            case 14 -> vector.insertI8(index, ((Long)o).longValue());
            case 15 -> vector.setI1Array(index, ((Byte)o).byteValue());
            case 16 -> vector.insertI1(index, ((Byte)o).byteValue());
            case 17 -> vector.setI4Array(index, ((Integer)o).intValue());
            case 18 -> vector.xsetUi4Array(index, (XmlUnsignedInt)o);
            case 19 -> vector.insertI4(index, ((Integer)o).intValue());
            case 20 -> vector.xsetR4Array(index, (XmlFloat)o);
            case 21 -> vector.setCyArray(index, (String)o);
            case 22 -> vector.insertCy(index, (String)o);
            case 23 -> vector.setUi1Array(index, ((Short)o).shortValue());
            case 24 -> vector.insertUi1(index, ((Short)o).shortValue());
            default -> vector.xsetBstrArray(index, (XmlString)o);
        }
    }
}
