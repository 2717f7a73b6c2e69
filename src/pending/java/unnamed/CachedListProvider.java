/*
 * Memoizes, per integer index, the list produced by measuring every measurable at that index with
 * the given constraints, while subclasses supply createEntry. The first call for an index measures
 * and stores the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CachedListProvider {
    public final IntObjectCache cache = IntObjectMaps.create();

    public abstract MeasuredEntry createEntry(int i, int i2, int i3, long j);

    public final List loadItems(MeasurableSource measurables, int index, long constraints) {
        IntObjectCache cache = this.cache;
        List result = (List) cache.get(index);
        // A hit returns the stored list even when the constraints differ from those of the call
        // that filled it.
        if (result != null) {
            return result;
        }
        MeasurableSourceImpl source = (MeasurableSourceImpl) measurables;
        List measurablesArray = source.measurablesAt(index);
        int fnChanged = measurablesArray.size();
        List placeables = new ArrayList(fnChanged);
        for (int j = 0; j < fnChanged; j++) {
            placeables.add(((Measurable) measurablesArray.get(j)).A(constraints));
        }
        cache.set(index, placeables);
        return placeables;
    }
}
