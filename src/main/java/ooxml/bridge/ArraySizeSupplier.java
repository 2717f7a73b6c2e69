/*
 * Reports how many elements are in one repeated child array of a CTOMathImpl, as a Supplier. The
 * constructor fixes which array through selector. Each get() asks target again, so the count
 * reflects any inserts or removals made since construction.
 */
package ooxml.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class ArraySizeSupplier implements Supplier {
    // Picks which array size this instance reports.
    public final int selector;
    /**
     * Held by reference and queried on every call; no count is cached here.
     */
    public final CTOMathImpl target;

    public ArraySizeSupplier(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object get() {
        // Any selector outside 0 to 18 reaches the default, negative values included: both 19 and
        // -1 return the CustomXmlDelRangeStart count. The raw Supplier returns Object, so the int
        // is boxed to Integer.
        return switch (selector) {
            case 0 -> target.sizeOfCustomXmlInsRangeStartArray();
            case 1 -> target.sizeOfLimUppArray();
            case 2 -> target.sizeOfMoveFromArray();
            case 3 -> target.sizeOfSSupArray();
            case 4 -> target.sizeOfBorderBoxArray();
            case 5 -> target.sizeOfAccArray();
            case 6 -> target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 7 -> target.sizeOfEqArrArray();
            case 8 -> target.sizeOfCustomXmlArray();
            case 9 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 10 -> target.sizeOfDelArray();
            case 11 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 12 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            case 13 -> target.sizeOfGroupChrArray();
            case 14 -> target.sizeOfDArray();
            case 15 -> target.sizeOfSSubArray();
            case 16 -> target.sizeOfMoveToRangeEndArray();
            case 17 -> target.sizeOfFuncArray();
            case 18 -> target.sizeOfPermEndArray();
            default -> target.sizeOfCustomXmlDelRangeStartArray();
        };
    }
}
