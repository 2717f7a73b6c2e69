/*
 * Writes one element into a CTVectorImpl, replacing it through set or xset, or adding it through
 * insert, at an index. caseIndex fixes both the list and the call at construction. Its case
 * numbers are independent of VectorTypedSetter's, which reaches other mutators of the same vector.
 * The value must already have the runtime class the chosen branch casts to.
 */
package app.vectors;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

/** Sets or inserts one element of a CTVectorImpl; caseIndex picks the mutator. */
public final class VectorValueSetter implements BiConsumer {
    public final int caseIndex;
    public final CTVectorImpl vector;

    public VectorValueSetter(final CTVectorImpl vector, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.vector = vector;
    }

    @Override
    public final void accept(final Object integer, final Object o) {
        // A null or non-Integer position fails here, before any branch runs.
        final int index = ((Integer) integer).intValue();
        // Each cast matches the mutator's parameter: Ui2 values come as Integer and I2 values as
        // Short, since the unboxed types are int and short. Clsid accepts a String through set and
        // insert, or an STGuid through xset. For example, caseIndex 27 with 0 and Integer 65535
        // calls setUi2Array(0, 65535), but a Short passed for case 27 fails with
        // ClassCastException before the vector changes. Values outside 0 to 28 reach xsetI1Array
        // and need an XmlByte.
        switch (caseIndex) {
            case 0 -> vector.xsetUi2Array(index, (XmlUnsignedShort)o);
            case 1 -> vector.setLpwstrArray(index, (String)o);
            case 2 -> vector.insertLpwstr(index, (String)o);
            case 3 -> vector.setFiletimeArray(index, (Calendar)o);
            case 4 -> vector.insertFiletime(index, (Calendar)o);
            case 5 -> vector.xsetDateArray(index, (XmlDateTime)o);
            case 6 -> vector.setClsidArray(index, (String)o);
            case 7 -> vector.insertClsid(index, (String)o);
            case 8 -> vector.xsetClsidArray(index, (STGuid)o);
            case 9 -> vector.setR4Array(index, ((Float)o).floatValue());
            case 10 -> vector.xsetI2Array(index, (XmlShort)o);
            case 11 -> vector.setI2Array(index, ((Short)o).shortValue());
            case 12 -> vector.insertI2(index, ((Short)o).shortValue());
            case 13 -> vector.insertR4(index, ((Float)o).floatValue());
            case 14 -> vector.setBstrArray(index, (String)o);
            case 15 -> vector.insertBstr(index, (String)o);
            case 16 -> vector.xsetUi1Array(index, (XmlUnsignedByte)o);
            case 17 -> vector.setBoolArray(index, ((Boolean)o).booleanValue());
            case 18 -> vector.insertBool(index, ((Boolean)o).booleanValue());
            case 19 -> vector.xsetI8Array(index, (XmlLong)o);
            case 20 -> vector.setErrorArray(index, (String)o);
            case 21 -> vector.insertError(index, (String)o);
            case 22 -> vector.setDateArray(index, (Calendar)o);
            case 23 -> vector.insertDate(index, (Calendar)o);
            case 24 -> vector.xsetBoolArray(index, (XmlBoolean)o);
            case 25 -> vector.setLpstrArray(index, (String)o);
            case 26 -> vector.insertLpstr(index, (String)o);
            case 27 -> vector.setUi2Array(index, ((Integer)o).intValue());
            case 28 -> vector.insertUi2(index, ((Integer)o).intValue());
            default -> vector.xsetI1Array(index, (XmlByte)o);
        }
    }
}
