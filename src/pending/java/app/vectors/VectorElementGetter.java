/*
 * Fetches or creates one element of a CTVectorImpl at a position, with caseIndex fixing the list
 * and the accessor. A get call returns the Java value, boxed to fit the Object result, and an xget
 * call returns the XmlBeans typed object. An insertNew call adds a new element at the position and
 * returns it, so only those branches change the vector.
 */
package app.vectors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/** Reads or inserts one element of a CTVectorImpl; caseIndex picks the accessor. */
public final class VectorElementGetter implements Function {
    public final int caseIndex;
    public final CTVectorImpl vector;

    public VectorElementGetter(final CTVectorImpl vector, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.vector = vector;
    }

    @Override
    public final Object apply(final Object integer) {
        // The argument must be a non-null Integer, otherwise the cast or the unboxing fails before
        // any accessor runs.
        final int index = ((Integer) integer).intValue();
        // For example, caseIndex 7 with argument 0 calls getR4Array(0) and returns its float boxed
        // as a Float, while caseIndex 2 with the same argument inserts a new Ui2 element at 0 and
        // returns it. Values outside 0 to 28 read the Ui4 list, and its long is returned as a
        // Long.
        return switch (caseIndex) {
            case 0 -> vector.xgetLpwstrArray(index);
            case 1 -> vector.xgetUi2Array(index);
            case 2 -> vector.insertNewUi2(index);
            case 3 -> vector.getLpwstrArray(index);
            case 4 -> vector.getFiletimeArray(index);
            case 5 -> vector.xgetDateArray(index);
            case 6 -> vector.insertNewDate(index);
            case 7 -> vector.getR4Array(index);
            case 8 -> vector.getClsidArray(index);
            case 9 -> vector.xgetClsidArray(index);
            case 10 -> vector.insertNewClsid(index);
            case 11 -> vector.xgetI2Array(index);
            case 12 -> vector.insertNewI2(index);
            case 13 -> vector.getI2Array(index);
            case 14 -> vector.getBstrArray(index);
            case 15 -> vector.xgetUi1Array(index);
            case 16 -> vector.insertNewUi1(index);
            case 17 -> vector.getBoolArray(index);
            case 18 -> vector.xgetI8Array(index);
            case 19 -> vector.insertNewI8(index);
            case 20 -> vector.getErrorArray(index);
            case 21 -> vector.xgetCyArray(index);
            case 22 -> vector.insertNewCy(index);
            case 23 -> vector.getDateArray(index);
            case 24 -> vector.xgetBoolArray(index);
            case 25 -> vector.xgetI1Array(index);
            case 26 -> vector.insertNewBool(index);
            case 27 -> vector.getLpstrArray(index);
            case 28 -> vector.getUi2Array(index);
            default -> vector.getUi4Array(index);
        };
    }
}
