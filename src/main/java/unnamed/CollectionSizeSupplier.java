/*
 * Returns, on each get(), how many entries one repeated child element of an XMLBeans document node
 * currently holds. The node and the element are fixed at construction. The kind number picks both
 * the concrete impl class that target is cast to and the sizeOf...Array method called on it, so a
 * caller must pair each target with the kind that matches its class. Nothing is cached: every call
 * asks the node again, so the count follows later inserts and removals.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

/**
 * Raw Supplier: get() yields an Object, in practice an Integer autoboxed from the int count, so
 * callers must cast or unbox it themselves.
 */
public final class CollectionSizeSupplier implements Supplier {
    /**
     * Selector for the switch below. Kinds 0 to 28 each name one element, and every other value,
     * 29 as well as negatives or larger numbers, falls through to the fills count.
     */
    public final int kind;
    /**
     * Node whose child count is read. It is held as the common XmlComplexContentImpl base and cast
     * per kind inside get().
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the pair without checking it, so a mismatched kind or a null target only shows up
     * when get() runs.
     */
    public CollectionSizeSupplier(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // A target of the wrong class for its kind fails with ClassCastException at the cast, for
        // example kind 5 with a CTControlsImpl. A null target passes the cast and fails with
        // NullPointerException at the size call.
        switch (kind) {
            case 0: {
                return ((CTConnectionSiteListImpl) target).sizeOfCxnArray();
            }
            case 1: {
                return ((CTControlsImpl) target).sizeOfControlArray();
            }
            case 2: {
                return ((CTCustSplitImpl) target).sizeOfSecondPiePtArray();
            }
            case 3: {
                return ((CTCustomPropertiesImpl) target).sizeOfCustomPrArray();
            }
            case 4: {
                return ((CTCustomSheetViewsImpl) target).sizeOfCustomSheetViewArray();
            }
            case 5: {
                return ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
            }
            case 6: {
                return ((CTCustomXmlPrImpl) target).sizeOfAttrArray();
            }
            case 7: {
                return ((CTCustomerDataListImpl) target).sizeOfCustDataArray();
            }
            case 8: {
                // Kind 8 counts through sizeOfEArray on CTDImpl from the math schema package; the
                // element name stands as the method gives it.
                return ((CTDImpl) target).sizeOfEArray();
            }
            case 9: {
                return ((CTDLblsImpl) target).sizeOfDLblArray();
            }
            case 10: {
                return ((CTDashStopListImpl) target).sizeOfDsArray();
            }
            case 11: {
                return ((CTDataBarImpl) target).sizeOfCfvoArray();
            }
            case 12: {
                return ((CTDataFieldsImpl) target).sizeOfDataFieldArray();
            }
            case 13: {
                return ((CTDataValidationsImpl) target).sizeOfDataValidationArray();
            }
            case 14: {
                return ((CTDefinedNamesImpl) target).sizeOfDefinedNameArray();
            }
            case 15: {
                return ((CTDoughnutChartImpl) target).sizeOfSerArray();
            }
            case 16: {
                return ((CTDxfsImpl) target).sizeOfDxfArray();
            }
            case 17: {
                return ((CTEffectStyleListImpl) target).sizeOfEffectStyleArray();
            }
            case 18: {
                return ((CTEmbeddedFontListImpl) target).sizeOfEmbeddedFontArray();
            }
            case 19: {
                return ((CTEndnotesImpl) target).sizeOfEndnoteArray();
            }
            // Kinds 20, 21 and 22 call the same sizeOfExtArray method on three different
            // CTExtensionListImpl classes, from the presentation, spreadsheet and chart packages
            // in that order. Each kind therefore needs a target of its own package's class.
            case 20: {
                return ((CTExtensionListImpl) target).sizeOfExtArray();
            }
            case 21: {
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) target).sizeOfExtArray();
            }
            case 22: {
                return ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl) target).sizeOfExtArray();
            }
            case 23: {
                return ((CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
            }
            case 24: {
                return ((CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
            }
            case 25: {
                return ((CTExternalRowImpl) target).sizeOfCellArray();
            }
            case 26: {
                return ((CTExternalSheetDataImpl) target).sizeOfRowArray();
            }
            case 27: {
                return ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
            }
            case 28: {
                return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
            }
            // Worked case: new CollectionSizeSupplier(fills, 29).get(), with a CTFillsImpl holding
            // three fill elements, lands here and returns Integer 3. Kind -1 or 40 lands here as
            // well.
            default: {
                return ((CTFillsImpl) target).sizeOfFillArray();
            }
        }
    }
}
