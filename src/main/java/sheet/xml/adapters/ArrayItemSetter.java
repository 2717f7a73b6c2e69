/*
 * Writes one element into a repeated, indexed child list of a spreadsheet XML bean, and the list
 * is chosen by an integer selector fixed at construction. A caller builds the setter once around a
 * container bean and a selector, then passes it wherever a two-argument callback is expected. Each
 * accept call casts the container to the concrete bean class that the selector names and replaces
 * the element at the given position. The selector and the container must agree, because the cast
 * is checked only when accept runs.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

/**
 * Raw BiConsumer, so nothing is checked up front: the first argument must be an Integer position
 * and the second an element of the type the selector's case expects, and accept enforces both only
 * through its casts.
 */
public final class ArrayItemSetter implements BiConsumer {

  /**
   * Chooses the list to write. Values 0 to 28 each pick one container type, and every other value,
   * including negatives and 29 or higher, falls to the sheet-views branch.
   */
  public final int selector;
  /**
   * Container bean that accept writes into. Its runtime class must be the one the selector's case
   * casts to, or accept throws ClassCastException.
   */
  public final XmlComplexContentImpl target;

  /**
   * Stores both values without checking them, so a mismatched container and selector fails only on
   * the first accept call.
   */
  public ArrayItemSetter(XmlComplexContentImpl target, int selector) {
    this.selector = selector;
    this.target = target;

  }

