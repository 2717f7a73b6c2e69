/*
 * Reports how many elements are in one repeating child list of a table style, workbook or
 * word-processing XML object, choosing the list by the fixed kind code and casting the untyped
 * target on every call. Codes 0 to 18 each name one concrete class. Any other code treats the
 * target as an IoSupplier and returns whatever it yields, which need not be a count. Because the
 * raw Supplier interface cannot throw checked exceptions, an IOException from that path is
 * rethrown unchecked.
 */
package app.sheet2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import origin.IoSupplier;

/**
 * Returns the size of one table-style, workbook or word-processing element array,
 * chosen by {@code kind}; the default kind delegates to an {@link IoSupplier}.
 */
public final class WordArraySizeSupplier implements Supplier{

    /**
     * Typed as Object so that it can hold either the XML objects or an IoSupplier; its real class
     * must agree with kind.
     */
    public final Object target;
    public final int kind;

    /**
     * The parameters take kind first and target second, the reverse of the other size supplier in
     * this package.
     */
    public WordArraySizeSupplier(int kind, Object target){
        this.kind=kind;
        this.target=target;
    }
    @Override
    public final Object get() {
        switch (kind) {
            // Example: kind 1 with a table styles object holding two styles returns Integer 2,
            // while the same object with kind 0 throws ClassCastException.
            case 0:return ((CTTableStyleImpl)target).sizeOfTableStyleElementArray();
            case 1:return ((CTTableStylesImpl)target).sizeOfTableStyleArray();
            case 2:return ((CTWorkbookImpl)target).sizeOfFileRecoveryPrArray();
            case 3:return ((CTAbstractNumImpl)target).sizeOfLvlArray();
            case 4:return ((CTColumnsImpl)target).sizeOfColArray();
            case 5:return ((CTCommentsImpl)target).sizeOfCommentArray();
            case 6:return ((CTCustomXmlPrImpl)target).sizeOfAttrArray();
            case 7:return ((CTEndnotesImpl)target).sizeOfEndnoteArray(); 
            case 8:return ((CTFootnotesImpl)target).sizeOfFootnoteArray();
            case 9:return ((CTLatentStylesImpl)target).sizeOfLsdExceptionArray();
            case 10:return ((CTNumImpl)target).sizeOfLvlOverrideArray();
            case 11:return ((CTSdtComboBoxImpl)target).sizeOfListItemArray();
            case 12:return ((CTSdtDropDownListImpl)target).sizeOfListItemArray();
            case 13:return ((CTSdtEndPrImpl)target).sizeOfRPrArray();
            case 14:return ((CTSmartTagPrImpl)target).sizeOfAttrArray();
            case 15:return ((CTStyleImpl)target).sizeOfTblStylePrArray();
            case 16:return ((CTStylesImpl)target).sizeOfStyleArray();
            case 17:return ((CTTabsImpl)target).sizeOfTabArray(); 
            case 18:return ((CTTblGridBaseImpl)target).sizeOfGridColArray();
            // Code 19 and every unlisted value, negative included, land here, and the IoSupplier's
            // result is passed through unchanged.
            default:try {
                return ((IoSupplier)target).get();
            } catch (IOException e) {
                // Wrapping keeps the original IOException as the cause, so callers can still
                // inspect it.
                throw new UncheckedIOException(e);
            }
        }
    }

}
