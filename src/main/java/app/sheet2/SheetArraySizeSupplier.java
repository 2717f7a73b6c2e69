/*
 * Reports how many elements are in one repeating child list inside a spreadsheet XML object,
 * picking the list by the fixed kind code. The target is held as the common XMLBeans base type and
 * cast to the concrete class on each call, so the caller must pair each kind with the matching
 * class. A mismatch only shows up as a ClassCastException when get runs. The count comes back as a
 * boxed Integer to fit the raw Supplier contract, and it is read afresh on every call, so it
 * tracks later inserts or removals.
 */
package app.sheet2;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

/**
 * Returns the size of one spreadsheet element array, chosen by {@code kind}.
 */
public final class SheetArraySizeSupplier implements Supplier{

    /**
     * Stored as the shared base class so that one supplier type covers thirty different list
     * holders; its real class is fixed by kind.
     */
    public final XmlComplexContentImpl  target;

    /**
     * Codes 0 to 28 each select one listed class; 29 and any value outside the listed cases fall
     * through to the external sheet names list.
     */
    public final int kind;

    public SheetArraySizeSupplier(XmlComplexContentImpl  target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object get() {
        // Example: kind 2 with a borders object holding three borders returns Integer 3, while
        // kind 2 with a cell formats object throws ClassCastException, even though that class also
        // has a countable list.
        switch (kind) {
            case 0:return ((CTAutoFilterImpl)target).sizeOfFilterColumnArray();
            case 1:return ((CTBookViewsImpl)target).sizeOfWorkbookViewArray();
            case 2:return ((CTBordersImpl)target).sizeOfBorderArray();
            case 3:return ((CTCacheFieldImpl)target).sizeOfMpMapArray();
            case 4:return ((CTCacheFieldsImpl)target).sizeOfCacheFieldArray();
            case 5:return ((CTCalcChainImpl)target).sizeOfCArray();
            // Cases 6 and 8 call the same-named counter on two different classes, so the kind
            // alone, not the method name, decides which cast applies.
            case 6:return ((CTCellStyleXfsImpl)target).sizeOfXfArray();
            case 7:return ((CTCellWatchesImpl)target).sizeOfCellWatchArray();
            case 8:return ((CTCellXfsImpl)target).sizeOfXfArray();
            case 9:return ((CTCfRuleImpl)target).sizeOfFormulaArray();
            case 10:return ((CTColFieldsImpl)target).sizeOfFieldArray();
            case 11:return ((CTColsImpl)target).sizeOfColArray();
            case 12:return ((CTCommentListImpl)target).sizeOfCommentArray();
            case 13:return ((CTConditionalFormattingImpl)target).sizeOfCfRuleArray();
            case 14:return ((CTControlsImpl)target).sizeOfControlArray();
            case 15:return ((CTCustomPropertiesImpl)target).sizeOfCustomPrArray();
            case 16:return ((CTCustomSheetViewsImpl)target).sizeOfCustomSheetViewArray();
            case 17:return ((CTCustomWorkbookViewsImpl)target).sizeOfCustomWorkbookViewArray();
            case 18:return ((CTDataBarImpl)target).sizeOfCfvoArray();
            case 19:return ((CTDataFieldsImpl)target).sizeOfDataFieldArray();
            case 20:return ((CTDataValidationsImpl)target).sizeOfDataValidationArray();
            // Codes 21 and 24 likewise share a counter name but cast to the plain and the external
            // defined names classes respectively.
            case 21:return ((CTDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 22:return ((CTDxfsImpl)target).sizeOfDxfArray();
            case 23:return ((CTExtensionListImpl)target).sizeOfExtArray();
            case 24:return ((CTExternalDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 25:return ((CTExternalReferencesImpl)target).sizeOfExternalReferenceArray();
            case 26:return ((CTExternalRowImpl)target).sizeOfCellArray();
            case 27:return ((CTExternalSheetDataImpl)target).sizeOfRowArray();
            case 28:return ((CTExternalSheetDataSetImpl)target).sizeOfSheetDataArray();
            // The default branch casts without any check, so a code outside 0 to 28 only works
            // when the target really is an external sheet names object.
            default:return ((CTExternalSheetNamesImpl)target).sizeOfSheetNameArray();
        }
    }

}
