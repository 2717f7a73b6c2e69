/*
 * Counts the repeated child elements of one spreadsheet XML bean and hands the count back through
 * the Supplier interface. An integer selector chooses which bean type and which list to count. The
 * target is held as the common XmlBeans base type and cast to a concrete bean type only inside
 * get, so one class covers thirty container kinds. Each get calls the bean's size method anew, so
 * nothing is cached here.
 */
package app.sheet2;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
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

@SuppressWarnings({"rawtypes"})
public final class XmlCollectionSizeSupplier implements Supplier {
	
	// Selectors 0 to 28 each pick one container type; every other value, negatives included, falls
	// to the table parts count. The selector must agree with the runtime type of target.
	public final int from;
	// Declared as the shared base type so any container fits. A mismatch with from only shows up
	// in get, as a ClassCastException, not at construction.
	public final XmlComplexContentImpl target;
	
	public XmlCollectionSizeSupplier(XmlComplexContentImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object get() {
		// The result is the int from the size method boxed to Integer. For example, a
		// CTSheetDataImpl holding five rows with from 22 yields Integer 5.
		switch (from) {
			case 0:
				// Numbering differs from XmlElementRemover: fills through sort state are two lower
				// here, so fills are 0 here but 2 there.
				return ((CTFillsImpl)target).sizeOfFillArray();
			case 1:
				return ((CTFontsImpl)target).sizeOfFontArray();
			case 2:
				return ((CTFunctionGroupsImpl)target).sizeOfFunctionGroupArray();
			case 3:
				return ((CTHyperlinksImpl)target).sizeOfHyperlinkArray();
			case 4:
				return ((CTIconSetImpl)target).sizeOfCfvoArray();
			case 5:
				return ((CTIgnoredErrorsImpl)target).sizeOfIgnoredErrorArray();
			case 6:
				return ((CTIndexedColorsImpl)target).sizeOfRgbColorArray();
			case 7:
				return ((CTItemsImpl)target).sizeOfItemArray();
			case 8:
				return ((CTMergeCellsImpl)target).sizeOfMergeCellArray();
			case 9:
				return ((CTNumFmtsImpl)target).sizeOfNumFmtArray(); 
			case 10:
				return ((CTOleObjectsImpl)target).sizeOfOleObjectArray();
			case 11:
				return ((CTPageBreakImpl)target).sizeOfBrkArray();
			case 12:
				return ((CTPageFieldsImpl)target).sizeOfPageFieldArray();
			case 13:
				return ((CTPivotAreaReferenceImpl)target).sizeOfXArray();
			case 14:
				return ((CTPivotAreaReferencesImpl)target).sizeOfReferenceArray();
			case 15:
				return ((CTPivotCacheRecordsImpl)target).sizeOfRArray();
			case 16:
				return ((CTPivotCachesImpl)target).sizeOfPivotCacheArray();
			case 17:
				return ((CTPivotFieldsImpl)target).sizeOfPivotFieldArray();
			case 18:
				return ((CTProtectedRangeImpl)target).sizeOfSecurityDescriptorArray();
			case 19:
				return ((CTProtectedRangesImpl)target).sizeOfProtectedRangeArray();
			case 20:
				return ((CTRowFieldsImpl)target).sizeOfFieldArray();
			case 21:
				// Counts the c children of a row, which are its cells.
				return ((CTRowImpl)target).sizeOfCArray();
			case 22:
				return ((CTSheetDataImpl)target).sizeOfRowArray();
			case 23:
				return ((CTSheetViewsImpl)target).sizeOfSheetViewArray();
			case 24:
				return ((CTSheetsImpl)target).sizeOfSheetArray();
			case 25:
				return ((CTSingleXmlCellsImpl)target).sizeOfSingleXmlCellArray();
			case 26:
				return ((CTSortStateImpl)target).sizeOfSortConditionArray();
			case 27:
				// Shared string items are 27 here, while in XmlElementRemover they are its default
				// branch.
				return ((CTSstImpl)target).sizeOfSiArray();
			case 28:
				return ((CTTableColumnsImpl)target).sizeOfTableColumnArray();
			// Any from above 28 or below 0 lands here, so the target must then be a
			// CTTablePartsImpl or the cast throws.
			default:
				return ((CTTablePartsImpl)target).sizeOfTablePartArray();
		}
	}
	
}
