/*
 * Converts between a JSON array and an AtomicLongArray, handing each element to the wrapped
 * element adapter. Reading collects elements into a list first because the array size is not known
 * until endArray is reached. Writing boxes each slot as a Long before passing it to the element
 * adapter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicLongArrayAdapter extends ValueAdapter {
    public final ValueAdapter elementAdapter;

    public AtomicLongArrayAdapter(ValueAdapter valueAdapter) {
        this.elementAdapter = valueAdapter;
    }

    @Override
    public final Object read(JsonSource jsonSource) {
        ArrayList arrayList = new ArrayList();
        jsonSource.beginArray();
        while (jsonSource.hasNext()) {
            // Each element read must come back as a Number, and longValue truncates any fraction,
            // so 2.9 becomes 2.
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(jsonSource)).longValue()));
        }
        jsonSource.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }

    @Override
    public final void write(JsonSink jsonSink, Object obj) {
        AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
        jsonSink.beginArray();
        int length = atomicLongArray.length();
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(jsonSink, Long.valueOf(atomicLongArray.get(i)));
        }
        jsonSink.endArray();
    }
}
