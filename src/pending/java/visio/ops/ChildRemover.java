/*
 * Applies one of thirty operations, fixed by op at construction, to a target held only as Object.
 * Most ops cast the target to a Visio, VML or DrawingML schema type and remove the child at the
 * Integer index passed in; ops 2, 5 and 6 instead treat the argument as an element to add to an
 * ItemSink, KeyedEntryMap or ItemCollection. The target's type is checked only when accept runs,
 * by the cast for that op.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import items.Item;
import items.ItemSink;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

import keyed.KeyedEntry;
import keyed.KeyedEntryMap;

import collections.ItemCollection;

/**
 * Holds a target and op pair; one instance stands for a single fixed action that accept applies to
 * whatever argument it receives.
 */
public final class ChildRemover implements Consumer {
	/**
	 * Typed as Object so one class can serve every op; the matching type is enforced only by the
	 * cast inside accept.
	 */
	public final Object target;
	public final int op;

	/**
	 * Neither argument is checked here, so a target that does not match op is only found when
	 * accept first runs.
	 */
	public ChildRemover(Object target, int op) {
		this.op = op;
		this.target = target;
	}

	// op selects both the target's type and what is done with the argument
	@SuppressWarnings("unchecked")
	@Override
	public void accept(Object o) {
		// Casting the argument per case, rather than unboxing it once up front, lets ops 2, 5 and
		// 6 accept non-Integer arguments.
		switch (op) {
		case 0:
			((ShapesTypeImpl) target).removeShape((Integer) o);
			break;
		case 1:
			((StyleSheetsTypeImpl) target).removeStyleSheet((Integer) o);
			break;
		// Op 2 passes the argument to the sink's add as an Item; nothing is removed.
		case 2:
			((ItemSink) target).add((Item) o);
			break;
		case 3:
			((CTFormulasImpl) target).removeF((Integer) o);
			break;
		case 4:
			((CTHandlesImpl) target).removeH((Integer) o);
			break;
		// Op 5 files the entry in the map's entries under the entry's own key field.
		case 5:
			KeyedEntryMap map = ((KeyedEntryMap) target);
			KeyedEntry entry = (KeyedEntry) o;
			map.entries.put(entry.key, entry);
			break;
		// Op 6 calls put with the argument and null, then increments modCount by one; because the
		// increment comes second, a put that throws leaves modCount unchanged.
		case 6:
			ItemCollection collection = ((ItemCollection) target);
			collection.put(o, null);
			collection.modCount++;
			break;
		case 7:
			((CTCustSplitImpl) target).removeSecondPiePt((Integer) o);
			break;
		case 8:
			((CTDLblsImpl) target).removeDLbl((Integer) o);
			break;
		case 9:
			((CTDoughnutChartImpl) target).removeSer((Integer) o);
			break;
		case 10:
			((CTExtensionListImpl) target).removeExt((Integer) o);
			break;
		case 11:
			((CTLegendImpl) target).removeLegendEntry((Integer) o);
			break;
		case 12:
			((CTNumDataImpl) target).removePt((Integer) o);
			break;
		case 13:
			((CTPie3DChartImpl) target).removeSer((Integer) o);
			break;
		case 14:
			((CTPieChartImpl) target).removeSer((Integer) o);
			break;
		case 15:
			((CTPieSerImpl) target).removeDPt((Integer) o);
			break;
		case 16:
			((CTRadarSerImpl) target).removeDPt((Integer) o);
			break;
		case 17:
			((CTStrDataImpl) target).removePt((Integer) o);
			break;
		case 18:
			((CTConnectionSiteListImpl) target).removeCxn((Integer) o);
			break;
		case 19:
			((CTDashStopListImpl) target).removeDs((Integer) o);
			break;
		case 20:
			((CTEffectStyleListImpl) target).removeEffectStyle((Integer) o);
			break;
		case 21:
			((CTFontCollectionImpl) target).removeFont((Integer) o);
			break;
		case 22:
			((CTGeomGuideListImpl) target).removeGd((Integer) o);
			break;
		case 23:
			((CTGradientStopListImpl) target).removeGs((Integer) o);
			break;
		case 24:
			((CTLineStyleListImpl) target).removeLn((Integer) o);
			break;
		case 25:
			((CTOfficeArtExtensionListImpl) target).removeExt((Integer) o);
			break;
		case 26:
			((CTPath2DCubicBezierToImpl) target).removePt((Integer) o);
			break;
		case 27:
			((CTPath2DListImpl) target).removePath((Integer) o);
			break;
		case 28:
			((CTTableGridImpl) target).removeGridCol((Integer) o);
			break;
		// Every op outside 0 to 28, negatives included, lands here and casts the target to
		// CTTableImpl, so a stray op on any other target throws ClassCastException.
		default:
			((CTTableImpl) target).removeTr((Integer) o);
		}
	}
}
