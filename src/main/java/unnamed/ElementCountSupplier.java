/*
 * Counts, on each get() call, the children of one element type in a WordprocessingML
 * directional-content run. The kind number fixed at construction picks the type. The count is read
 * from source on every call and not cached, so it follows later additions and removals. It is
 * boxed as an Integer because the Supplier is raw.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class ElementCountSupplier implements Supplier {
    /**
     * Selects the child list to count. Values 0 through 28 each map to one list in get(), and
     * every other value, negative ones included, falls to the smart-tag count.
     */
    public final int kind;
    /**
     * This is the element queried on every get(). Both fields are final, so one supplier always
     * reports the same list of the same element.
     */
    public final CTDirContentRunImpl source;

    public ElementCountSupplier(CTDirContentRunImpl source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each case is one sizeOf call on source. For example, with kind 11 and an element holding
        // two bookmark starts, get() returns Integer 2; calling it again after a third start is
        // added returns 3.
        switch (kind) {
            case 0: {
                return Integer.valueOf(source.sizeOfPermEndArray());
            }
            case 1: {
                return Integer.valueOf(source.sizeOfCustomXmlArray());
            }
            case 2: {
                return Integer.valueOf(source.sizeOfMoveFromArray());
            }
            case 3: {
                return Integer.valueOf(source.sizeOfBdoArray());
            }
            case 4: {
                return Integer.valueOf(source.sizeOfCustomXmlInsRangeEndArray());
            }
            case 5: {
                return Integer.valueOf(source.sizeOfCustomXmlMoveFromRangeStartArray());
            }
            case 6: {
                return Integer.valueOf(source.sizeOfCommentRangeStartArray());
            }
            case 7: {
                return Integer.valueOf(source.sizeOfDelArray());
            }
            case 8: {
                return Integer.valueOf(source.sizeOfProofErrArray());
            }
            case 9: {
                return Integer.valueOf(source.sizeOfCustomXmlDelRangeEndArray());
            }
            case 10: {
                return Integer.valueOf(source.sizeOfHyperlinkArray());
            }
            case 11: {
                return Integer.valueOf(source.sizeOfBookmarkStartArray());
            }
            case 12: {
                return Integer.valueOf(source.sizeOfBookmarkEndArray());
            }
            case 13: {
                return Integer.valueOf(source.sizeOfMoveToRangeStartArray());
            }
            case 14: {
                return Integer.valueOf(source.sizeOfPermStartArray());
            }
            case 15: {
                return Integer.valueOf(source.sizeOfMoveToRangeEndArray());
            }
            case 16: {
                return Integer.valueOf(source.sizeOfSubDocArray());
            }
            case 17: {
                return Integer.valueOf(source.sizeOfRArray());
            }
            case 18: {
                return Integer.valueOf(source.sizeOfFldSimpleArray());
            }
            case 19: {
                return Integer.valueOf(source.sizeOfSdtArray());
            }
            case 20: {
                return Integer.valueOf(source.sizeOfMoveFromRangeStartArray());
            }
            case 21: {
                return Integer.valueOf(source.sizeOfCustomXmlDelRangeStartArray());
            }
            case 22: {
                return Integer.valueOf(source.sizeOfMoveFromRangeEndArray());
            }
            case 23: {
                return Integer.valueOf(source.sizeOfCustomXmlInsRangeStartArray());
            }
            case 24: {
                return Integer.valueOf(source.sizeOfCustomXmlMoveToRangeEndArray());
            }
            case 25: {
                return Integer.valueOf(source.sizeOfOMathParaArray());
            }
            case 26: {
                return Integer.valueOf(source.sizeOfCustomXmlMoveToRangeStartArray());
            }
            case 27: {
                return Integer.valueOf(source.sizeOfDirArray());
            }
            case 28: {
                return Integer.valueOf(source.sizeOfMoveToArray());
            }
            // Reached for kind 29 and above and for any negative kind, so kind 29 and kind -1 both
            // return the smart-tag count.
            default: {
                return Integer.valueOf(source.sizeOfSmartTagArray());
            }
        }
    }
}
