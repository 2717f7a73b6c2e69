/*
 * Removes one indexed child element from an XmlBeans-backed Office Open XML element. The kind of
 * child is chosen by an integer variant fixed at construction. Each instance pairs a target
 * element with a variant. accept casts the target to that variant's concrete element class and
 * calls its positional remove method with the Integer it receives. One class thereby serves as a
 * Consumer for thirty element kinds, from spreadsheet pivot tables and merged cells to chart
 * series, math runs and custom document properties.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

/**
 * Implements the raw Consumer, so accept takes Object and nothing at compile time ties the item to
 * Integer or the variant to the target's class; the caller must keep both consistent.
 */
public final class IndexedRemover implements Consumer {
   /**
    * Selects the branch in accept: 0 to 28 each name one element class, and every other value,
    * including 29 and negatives, goes to the custom-properties branch.
    */
   public final int variant;
   /**
    * The element whose children are removed; its runtime class must be the one the variant's
    * branch casts to, or accept throws ClassCastException.
    */
   public final XmlComplexContentImpl target;

   public IndexedRemover(XmlComplexContentImpl target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void accept(Object item) {
      // Every branch casts the item to Integer and unboxes it, so a non-Integer throws
      // ClassCastException and a null throws NullPointerException before anything is removed.
      Integer index;
      switch (variant) {
         case 0:
            // Removal is by position among children of that one name: removing index 2 makes the
            // former index 3 the new index 2, so several removals on one target run from the
            // highest index down to reach the originally numbered elements.
            index = (Integer)item;
            ((CTIconSetImpl)target).removeCfvo(index.intValue());
            break;
         case 1:
            index = (Integer)item;
            ((CTIgnoredErrorsImpl)target).removeIgnoredError(index.intValue());
            break;
         case 2:
            index = (Integer)item;
            ((CTIndexedColorsImpl)target).removeRgbColor(index.intValue());
            break;
         case 3:
            index = (Integer)item;
            ((CTItemsImpl)target).removeItem(index.intValue());
            break;
         case 4:
            index = (Integer)item;
            ((CTLatentStylesImpl)target).removeLsdException(index.intValue());
            break;
         case 5:
            index = (Integer)item;
            ((CTLegendImpl)target).removeLegendEntry(index.intValue());
            break;
         case 6:
            index = (Integer)item;
            ((CTLineStyleListImpl)target).removeLn(index.intValue());
            break;
         case 7:
            index = (Integer)item;
            ((CTMCSImpl)target).removeMc(index.intValue());
            break;
         case 8:
            index = (Integer)item;
            ((CTMImpl)target).removeMr(index.intValue());
            break;
         case 9:
            index = (Integer)item;
            ((CTMRImpl)target).removeE(index.intValue());
            break;
         case 10:
            index = (Integer)item;
            ((CTMergeCellsImpl)target).removeMergeCell(index.intValue());
            break;
         // CTNumDataImpl here and CTPath2DCubicBezierToImpl in case 19 both expose removePt; the
         // variant, not the method name, decides which class the target must be.
         case 11:
            index = (Integer)item;
            ((CTNumDataImpl)target).removePt(index.intValue());
            break;
         case 12:
            index = (Integer)item;
            ((CTNumFmtsImpl)target).removeNumFmt(index.intValue());
            break;
         case 13:
            index = (Integer)item;
            ((CTNumImpl)target).removeLvlOverride(index.intValue());
            break;
         case 14:
            index = (Integer)item;
            ((CTOMathParaImpl)target).removeOMath(index.intValue());
            break;
         case 15:
            index = (Integer)item;
            ((CTOfficeArtExtensionListImpl)target).removeExt(index.intValue());
            break;
         case 16:
            index = (Integer)item;
            ((CTOleObjectsImpl)target).removeOleObject(index.intValue());
            break;
         case 17:
            index = (Integer)item;
            ((CTPageBreakImpl)target).removeBrk(index.intValue());
            break;
         case 18:
            index = (Integer)item;
            ((CTPageFieldsImpl)target).removePageField(index.intValue());
            break;
         case 19:
            index = (Integer)item;
            ((CTPath2DCubicBezierToImpl)target).removePt(index.intValue());
            break;
         case 20:
            index = (Integer)item;
            ((CTPath2DListImpl)target).removePath(index.intValue());
            break;
         // Cases 21 and 22 both remove a series, one from a 3-D pie chart and one from a flat pie
         // chart, so the target's chart class must still match the variant.
         case 21:
            index = (Integer)item;
            ((CTPie3DChartImpl)target).removeSer(index.intValue());
            break;
         case 22:
            index = (Integer)item;
            ((CTPieChartImpl)target).removeSer(index.intValue());
            break;
         case 23:
            index = (Integer)item;
            ((CTPieSerImpl)target).removeDPt(index.intValue());
            break;
         case 24:
            index = (Integer)item;
            ((CTPivotAreaReferenceImpl)target).removeX(index.intValue());
            break;
         case 25:
            index = (Integer)item;
            ((CTPivotAreaReferencesImpl)target).removeReference(index.intValue());
            break;
         case 26:
            index = (Integer)item;
            ((CTPivotCacheRecordsImpl)target).removeR(index.intValue());
            break;
         case 27:
            index = (Integer)item;
            ((CTPivotCachesImpl)target).removePivotCache(index.intValue());
            break;
         case 28:
            index = (Integer)item;
            ((CTPivotFieldsImpl)target).removePivotField(index.intValue());
            break;
         // An unexpected variant is not rejected here but treated as a custom-properties target,
         // failing only at the cast if the target is something else.
         default:
            index = (Integer)item;
            ((CTPropertiesImpl)target).removeProperty(index.intValue());
      }

   }
}
