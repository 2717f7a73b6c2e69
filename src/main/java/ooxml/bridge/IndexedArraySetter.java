/*
 * Replaces the element at a given index in one of thirty repeated arrays, all behind one
 * BiConsumer. The arrays sit on math, presentation and spreadsheet schema objects. selector fixes
 * both the class that target is cast to and the set...Array method that runs, so the caller must
 * pair a target with the matching selector. accept takes the index as a boxed Integer and the new
 * element as an Object, then casts each to the types the chosen setter declares. Selectors 0 to 3
 * write the same arrays that McAccessor, MrAccessor, EAccessor and OMathParaAccessor read and
 * insert into.
 */
package ooxml.bridge;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class IndexedArraySetter implements BiConsumer {
    // Picks both the concrete type of target and which array setter is called on it.
    public final int selector;
    /**
     * Typed as the common XmlBeans base class so that one field can hold any of the thirty
     * container types. The real type is checked only by the cast inside accept.
     */
    public final XmlComplexContentImpl target;

    /**
     * Both values are stored unchecked. A mismatched pair, such as selector 1 with a CTMCSImpl
     * target, is accepted here and fails only when accept runs, with a ClassCastException from the
     * cast in case 1.
     */
    public IndexedArraySetter(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(final Object o, final Object value) {
        // Selectors 0 to 28 each map to one setter. Any other value, negative ones included,
        // reaches the default and treats target as a defined-names list: selector 29 and selector
        // -5 both call setDefinedNameArray.
        switch (selector) {
            // Cases 0 to 3 act on math-schema containers, 4 to 10 on presentation-schema lists,
            // and 11 onward on spreadsheet-schema containers.
            case 0 -> ((CTMCSImpl) target).setMcArray(((Integer) o).intValue(), (CTMC) value);
            case 1 -> ((CTMImpl) target).setMrArray(((Integer) o).intValue(), (CTMR) value);
            case 2 -> ((CTMRImpl) target).setEArray(((Integer) o).intValue(), (CTOMathArg) value);
            case 3 -> ((CTOMathParaImpl) target).setOMathArray(((Integer) o).intValue(), (CTOMath) value);
            case 4 -> ((CTCommentAuthorListImpl) target).setCmAuthorArray(((Integer) o).intValue(), (CTCommentAuthor) value);
            case 5 -> ((CTCommentListImpl) target).setCmArray(((Integer) o).intValue(), (CTComment) value);
            case 6 -> ((CTEmbeddedFontListImpl) target).setEmbeddedFontArray(((Integer) o).intValue(), (CTEmbeddedFontListEntry) value);
            case 7 -> ((CTExtensionListImpl) target).setExtArray(((Integer) o).intValue(), (CTExtension) value);
            case 8 -> ((CTSlideIdListImpl) target).setSldIdArray(((Integer) o).intValue(), (CTSlideIdListEntry) value);
            case 9 -> ((CTSlideMasterIdListImpl) target).setSldMasterIdArray(((Integer) o).intValue(), (CTSlideMasterIdListEntry) value);
            case 10 -> ((CTTLTimeConditionListImpl) target).setCondArray(((Integer) o).intValue(), (CTTLTimeCondition) value);
            case 11 -> ((CTBookViewsImpl) target).setWorkbookViewArray(((Integer) o).intValue(), (CTBookView) value);
            case 12 -> ((CTBordersImpl) target).setBorderArray(((Integer) o).intValue(), (CTBorder) value);
            case 13 -> ((CTCacheFieldsImpl) target).setCacheFieldArray(((Integer) o).intValue(), (CTCacheField) value);
            case 14 -> ((CTCalcChainImpl) target).setCArray(((Integer) o).intValue(), (CTCalcCell) value);
            // Cases 15 and 17 both call setXfArray with a CTXf, but on different container
            // classes. The selector must therefore match the container actually held: a
            // CTCellXfsImpl passed with selector 15 fails the cast.
            case 15 -> ((CTCellStyleXfsImpl) target).setXfArray(((Integer) o).intValue(), (CTXf) value);
            case 16 -> ((CTCellWatchesImpl) target).setCellWatchArray(((Integer) o).intValue(), (CTCellWatch) value);
            case 17 -> ((CTCellXfsImpl) target).setXfArray(((Integer) o).intValue(), (CTXf) value);
            case 18 -> ((CTColFieldsImpl) target).setFieldArray(((Integer) o).intValue(), (CTField) value);
            case 19 -> ((CTColsImpl) target).setColArray(((Integer) o).intValue(), (CTCol) value);
            // Written fully qualified because these spreadsheet types share simple names with the
            // presentation comment types imported for case 5. Using selector 5 with a spreadsheet
            // comment list throws ClassCastException.
            case 20 -> ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) target).setCommentArray(((Integer) o).intValue(), (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment) value);
            case 21 -> ((CTConditionalFormattingImpl) target).setCfRuleArray(((Integer) o).intValue(), (CTCfRule) value);
            case 22 -> ((CTControlsImpl) target).setControlArray(((Integer) o).intValue(), (CTControl) value);
            case 23 -> ((CTCustomPropertiesImpl) target).setCustomPrArray(((Integer) o).intValue(), (CTCustomProperty) value);
            case 24 -> ((CTCustomSheetViewsImpl) target).setCustomSheetViewArray(((Integer) o).intValue(), (CTCustomSheetView) value);
            case 25 -> ((CTCustomWorkbookViewsImpl) target).setCustomWorkbookViewArray(((Integer) o).intValue(), (CTCustomWorkbookView) value);
            case 26 -> ((CTDataBarImpl) target).setCfvoArray(((Integer) o).intValue(), (CTCfvo) value);
            case 27 -> ((CTDataFieldsImpl) target).setDataFieldArray(((Integer) o).intValue(), (CTDataField) value);
            case 28 -> ((CTDataValidationsImpl) target).setDataValidationArray(((Integer) o).intValue(), (CTDataValidation) value);
            // The default is cast like every other case, so an unlisted selector with any target
            // that is not a CTDefinedNamesImpl throws ClassCastException.
            default -> ((CTDefinedNamesImpl) target).setDefinedNameArray(((Integer) o).intValue(), (CTDefinedName) value);
        }
    }
}
