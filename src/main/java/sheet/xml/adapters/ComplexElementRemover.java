/*
 * Removes the child at a given index from one of many spreadsheet XML element kinds, held under
 * their common complex-content base type; the operation code picks both the concrete type to cast
 * to and which repeated child list loses an entry. One instance therefore serves one element kind
 * and one child list, and the caller must pair the code with a content object of the matching
 * type.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

/**
 * Only the index comes in per call; which element and which list are fixed by the two fields.
 */
public final class ComplexElementRemover implements Consumer<Integer> {
    /**
     * The code is not checked against the content's type when constructed; a mismatch surfaces
     * only on the first accept call.
     */
    public final int operation;  /*
    =================================
    0 -> 	remove Brk
    1 -> 	remove Page Field
    2 -> 	remove X
    3 -> 	remove Reference
    4 -> 	remove R
    5 -> 	remove Pivot Cache
    6 -> 	remove Pivot Field
    7 -> 	remove Security Descriptor
    8 -> 	remove Protected Range
    9 -> 	remove Field
    10 ->	remove C
    11 ->	remove Row
    12 ->	remove Sheet View
    13 ->	remove Sheet
    14 ->	remove Single Xml Cell
    15 ->	remove Sort Condition
    16 ->	remove Si
    17 ->	remove Table Column
    18 ->	remove Table Part
    19 ->	remove Table Style Element
    20 ->	remove Table Style
    21 ->	remove File Recovery Pr
    =================================
    */
    public final XmlComplexContentImpl content;

    /**
     * Content is stored as the base type, so any complex-content element is accepted here even if
     * no code matches it.
     */
    public ComplexElementRemover(XmlComplexContentImpl content, int operation){
        this.operation=operation;
        this.content=content;
    }

    /**
     * Each case downcasts before removing; for example code 11 with a sheet-data element removes
     * the row at index i, whereas code 11 with a row element throws ClassCastException.
     */
    @Override
    public final void accept(Integer i) {
        switch(operation){
            // The cast runs before the index is unboxed to int, so with a matching type a null
            // index throws NullPointerException and removes nothing.
            case 0 ->((CTPageBreakImpl)content).removeBrk(i);
            case 1 ->((CTPageFieldsImpl)content).removePageField(i);
            case 2 ->((CTPivotAreaReferenceImpl)content).removeX(i);
            case 3 ->((CTPivotAreaReferencesImpl)content).removeReference(i);
            case 4 ->((CTPivotCacheRecordsImpl)content).removeR(i);
            case 5 ->((CTPivotCachesImpl)content).removePivotCache(i);
            case 6 ->((CTPivotFieldsImpl)content).removePivotField(i);
            case 7 ->((CTProtectedRangeImpl)content).removeSecurityDescriptor(i);
            case 8 ->((CTProtectedRangesImpl)content).removeProtectedRange(i);
            case 9 ->((CTRowFieldsImpl)content).removeField(i);
            case 10 ->((CTRowImpl)content).removeC(i);
            case 11 ->((CTSheetDataImpl)content).removeRow(i);
            case 12 ->((CTSheetViewsImpl)content).removeSheetView(i);
            case 13 ->((CTSheetsImpl)content).removeSheet(i);
            case 14 ->((CTSingleXmlCellsImpl)content).removeSingleXmlCell(i);
            case 15 ->((CTSortStateImpl)content).removeSortCondition(i);
            case 16 ->((CTSstImpl)content).removeSi(i);
            case 17 ->((CTTableColumnsImpl)content).removeTableColumn(i);
            case 18 ->((CTTablePartsImpl)content).removeTablePart(i);
            case 19 ->((CTTableStyleImpl)content).removeTableStyleElement(i);
            case 20 ->((CTTableStylesImpl)content).removeTableStyle(i);
            // Every code outside 0 to 20, including 21 and negatives, lands here, so content must
            // then be a workbook element or the cast fails.
            default-> ((CTWorkbookImpl)content).removeFileRecoveryPr(i);
        }
    }
}
