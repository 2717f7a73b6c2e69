/*
 * Wraps one spreadsheet XML element together with a numeric kind and, on each get call, reports
 * how many children of one repeated type that element holds at that moment. The kind chosen at
 * construction fixes both the cast applied to target and which sizeOf method runs, so the pair
 * must agree, and nothing checks this until get runs. Because the count is read at call time, a
 * single instance keeps reflecting later inserts and removals.
 */
package sheet.xml.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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

/**
 * Raw Supplier, so callers receive an Object that is always a boxed Integer count.
 */
public final class ArraySizeSupplier2 implements Supplier {
  /**
   * Codes 0 through 28 select the listed cases. Every other value, negative ones included, selects
   * the page field case.
   */
  public final int kind;
  /**
   * Must be an instance of the class that kind names, otherwise get throws ClassCastException. A
   * null target passes the cast and fails with NullPointerException when the size method is
   * called.
   */
  public final XmlComplexContentImpl target;

  public ArraySizeSupplier2(XmlComplexContentImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // kind selects which element type target is and whose array size is returned
  @Override
  public final Object get() {
    // For example, kind 17 with a fills element holding two fill entries casts to CTFillsImpl and
    // returns Integer 2. The same object with kind 18 would throw ClassCastException.
    switch (kind) {
      case 0:
        return ((CTConditionalFormattingImpl) target).sizeOfCfRuleArray();
      case 1:
        return ((CTControlsImpl) target).sizeOfControlArray();
      case 2:
        return ((CTCustomPropertiesImpl) target).sizeOfCustomPrArray();
      case 3:
        return ((CTCustomSheetViewsImpl) target).sizeOfCustomSheetViewArray();
      case 4:
        return ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
      // Data bars and icon sets (case 21) both count cfvo children, but through different element
      // classes, so each needs its own code.
      case 5:
        return ((CTDataBarImpl) target).sizeOfCfvoArray();
      case 6:
        return ((CTDataFieldsImpl) target).sizeOfDataFieldArray();
      case 7:
        return ((CTDataValidationsImpl) target).sizeOfDataValidationArray();
      case 8:
        return ((CTDefinedNamesImpl) target).sizeOfDefinedNameArray();
      case 9:
        return ((CTDxfsImpl) target).sizeOfDxfArray();
      case 10:
        return ((CTExtensionListImpl) target).sizeOfExtArray();
      // External defined names use a separate class from the workbook defined names in case 8,
      // though the counted child has the same name.
      case 11:
        return ((CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
      case 12:
        return ((CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
      case 13:
        return ((CTExternalRowImpl) target).sizeOfCellArray();
      case 14:
        return ((CTExternalSheetDataImpl) target).sizeOfRowArray();
      case 15:
        return ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
      case 16:
        return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
      case 17:
        return ((CTFillsImpl) target).sizeOfFillArray();
      case 18:
        return ((CTFontsImpl) target).sizeOfFontArray();
      case 19:
        return ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
      case 20:
        return ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
      case 21:
        return ((CTIconSetImpl) target).sizeOfCfvoArray();
      case 22:
        return ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
      case 23:
        return ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
      case 24:
        return ((CTItemsImpl) target).sizeOfItemArray();
      case 25:
        return ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
      case 26:
        return ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
      case 27:
        return ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
      case 28:
        return ((CTPageBreakImpl) target).sizeOfBrkArray();
      // This is a catch-all rather than a check on 29, so an out-of-range kind is not rejected
      // here and ends in a cast to CTPageFieldsImpl.
      default:
        return ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
    }
  }
}
