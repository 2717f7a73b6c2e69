/*
 * Reports how many elements one of a CTVectorImpl's typed lists holds, with the list chosen by
 * caseIndex at construction. The numbering is this class's own: caseIndex 0 means the Bstr list
 * here but the Ui2 list in VectorElementRemover, so a caller needs the matching table for each
 * class.
 */
package app.vectors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/** Returns the size of one of a CTVectorImpl's arrays; caseIndex picks the array. */
public final class VectorSizeSupplier implements Supplier {
    public final int caseIndex;
    public final CTVectorImpl vector;

    public VectorSizeSupplier(final CTVectorImpl vector, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.vector = vector;
    }

    @Override
    public final Object get() {
       // The int count is autoboxed to an Integer to fit the Object return type. Any caseIndex
       // outside 0 to 18 reads the size of the Ui1 list.
       return switch (caseIndex) {
            case 0 -> vector.sizeOfBstrArray();
            case 1 -> vector.sizeOfUi2Array();
            case 2 -> vector.sizeOfUi4Array();
            case 3 -> vector.sizeOfDateArray();
            case 4 -> vector.sizeOfClsidArray();
            case 5 -> vector.sizeOfI2Array();
            case 6 -> vector.sizeOfBoolArray();
            case 7 -> vector.sizeOfR4Array();
            case 8 -> vector.sizeOfI1Array();
            case 9 -> vector.sizeOfFiletimeArray();
            case 10 -> vector.sizeOfLpstrArray();
            case 11 -> vector.sizeOfR8Array();
            case 12 -> vector.sizeOfI4Array();
            case 13 -> vector.sizeOfUi8Array();
            case 14 -> vector.sizeOfLpwstrArray();
            case 15 -> vector.sizeOfErrorArray();
            case 16 -> vector.sizeOfVariantArray();
            case 17 -> vector.sizeOfI8Array();
            case 18 -> vector.sizeOfCyArray();
            default -> vector.sizeOfUi1Array();
       };
    }
}
