/*
 * Reports, on each get call, how many child elements of one chosen kind a WordprocessingML header
 * or footer element holds. The kind code and the CTHdrFtrImpl are fixed at construction. get reads
 * the size from the element at call time, so the count follows later edits to that element.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HeaderFooterCountSupplier implements Supplier
{
    /**
     * Selects which child collection get counts. Codes 0 to 28 each pick a specific collection,
     * and any other value, negative or larger, counts tables.
     */
    public final int kind;
    /**
     * The header or footer element that every get call reads from.
     */
    public final CTHdrFtrImpl source;

    public HeaderFooterCountSupplier(CTHdrFtrImpl source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get()
    {
        int count;

        // Codes map through this switch alone. For example, kind 11 counts P elements and kind 3
        // counts Del elements.
        switch (this.kind)
        {
            case 0 -> count = this.source.sizeOfCustomXmlMoveToRangeEndArray();
            case 1 -> count = this.source.sizeOfBookmarkEndArray();
            case 2 -> count = this.source.sizeOfCommentRangeEndArray();
            case 3 -> count = this.source.sizeOfDelArray();
            case 4 -> count = this.source.sizeOfMoveToRangeStartArray();
            case 5 -> count = this.source.sizeOfOMathArray();
            case 6 -> count = this.source.sizeOfCustomXmlDelRangeEndArray();
            case 7 -> count = this.source.sizeOfMoveFromRangeStartArray();
            case 8 -> count = this.source.sizeOfBookmarkStartArray();
            case 9 -> count = this.source.sizeOfMoveFromArray();
            case 10 -> count = this.source.sizeOfCustomXmlMoveToRangeStartArray();
            case 11 -> count = this.source.sizeOfPArray();
            case 12 -> count = this.source.sizeOfMoveToRangeEndArray();
            case 13 -> count = this.source.sizeOfMoveToArray();
            case 14 -> count = this.source.sizeOfAltChunkArray();
            case 15 -> count = this.source.sizeOfPermEndArray();
            case 16 -> count = this.source.sizeOfCustomXmlDelRangeStartArray();
            case 17 -> count = this.source.sizeOfPermStartArray();
            case 18 -> count = this.source.sizeOfProofErrArray();
            case 19 -> count = this.source.sizeOfCustomXmlMoveFromRangeEndArray();
            case 20 -> count = this.source.sizeOfCustomXmlInsRangeStartArray();
            case 21 -> count = this.source.sizeOfMoveFromRangeEndArray();
            case 22 -> count = this.source.sizeOfCommentRangeStartArray();
            case 23 -> count = this.source.sizeOfInsArray();
            case 24 -> count = this.source.sizeOfCustomXmlMoveFromRangeStartArray();
            case 25 -> count = this.source.sizeOfCustomXmlInsRangeEndArray();
            case 26 -> count = this.source.sizeOfSdtArray();
            case 27 -> count = this.source.sizeOfCustomXmlArray();
            case 28 -> count = this.source.sizeOfOMathParaArray();
            // This branch also catches codes such as 29 or -1, so an out-of-range kind yields the
            // table count rather than an error.
            default -> count = this.source.sizeOfTblArray();
        }

        // The int is boxed to an Integer because the raw Supplier returns Object.
        return count;
    }
}
