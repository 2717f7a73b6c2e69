/*
 * Fetches or creates one element of a CTVectorImpl at a position, as VectorElementGetter does, but
 * for a different set of accessors with its own case numbers. The get and xget branches only read,
 * while the insertNew branches add an element at the position and return it. Primitive results
 * from get calls are boxed to fit the Object return type.
 */
package app.vectors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/** Reads or inserts one element of a CTVectorImpl; caseIndex picks the accessor. */
public final class VectorItemAccessor implements Function {
    public final int caseIndex;
    public final CTVectorImpl vector;

    public VectorItemAccessor(final CTVectorImpl vector, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.vector = vector;
    }

    @Override
    public final Object apply(final Object integer) {
        // A null or non-Integer argument fails here, before any vector call is made.
        final int index = ((Integer) integer).intValue();
        // For example, caseIndex 25 with argument 3 adds a new Ui4 element at position 3 and
        // returns it, and caseIndex 6 with argument 3 returns the R8 value there boxed as a
        // Double. Any caseIndex outside 0 to 28 inserts a new Bstr element.
        return switch (caseIndex) {
            case 0 -> vector.insertNewI1(index);
            case 1 -> vector.xgetFiletimeArray(index);
            case 2 -> vector.insertNewFiletime(index);
            case 3 -> vector.xgetLpstrArray(index);
            case 4 -> vector.insertNewLpwstr(index);
            case 5 -> vector.insertNewLpstr(index);
            case 6 -> vector.getR8Array(index);
            case 7 -> vector.xgetI4Array(index);
            case 8 -> vector.insertNewI4(index);
            case 9 -> vector.getUi8Array(index);
            case 10 -> vector.xgetErrorArray(index);
            case 11 -> vector.insertNewError(index);
            case 12 -> vector.xgetUi8Array(index);
            case 13 -> vector.insertNewUi8(index);
            case 14 -> vector.xgetR8Array(index);
            case 15 -> vector.insertNewR8(index);
            case 16 -> vector.getVariantArray(index);
            case 17 -> vector.insertNewVariant(index);
            case 18 -> vector.getI8Array(index);
            case 19 -> vector.xgetUi4Array(index);
            case 20 -> vector.getI1Array(index);
            case 21 -> vector.getI4Array(index);
            case 22 -> vector.xgetR4Array(index);
            case 23 -> vector.insertNewR4(index);
            case 24 -> vector.getCyArray(index);
            case 25 -> vector.insertNewUi4(index);
            case 26 -> vector.getUi1Array(index);
            case 27 -> vector.xgetBstrArray(index);
            default -> vector.insertNewBstr(index);
        };

    }
}
