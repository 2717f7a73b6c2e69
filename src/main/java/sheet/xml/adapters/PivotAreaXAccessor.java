/*
 * Reads or inserts the x entries of a pivot-area reference by index through a Function, the branch
 * picked once by the operation code.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;

public final class PivotAreaXAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get X Array
    1 -> 	insert New X
    =================================
    */
    public final CTPivotAreaReferenceImpl pivotAreaReference;

    public PivotAreaXAccessor(CTPivotAreaReferenceImpl pivotAreaReference,int operation){
        this.operation=operation;
        this.pivotAreaReference=pivotAreaReference;
    }

    @Override
    public final Object apply(Integer i) {
        // For code 0 the index must name an existing entry; otherwise a new entry is inserted at
        // it and returned.
        return switch(operation){
            case 0 ->pivotAreaReference.getXArray(i);
            default-> pivotAreaReference.insertNewX(i);
        };
    }
}
