/*
 * Deletes one child element by position from a spreadsheet XML bean. An integer selector chooses
 * both the concrete bean type and which repeated child list to shrink. The index arrives through
 * the Consumer interface and is unboxed from Integer: a null index throws NullPointerException,
 * and any other boxed type throws ClassCastException. Removing an entry shifts later siblings down
 * by one, so deleting several entries by index stays correct only when going from the highest
 * index to the lowest.
 */
package app.sheet2;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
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

@SuppressWarnings("rawtypes")
public final class XmlElementRemover implements Consumer {
	
	/**
	 * Values 0 to 28 name a container type; anything else, negatives included, removes a shared
	 * string item from a CTSstImpl.
	 */
	public final int from;
	/**
	 * Held as the common base type. The cast in accept is what checks it against from, and a
	 * mismatch throws ClassCastException.
	 */
	public final XmlComplexContentImpl target;
	
	public XmlElementRemover(XmlComplexContentImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final void accept(Object index) {
		// Each case ends in break so that only one removal runs. Without it, control would fall
		// through after the first removal and cast target to the next type, which would then
		// throw.
		switch (from) {
			// The two external sheet containers take selectors 0 and 1 and have no case in
			// XmlCollectionSizeSupplier.
			case 0:
				((CTExternalSheetDataSetImpl)target).removeSheetData((Integer) index);
				break;
			case 1:
				((CTExternalSheetNamesImpl)target).removeSheetName((Integer) index);
				break;
			// From here to 28, the order matches XmlCollectionSizeSupplier shifted by two: fills
			// are 2 here and 0 there, fonts 3 and 1, and so on.
			case 2:
				((CTFillsImpl)target).removeFill((Integer) index);
				break;
			case 3:
				((CTFontsImpl)target).removeFont((Integer) index);
				break;
			case 4:
				((CTFunctionGroupsImpl)target).removeFunctionGroup((Integer) index);
				break;
			case 5:
				((CTHyperlinksImpl)target).removeHyperlink((Integer) index);
				break;
			case 6:
				((CTIconSetImpl)target).removeCfvo((Integer) index);
				break;
			case 7:
				((CTIgnoredErrorsImpl)target).removeIgnoredError((Integer) index);
				break;
			case 8:
				((CTIndexedColorsImpl)target).removeRgbColor((Integer) index);
				break;
			case 9:
				((CTItemsImpl)target).removeItem((Integer) index);
				break;
			// For example, from 10 with a merge cells container and index 0 deletes its first
			// merged range; the size supplier counts the same list with 8.
			case 10:
				((CTMergeCellsImpl)target).removeMergeCell((Integer) index);
				break;
			case 11:
				((CTNumFmtsImpl)target).removeNumFmt((Integer) index);
				break;
			case 12:
				((CTOleObjectsImpl)target).removeOleObject((Integer) index);
				break;
			case 13:
				((CTPageBreakImpl)target).removeBrk((Integer) index);
				break;
			case 14:
				((CTPageFieldsImpl)target).removePageField((Integer) index);
				break;
			case 15:
				((CTPivotAreaReferenceImpl)target).removeX((Integer) index);
				break;
			case 16:
				((CTPivotAreaReferencesImpl)target).removeReference((Integer) index);
				break;
			case 17:
				((CTPivotCacheRecordsImpl)target).removeR((Integer) index);
				break;
			case 18:
				((CTPivotCachesImpl)target).removePivotCache((Integer) index);
				break;
			case 19:
				((CTPivotFieldsImpl)target).removePivotField((Integer) index);
				break;
			case 20:
				((CTProtectedRangeImpl)target).removeSecurityDescriptor((Integer) index);
				break;
			case 21:
				((CTProtectedRangesImpl)target).removeProtectedRange((Integer) index);
				break;
			case 22:
				((CTRowFieldsImpl)target).removeField((Integer) index);
				break;
			case 23:
				((CTRowImpl)target).removeC((Integer) index);
				break;
			// Removes a row from sheet data by its position in the list, not by the row number
			// stored on the row.
			case 24:
				((CTSheetDataImpl)target).removeRow((Integer) index);
				break;
			case 25:
				((CTSheetViewsImpl)target).removeSheetView((Integer) index);
				break;
			case 26:
				((CTSheetsImpl)target).removeSheet((Integer) index);
				break;
			case 27:
				((CTSingleXmlCellsImpl)target).removeSingleXmlCell((Integer) index);
				break;
			case 28:
				((CTSortStateImpl)target).removeSortCondition((Integer) index);
				break;
			// Shared string items take selector 27 in the size supplier but land here for any
			// value from 29 up or below 0.
			default:
				((CTSstImpl)target).removeSi((Integer) index);
		}
	}
	
}
