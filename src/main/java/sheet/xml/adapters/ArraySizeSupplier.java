/*
 * Reports how many repeated child elements one spreadsheet XML bean holds, as a Supplier, so
 * callers can read a count without knowing the bean's concrete type. The constructor fixes a
 * target bean and an operation code. Each get call casts the target to the class that code selects
 * and asks it for the size of one child list. Nothing is cached, so every call reads the live
 * count from the bean, and the code and the target's class must match for the cast to succeed.
 */
package sheet.xml.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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

public final class ArraySizeSupplier implements Supplier<Integer> {

    // Selects which element type's array size is read; the target is cast accordingly.
    public final int operation;

    /**
     * Held as the common XmlBeans base type and narrowed by cast inside get, so a target whose
     * class does not match the operation throws ClassCastException on the first get, not at
     * construction.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores both values without checking them, so a mismatched pair is only found when get runs.
     */
    public ArraySizeSupplier(final XmlComplexContentImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Integer get() {

        final int size;

        // Each code from 0 to 18 maps to one bean class and one child list; for example, 8 counts
        // the c elements of a row and 9 counts the row elements of sheet data.
        switch (operation) {
            case 0: size = ((CTPivotAreaReferenceImpl) target).sizeOfXArray(); break;
            case 1: size = ((CTPivotAreaReferencesImpl) target).sizeOfReferenceArray(); break;
            case 2: size = ((CTPivotCacheRecordsImpl) target).sizeOfRArray(); break;
            case 3: size = ((CTPivotCachesImpl) target).sizeOfPivotCacheArray(); break;
            case 4: size = ((CTPivotFieldsImpl) target).sizeOfPivotFieldArray(); break;
            case 5: size = ((CTProtectedRangeImpl) target).sizeOfSecurityDescriptorArray(); break;
            case 6: size = ((CTProtectedRangesImpl) target).sizeOfProtectedRangeArray(); break;
            case 7: size = ((CTRowFieldsImpl) target).sizeOfFieldArray(); break;
            case 8: size = ((CTRowImpl) target).sizeOfCArray(); break;
            case 9: size = ((CTSheetDataImpl) target).sizeOfRowArray(); break;
            case 10: size = ((CTSheetViewsImpl) target).sizeOfSheetViewArray(); break;
            case 11: size = ((CTSheetsImpl) target).sizeOfSheetArray(); break;
            case 12: size = ((CTSingleXmlCellsImpl) target).sizeOfSingleXmlCellArray(); break;
            case 13: size = ((CTSortStateImpl) target).sizeOfSortConditionArray(); break;
            case 14: size = ((CTSstImpl) target).sizeOfSiArray(); break;
            case 15: size = ((CTTableColumnsImpl) target).sizeOfTableColumnArray(); break;
            case 16: size = ((CTTablePartsImpl) target).sizeOfTablePartArray(); break;
            case 17: size = ((CTTableStyleImpl) target).sizeOfTableStyleElementArray(); break;
            case 18: size = ((CTTableStylesImpl) target).sizeOfTableStyleArray(); break;
            // Every code outside 0 to 18, negative ones included, lands here and counts
            // fileRecoveryPr elements of a workbook, so a wrong code paired with a workbook target
            // returns a count instead of failing.
            default: size = ((CTWorkbookImpl) target).sizeOfFileRecoveryPrArray(); break;
        }

        // The primitive is boxed only here, so the result is never null.
        return size;
    }
}
