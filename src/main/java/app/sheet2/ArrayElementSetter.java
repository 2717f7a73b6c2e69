/*
 * Routes a callback of index and element to a positional replace on one of thirty XMLBeans
 * containers from SpreadsheetML and WordprocessingML. The operation code fixed at construction
 * picks both the cast applied to target and the set...Array(int, element) method that receives the
 * element. The class implements the raw BiConsumer, so nothing is type-checked until accept runs.
 * A mismatch between code, target and element therefore shows up only then, as a
 * ClassCastException.
 */
package app.sheet2;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;

public final class ArrayElementSetter implements BiConsumer {
    /**
     * Selects the container and setter used in accept: 0 through 28 each name one case, and every
     * other value, negative or above 28, falls to the latent-styles setter.
     */
    public final int operation;
    /**
     * Must be the implementation class that matches operation, for example CTSheetsImpl for 15;
     * each accept call changes this object's XML tree in place.
     */
    public final XmlComplexContentImpl target;

    /**
     * Neither argument is checked here, so a wrong pairing or a null target fails only on the
     * first accept.
     */
    public ArrayElementSetter(XmlComplexContentImpl target, int operation) {
        super();
        this.operation = operation;
        this.target = target;
    }

    /**
     * Hands nothing back to the caller; the only effect is the change made to target's children.
     */
    @Override
   public final void accept(Object index, Object res) {
      // Unboxes index as an Integer: a null index throws NullPointerException and a Long or other
      // boxed type throws ClassCastException, before any setter is reached.
      int i1 = (int) index;

      // Each case replaces the element already at position i1 instead of inserting one, so the
      // index must address an existing child; for example operation 12 with i1 = 3 overwrites the
      // fourth row of the sheet data.
      switch(operation){
      case 0:
         ((CTMergeCellsImpl) target).setMergeCellArray( i1, (CTMergeCell)res );
         break;
      // Works on the same container type that NumFmtArrayAccessor reads and inserts into; here an
      // existing number format is overwritten rather than read or added.
      case 1:
         ((CTNumFmtsImpl) target).setNumFmtArray( i1, (CTNumFmt)res );
         break;
      case 2:
         ((CTOleObjectsImpl) target).setOleObjectArray( i1, (CTOleObject)res );
         break;
      case 3:
         ((CTPageBreakImpl) target).setBrkArray( i1, (CTBreak)res );
         break;
      case 4:
         ((CTPageFieldsImpl) target).setPageFieldArray( i1, (CTPageField)res );
         break;
      // Case 5 writes CTIndex items into the x list of a single pivot area reference, while case
      // 6, one level up, replaces whole references in the references list.
      case 5:
         ((CTPivotAreaReferenceImpl) target).setXArray( i1, (CTIndex)res );
         break;
      case 6:
         ((CTPivotAreaReferencesImpl) target).setReferenceArray( i1, (CTPivotAreaReference)res );
         break;
      case 7:
         ((CTPivotCachesImpl) target).setPivotCacheArray( i1, (CTPivotCache)res );
         break;
      case 8:
         ((CTPivotFieldsImpl) target).setPivotFieldArray( i1, (CTPivotField)res );
         break;
      case 9:
         ((CTProtectedRangesImpl) target).setProtectedRangeArray( i1, (CTProtectedRange)res );
         break;
      case 10:
         ((CTRowFieldsImpl) target).setFieldArray( i1, (CTField)res );
         break;
      case 11:
         ((CTRowImpl) target).setCArray( i1, (CTCell)res );
         break;
      case 12:
         ((CTSheetDataImpl) target).setRowArray( i1, (CTRow)res );
         break;
      case 13:
         ((CTSheetViewImpl) target).setSelectionArray( i1, (CTSelection)res );
         break;
      case 14:
         ((CTSheetViewsImpl) target).setSheetViewArray( i1, (CTSheetView)res );
         break;
      case 15:
         ((CTSheetsImpl) target).setSheetArray( i1, (CTSheet)res );
         break;
      case 16:
         ((CTSingleXmlCellsImpl) target).setSingleXmlCellArray( i1, (CTSingleXmlCell)res );
         break;
      case 17:
         ((CTSortStateImpl) target).setSortConditionArray( i1, (CTSortCondition)res );
         break;
      // Entries of the shared string table are CTRst rich-text items, set through setSiArray.
      case 18:
         ((CTSstImpl) target).setSiArray( i1, (CTRst)res );
         break;
      case 19:
         ((CTTableColumnsImpl) target).setTableColumnArray( i1, (CTTableColumn)res );
         break;
      case 20:
         ((CTTablePartsImpl) target).setTablePartArray( i1, (CTTablePart)res );
         break;
      case 21:
         ((CTTableStyleImpl) target).setTableStyleElementArray( i1, (CTTableStyleElement)res );
         break;
      case 22:
         ((CTTableStylesImpl) target).setTableStyleArray( i1, (CTTableStyle)res );
         break;
      // Unlike its neighbours, this case targets the workbook root itself and replaces one of its
      // repeated file recovery property elements.
      case 23:
         ((CTWorkbookImpl) target).setFileRecoveryPrArray( i1, (CTFileRecoveryPr)res );
         break;
      case 24:
         ((CTAbstractNumImpl) target).setLvlArray( i1, (CTLvl)res );
         break;
      case 25:
         ((CTCommentsImpl) target).setCommentArray( i1, (CTComment)res );
         break;
      case 26:
         ((CTCustomXmlPrImpl) target).setAttrArray( i1, (CTAttr)res );
         break;
      // Cases 27 and 28 pass the same element type, CTFtnEdn, so only operation and the class of
      // target tell an endnote write from a footnote write.
      case 27:
         ((CTEndnotesImpl) target).setEndnoteArray( i1, (CTFtnEdn)res );
         break;
      case 28:
         ((CTFootnotesImpl) target).setFootnoteArray( i1, (CTFtnEdn)res );
         break;
      // Catches every code not listed above, so an out-of-range operation does not fail here;
      // instead it casts target to CTLatentStylesImpl, which throws ClassCastException unless
      // target really is a latent styles element.
      default:
         ((CTLatentStylesImpl) target).setLsdExceptionArray( i1, (CTLsdException)res );
         break;
      }

   }
}