  /**
   * Unboxes pos with intValue, so a null position throws NullPointerException and a non-Integer
   * position throws ClassCastException. A null arg passes its cast and is handed to the bean
   * setter unchanged.
   */
  @Override
  public final void accept(Object pos, Object arg) {
    // Example: with target a CTFillsImpl and selector 8, accept(2, fill) runs setFillArray(2,
    // fill) and writes position 2 of the fill list.
    switch (selector) {
      case 0: {
        ((CTDxfsImpl) target).setDxfArray(((Integer) pos).intValue(),
          (CTDxf) arg);
        // Each case ends with break. Without it, control would fall into the next case and cast
        // the same target to a different container class.
        break;
      }
      case 1: {
        ((CTExtensionListImpl) target).setExtArray(((Integer) pos).intValue(),
          (CTExtension) arg);
        break;
      }
      case 2: {
        ((CTExternalDefinedNamesImpl) target).setDefinedNameArray(((Integer) pos).intValue(),
          (CTExternalDefinedName) arg);
        break;
      }
      case 3: {
        ((CTExternalReferencesImpl) target).setExternalReferenceArray(((Integer) pos).intValue(),
          (CTExternalReference) arg);
        break;
      }
      // Selectors 4 and 5 address external-sheet rows at two levels: 4 writes a cell into one
      // external row, and 5 writes a row into external sheet data.
      case 4: {
        ((CTExternalRowImpl) target).setCellArray(((Integer) pos).intValue(),
          (CTExternalCell) arg);
        break;
      }
      case 5: {
        ((CTExternalSheetDataImpl) target).setRowArray(((Integer) pos).intValue(),
          (CTExternalRow) arg);
        break;
      }
      case 6: {
        ((CTExternalSheetDataSetImpl) target).setSheetDataArray(((Integer) pos).intValue(),
            (CTExternalSheetData) arg);
        break;
      }
      case 7: {
        ((CTExternalSheetNamesImpl) target).setSheetNameArray(((Integer) pos).intValue(),
            (CTExternalSheetName) arg);
        break;
      }
      case 8: {
        ((CTFillsImpl) target).setFillArray(((Integer) pos).intValue(),
            (CTFill) arg);
        break;
      }
      case 9: {
        ((CTFontsImpl) target).setFontArray(((Integer) pos).intValue(),
            (CTFont) arg);
        break;
      }
      case 10: {
        ((CTHyperlinksImpl) target).setHyperlinkArray(((Integer) pos).intValue(),
            (CTHyperlink) arg);
        break;
      }
      // The target here is the icon-set bean, and the element written through setCfvoArray is a
      // CTCfvo.
      case 11: {
        ((CTIconSetImpl) target).setCfvoArray(((Integer) pos).intValue(),
            (CTCfvo) arg);
        break;
      }
      case 12: {
        ((CTIgnoredErrorsImpl) target).setIgnoredErrorArray(((Integer) pos).intValue(),
            (CTIgnoredError) arg);
        break;
      }
      case 13: {
        ((CTIndexedColorsImpl) target).setRgbColorArray(((Integer) pos).intValue(),
            (CTRgbColor) arg);
        break;
      }
      case 14: {
        ((CTItemsImpl) target).setItemArray(((Integer) pos).intValue(),
            (CTItem) arg);
        break;
      }
      case 15: {
        ((CTMergeCellsImpl) target).setMergeCellArray(((Integer) pos).intValue(),
            (CTMergeCell) arg);
        break;
      }
      case 16: {
        ((CTNumFmtsImpl) target).setNumFmtArray(((Integer) pos).intValue(),
            (CTNumFmt) arg);
        break;
      }
      case 17: {
        ((CTOleObjectsImpl) target).setOleObjectArray(((Integer) pos).intValue(),
            (CTOleObject) arg);
        break;
      }
      case 18: {
        ((CTPageBreakImpl) target).setBrkArray(((Integer) pos).intValue(),
            (CTBreak) arg);
        break;
      }
      case 19: {
        ((CTPageFieldsImpl) target).setPageFieldArray(((Integer) pos).intValue(),
            (CTPageField) arg);
        break;
      }
      // Selector 20 writes a CTIndex into a single pivot-area reference through setXArray, while
      // selector 21 writes whole references into the list that holds them.
      case 20: {
        ((CTPivotAreaReferenceImpl) target).setXArray(((Integer) pos).intValue(),
            (CTIndex) arg);
        break;
      }
      case 21: {
        ((CTPivotAreaReferencesImpl) target).setReferenceArray(((Integer) pos).intValue(),
            (CTPivotAreaReference) arg);
        break;
      }
      case 22: {
        ((CTPivotCachesImpl) target).setPivotCacheArray(((Integer) pos).intValue(),
            (CTPivotCache) arg);
        break;
      }
      case 23: {
        ((CTPivotFieldsImpl) target).setPivotFieldArray(((Integer) pos).intValue(),
            (CTPivotField) arg);
        break;
      }
      case 24: {
        ((CTProtectedRangesImpl) target).setProtectedRangeArray(((Integer) pos).intValue(),
            (CTProtectedRange) arg);
        break;
      }
      case 25: {
        ((CTRowFieldsImpl) target).setFieldArray(((Integer) pos).intValue(),
            (CTField) arg);
        break;
      }
      // Selectors 26 and 27 are the regular-sheet pair: 26 writes a CTCell into a row, and 27
      // writes a CTRow into sheet data. Selectors 4 and 5 are the external-link counterparts.
      case 26: {
        ((CTRowImpl) target).setCArray(((Integer) pos).intValue(),
            (CTCell) arg);
        break;
      }
      case 27: {
        ((CTSheetDataImpl) target).setRowArray(((Integer) pos).intValue(),
            (CTRow) arg);
        break;
      }
      case 28: {
        ((CTSheetViewImpl) target).setSelectionArray(((Integer) pos).intValue(),
            (CTSelection) arg);
        break;
      }
      // Reached for selector 29 and for any value outside 0 to 28. An out-of-range selector is
      // therefore not rejected but treated as a sheet-views target, and it fails on the cast
      // unless target is a CTSheetViewsImpl.
      default: {
        ((CTSheetViewsImpl) target).setSheetViewArray(((Integer) pos).intValue(),
            (CTSheetView) arg);
      }
    }

  }

}
