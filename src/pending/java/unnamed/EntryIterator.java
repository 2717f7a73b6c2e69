/*
 * Iterator over map entries that hands hasNext, next and remove straight to a Cursor built over a
 * MapSource. The cursor receives eight SlotImpl objects, each pointing back to this iterator, and
 * next casts whatever the cursor yields to Map.Entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, ClosableIterator {

    public final Cursor cursor;

    @Override
    public final void remove() {
        cursor.remove();
    }

    @Override
    public final boolean hasNext() {
        return cursor.hasMore;
    }

    @Override
    public final Object next() {
        return (Map.Entry) cursor.next();
    }

    public EntryIterator(MapSource iterableMapSource) {
        cursor = new Cursor(iterableMapSource, new Slot[]{
                new SlotImpl(this),
                new SlotImpl(this),
                new SlotImpl(this),
                new SlotImpl(this),
                new SlotImpl(this),
                new SlotImpl(this),
                new SlotImpl(this),
                new SlotImpl(this)
        });
    }
}
