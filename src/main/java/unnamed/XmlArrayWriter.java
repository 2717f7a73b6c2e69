/*
 * Adapts indexed writes into many XmlBeans-generated OOXML containers behind one BiConsumer. The
 * constructor fixes a target container and an integer kind. Each accept(index, value) casts target
 * to the impl class that kind selects and calls that class's setXxxArray(int, element) setter.
 * Kinds 0 to 28 each name one container and element type; any other kind, negative ones included,
 * falls to the settings case. Callers must pair kind with a target of the matching class, because
 * a mismatch shows up only at accept time, as a ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

/**
 * Implements the raw BiConsumer, so the compiler checks neither argument. Each branch casts index
 * to Integer and value to the element type. A wrong type, such as a Long index, throws
 * ClassCastException, and a null index passes the cast but throws NullPointerException when
 * intValue unboxes it.
 */
public final class XmlArrayWriter implements BiConsumer {
    /**
     * Selects the branch in accept and is fixed at construction, so one instance always writes the
     * same kind of child element into the same container.
     */
    public final int kind;
    public final XmlComplexContentImpl target;

    public XmlArrayWriter(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object index, Object value) {
        switch (this.kind) {
            // Kinds 0 to 2 and 7 write into containers from the office math schema package. Kinds
            // 1 and 2 chain downward: 1 stores CTMR elements into a CTMImpl, and 2 stores
            // CTOMathArg elements into a CTMRImpl, so filling nested content needs one writer per
            // level.
            case 0:
                ((CTMCSImpl) this.target).setMcArray(((Integer) index).intValue(), (CTMC) value);
                break;
            case 1:
                ((CTMImpl) this.target).setMrArray(((Integer) index).intValue(), (CTMR) value);
                break;
            case 2:
                ((CTMRImpl) this.target).setEArray(((Integer) index).intValue(), (CTOMathArg) value);
                break;
            // Kinds 3, 5, 9, 10, 11, 17 to 20, 22, 24 and 25 write into spreadsheet-schema
            // containers. Kinds 18 and 17 also nest: 18 stores CTPivotAreaReference items in the
            // list, and 17 stores CTIndex items inside one CTPivotAreaReferenceImpl.
            case 3:
                ((CTMergeCellsImpl) this.target).setMergeCellArray(((Integer) index).intValue(), (CTMergeCell) value);
                break;
            // Kinds 4 and 12 both call a method named setPtArray, but on unrelated classes with
            // different element types: CTNumVal here and CTAdjPoint2D for 12. The kind, not the
            // setter name, decides what value must be.
            case 4:
                ((CTNumDataImpl) this.target).setPtArray(((Integer) index).intValue(), (CTNumVal) value);
                break;
            case 5:
                ((CTNumFmtsImpl) this.target).setNumFmtArray(((Integer) index).intValue(), (CTNumFmt) value);
                break;
            case 6:
                ((CTNumImpl) this.target).setLvlOverrideArray(((Integer) index).intValue(), (CTNumLvl) value);
                break;
            case 7:
                ((CTOMathParaImpl) this.target).setOMathArray(((Integer) index).intValue(), (CTOMath) value);
                break;
            // Kinds 8, 12 and 13 target the main drawing schema package, filling a
            // CTOfficeArtExtensionListImpl, a CTPath2DCubicBezierToImpl and a CTPath2DListImpl
            // respectively.
            case 8:
                ((CTOfficeArtExtensionListImpl) this.target).setExtArray(((Integer) index).intValue(), (CTOfficeArtExtension) value);
                break;
            case 9:
                ((CTOleObjectsImpl) this.target).setOleObjectArray(((Integer) index).intValue(), (CTOleObject) value);
                break;
            case 10:
                ((CTPageBreakImpl) this.target).setBrkArray(((Integer) index).intValue(), (CTBreak) value);
                break;
            case 11:
                ((CTPageFieldsImpl) this.target).setPageFieldArray(((Integer) index).intValue(), (CTPageField) value);
                break;
            case 12:
                ((CTPath2DCubicBezierToImpl) this.target).setPtArray(((Integer) index).intValue(), (CTAdjPoint2D) value);
                break;
            case 13:
                ((CTPath2DListImpl) this.target).setPathArray(((Integer) index).intValue(), (CTPath2D) value);
                break;
            // Kinds 14 and 15 take the same CTPieSer value and differ only in the class target is
            // cast to, CTPie3DChartImpl or CTPieChartImpl. Picking the wrong one of the pair
            // throws ClassCastException even though the value suits both.
            case 14:
                ((CTPie3DChartImpl) this.target).setSerArray(((Integer) index).intValue(), (CTPieSer) value);
                break;
            case 15:
                ((CTPieChartImpl) this.target).setSerArray(((Integer) index).intValue(), (CTPieSer) value);
                break;
            // Kinds 16 and 23 both store CTDPt elements through setDPtArray, one into a
            // CTPieSerImpl and the other into a CTRadarSerImpl, told apart only by the target
            // class.
            case 16:
                ((CTPieSerImpl) this.target).setDPtArray(((Integer) index).intValue(), (CTDPt) value);
                break;
            case 17:
                ((CTPivotAreaReferenceImpl) this.target).setXArray(((Integer) index).intValue(), (CTIndex) value);
                break;
            case 18:
                ((CTPivotAreaReferencesImpl) this.target).setReferenceArray(((Integer) index).intValue(), (CTPivotAreaReference) value);
                break;
            case 19:
                ((CTPivotCachesImpl) this.target).setPivotCacheArray(((Integer) index).intValue(), (CTPivotCache) value);
                break;
            case 20:
                ((CTPivotFieldsImpl) this.target).setPivotFieldArray(((Integer) index).intValue(), (CTPivotField) value);
                break;
            // The only kind from the custom-properties schema package; value must be a CTProperty.
            case 21:
                ((CTPropertiesImpl) this.target).setPropertyArray(((Integer) index).intValue(), (CTProperty) value);
                break;
            case 22:
                ((CTProtectedRangesImpl) this.target).setProtectedRangeArray(((Integer) index).intValue(), (CTProtectedRange) value);
                break;
            case 23:
                ((CTRadarSerImpl) this.target).setDPtArray(((Integer) index).intValue(), (CTDPt) value);
                break;
            case 24:
                ((CTRowFieldsImpl) this.target).setFieldArray(((Integer) index).intValue(), (CTField) value);
                break;
            // Writes a CTCell through setCArray on a CTRowImpl; the slot at index must already be
            // present in that row.
            case 25:
                ((CTRowImpl) this.target).setCArray(((Integer) index).intValue(), (CTCell) value);
                break;
            // Kinds 26 and 27 share setListItemArray and CTSdtListItem values on two different
            // containers. Together with 6, 28 and the default, they are the wordprocessing-schema
            // kinds.
            case 26:
                ((CTSdtComboBoxImpl) this.target).setListItemArray(((Integer) index).intValue(), (CTSdtListItem) value);
                break;
            case 27:
                ((CTSdtDropDownListImpl) this.target).setListItemArray(((Integer) index).intValue(), (CTSdtListItem) value);
                break;
            case 28:
                ((CTSdtEndPrImpl) this.target).setRPrArray(((Integer) index).intValue(), (CTRPr) value);
                break;
            // Reached for every kind outside 0 to 28, so an unlisted kind does not fail at
            // construction. Instead it casts target to CTSettingsImpl, and for any other container
            // class it throws ClassCastException on the first accept.
            default:
                ((CTSettingsImpl) this.target).setAttachedSchemaArray(((Integer) index).intValue(), (CTString) value);
                break;
        }
    }
}
