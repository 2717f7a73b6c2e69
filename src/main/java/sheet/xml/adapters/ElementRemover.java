/*
 * Removes one repeated child element, by index, from whichever of thirty spreadsheet XML bean
 * types the operation code names, behind a single Consumer. The target is stored as the common
 * XmlBeans base class and cast inside accept, so one class covers many element lists. The caller
 * must pair each code with a target of the matching class. Each call changes the live document
 * directly, and later entries in the same list move down one index after a removal.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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

public final class ElementRemover implements Consumer<Integer> {

    // Selects which element type is removed; the target is cast accordingly.
    public final int operation;

    /**
     * Typed as the base class so any of the supported beans fits; a wrong class is caught only
     * when accept casts it.
     */
    public final XmlComplexContentImpl target;

    /**
     * Nothing is validated here, so the code and target are checked only by the cast in accept.
     */
    public ElementRemover(final XmlComplexContentImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    /**
     * Removing several elements from one list in ascending index order hits the wrong ones,
     * because each removal moves the later ones down; removing from the highest index first keeps
     * the remaining indexes valid. For example, to drop items 1 and 3 of five, removing 3 then 1
     * deletes the intended two, while removing 1 then 3 deletes what were items 1 and 4.
     */
    @Override
    public void accept(final Integer index) {

        // Codes 0 to 28 each pick one bean class. For instance, 7 and 23 both remove cfvo
        // elements, from a data bar and from an icon set, and 10 and 13 both remove definedName
        // elements, from a definedNames bean and from an external definedNames bean.
        switch (operation) {
            case 0: ((CTColsImpl) target).removeCol(index); break;
            case 1: ((CTCommentListImpl) target).removeComment(index); break;
            case 2: ((CTConditionalFormattingImpl) target).removeCfRule(index); break;
            case 3: ((CTControlsImpl) target).removeControl(index); break;
            case 4: ((CTCustomPropertiesImpl) target).removeCustomPr(index); break;
            case 5: ((CTCustomSheetViewsImpl) target).removeCustomSheetView(index); break;
            case 6: ((CTCustomWorkbookViewsImpl) target).removeCustomWorkbookView(index); break;
            case 7: ((CTDataBarImpl) target).removeCfvo(index); break;
            case 8: ((CTDataFieldsImpl) target).removeDataField(index); break;
            case 9: ((CTDataValidationsImpl) target).removeDataValidation(index); break;
            case 10: ((CTDefinedNamesImpl) target).removeDefinedName(index); break;
            case 11: ((CTDxfsImpl) target).removeDxf(index); break;
            case 12: ((CTExtensionListImpl) target).removeExt(index); break;
            case 13: ((CTExternalDefinedNamesImpl) target).removeDefinedName(index); break;
            case 14: ((CTExternalReferencesImpl) target).removeExternalReference(index); break;
            case 15: ((CTExternalRowImpl) target).removeCell(index); break;
            case 16: ((CTExternalSheetDataImpl) target).removeRow(index); break;
            case 17: ((CTExternalSheetDataSetImpl) target).removeSheetData(index); break;
            case 18: ((CTExternalSheetNamesImpl) target).removeSheetName(index); break;
            case 19: ((CTFillsImpl) target).removeFill(index); break;
            case 20: ((CTFontsImpl) target).removeFont(index); break;
            case 21: ((CTFunctionGroupsImpl) target).removeFunctionGroup(index); break;
            case 22: ((CTHyperlinksImpl) target).removeHyperlink(index); break;
            case 23: ((CTIconSetImpl) target).removeCfvo(index); break;
            case 24: ((CTIgnoredErrorsImpl) target).removeIgnoredError(index); break;
            case 25: ((CTIndexedColorsImpl) target).removeRgbColor(index); break;
            case 26: ((CTItemsImpl) target).removeItem(index); break;
            case 27: ((CTMergeCellsImpl) target).removeMergeCell(index); break;
            case 28: ((CTNumFmtsImpl) target).removeNumFmt(index); break;
            // Every other code, negative ones included, removes an oleObject, so an out-of-range
            // code paired with a different target throws ClassCastException.
            default: ((CTOleObjectsImpl) target).removeOleObject(index);
        }
    }
}
