/*
 * Counts how many children of one kind a footnote or endnote element holds and returns that count
 * boxed as an Integer from get. The kind is fixed by the mode passed to the constructor, so one
 * note can back several suppliers, one per child kind, and each reads the current count on every
 * call. Modes 0 to 28 each map to one size-of call, and any other value counts sdt children.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnSizeSupplier implements Supplier {
    /**
     * Selects which child list get measures; being final, one supplier always counts the same kind
     * of child.
     */
    public final int mode;
    public final CTFtnEdnImpl note;

    public FtnEdnSizeSupplier(CTFtnEdnImpl note, int mode) {
        this.mode = mode;
        this.note = note;
    }

    @Override
    public final Object get() {
        int size;
        // Worked example: mode 5 reaches sizeOfTblArray, so a note with two tables yields 2. Only
        // this switch ties numbers to kinds, so renumbering a case changes what every existing
        // caller counts.
        switch (mode) {
            case 0:
                size = note.sizeOfAltChunkArray();
                break;
            case 1:
                size = note.sizeOfProofErrArray();
                break;
            case 2:
                size = note.sizeOfOMathArray();
                break;
            case 3:
                size = note.sizeOfBookmarkEndArray();
                break;
            case 4:
                size = note.sizeOfCustomXmlArray();
                break;
            case 5:
                size = note.sizeOfTblArray();
                break;
            case 6:
                size = note.sizeOfMoveToRangeStartArray();
                break;
            case 7:
                size = note.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 8:
                size = note.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 9:
                size = note.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 10:
                size = note.sizeOfOMathParaArray();
                break;
            case 11:
                size = note.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 12:
                size = note.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 13:
                size = note.sizeOfMoveFromRangeStartArray();
                break;
            case 14:
                size = note.sizeOfMoveToArray();
                break;
            case 15:
                size = note.sizeOfPermEndArray();
                break;
            case 16:
                size = note.sizeOfDelArray();
                break;
            case 17:
                size = note.sizeOfMoveToRangeEndArray();
                break;
            case 18:
                size = note.sizeOfMoveFromArray();
                break;
            case 19:
                size = note.sizeOfPermStartArray();
                break;
            case 20:
                size = note.sizeOfInsArray();
                break;
            case 21:
                size = note.sizeOfCommentRangeStartArray();
                break;
            case 22:
                size = note.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 23:
                size = note.sizeOfCommentRangeEndArray();
                break;
            case 24:
                size = note.sizeOfMoveFromRangeEndArray();
                break;
            case 25:
                size = note.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 26:
                size = note.sizeOfBookmarkStartArray();
                break;
            case 27:
                size = note.sizeOfPArray();
                break;
            case 28:
                size = note.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            // Catches mode 29 and every value outside 0 to 28, negative ones included.
            default:
                size = note.sizeOfSdtArray();
                break;
        }
        // Autoboxing turns the int into an Integer, so callers receive an Object and must cast it
        // back.
        return size;
    }
}
