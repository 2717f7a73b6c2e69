/*
 * Removes the element at a given position from one of a CTVectorImpl's typed element lists, with
 * the list fixed at construction by caseIndex. Both fields are final, so each instance stays bound
 * to one list of one vector and can be passed wherever a Consumer of an Integer position is
 * expected.
 */
package app.vectors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/** Removes one element of a CTVectorImpl; caseIndex picks the array. */
public final class VectorElementRemover implements Consumer {
    public final int caseIndex;
    public final CTVectorImpl vector;

    public VectorElementRemover(final CTVectorImpl vector, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.vector = vector;
    }

    @Override
    public final void accept(final Object integer) {
        // The argument must be an Integer: any other type fails with ClassCastException, and null
        // fails on unboxing, before the vector is touched.
        final int index = ((Integer) integer).intValue();
        // Numbers 0 to 18 pick one list each, and any other value, negative ones included, removes
        // from the Ui4 list. For example, caseIndex 8 with argument 2 calls removeLpstr(2).
        switch (caseIndex) {
            case 0 -> vector.removeUi2(index);
            case 1 -> vector.removeDate(index);
            case 2 -> vector.removeClsid(index);
            case 3 -> vector.removeI2(index);
            case 4 -> vector.removeR4(index);
            case 5 -> vector.removeBool(index);
            case 6 -> vector.removeI1(index);
            case 7 -> vector.removeFiletime(index);
            case 8 -> vector.removeLpstr(index);
            case 9 -> vector.removeR8(index);
            case 10 -> vector.removeLpwstr(index);
            case 11 -> vector.removeI4(index);
            case 12 -> vector.removeUi8(index);
            case 13 -> vector.removeError(index);
            case 14 -> vector.removeVariant(index);
            case 15 -> vector.removeI8(index);
            case 16 -> vector.removeCy(index);
            case 17 -> vector.removeUi1(index);
            case 18 -> vector.removeBstr(index);
            default -> vector.removeUi4(index);
        }
    }
}
