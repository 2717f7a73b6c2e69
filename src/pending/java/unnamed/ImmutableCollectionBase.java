/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException, and
 * subclasses supply contains, iteratorImpl and isPartialView. Copying goes through copyInto, which
 * walks the iterator. toArray either copies a subclass's backing array exposed by internalArray or
 * fills an array of the right size. ArrayBuilder grows its backing array through expandCapacity
 * and can bulk-copy from another such collection.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    /**
     * Passed to toArray so a result of the right size is allocated; for an empty collection this
     * shared array itself is returned.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    /**
     * Writes elements from slot i onward and returns the slot after the last one written, so 3
     * elements from i=2 fill slots 2 to 4 and return 5. The array must have room, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyInto(int i, Object[] objArr) {
        Iterator iterator = iteratorImpl();
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }

    /**
     * An array-backed subclass returns its array here and overrides the start and end methods;
     * null makes toArray copy through the iterator instead.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    public abstract eej iteratorImpl();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        // A too-small array is replaced: by a copy of the backing array when there is one,
        // otherwise by what pce.b returns for size.
        if (objArr.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // Returns at once without copyInto, since pce.a builds the result from the backing
                // range.
                return pce.a(internal, objArr, internalArrayEnd(), internalArrayStart());
            }
            objArr = pce.b(size, objArr);
        } else if (objArr.length > size) {
            // A larger array gets null just after the last element, so size 2 in an array of 5
            // sets slot 2 to null.
            objArr[size] = null;
        }
        copyInto(0, objArr);
        return objArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * An empty collection returns the shared zhf.e list; any other copies into a new array of
     * exactly size elements and wraps it with ti9.m.
     */
    public ti9 toImmutableList() {
        if (isEmpty()) {
            ti9.b b = ti9.b;
            return zhf.e;
        }
        Object[] array = toArray(EMPTY_ARRAY);
        ti9.b b = ti9.b;
        return ti9.m(array.length, array);
    }

    public static abstract class BuilderBase {
        public abstract BuilderBase add(Object obj);

        /**
         * Keeps oldCapacity when it already fits. Otherwise it grows by half plus one, and if that
         * is still short it jumps to the smallest power of two at least minCapacity. For example,
         * old 4 and min 5 give 7, while old 4 and min 20 give 7 and then 32. A negative result is
         * clamped to Integer.MAX_VALUE. A negative minCapacity, which arises when size plus the
         * request overflows int, is reported through Errors.fail.
         */
        public static int expandCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity >= 0) {
                if (minCapacity <= oldCapacity) {
                    return oldCapacity;
                }

                oldCapacity += (oldCapacity >> 1) + 1;
                if (oldCapacity < minCapacity) {
                    oldCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }

                return oldCapacity < 0 ? Integer.MAX_VALUE : oldCapacity;
            } else {
                Errors.fail("cannot store more than MAX_VALUE elements");
                return 0;
            }
        }
    }

    public static abstract class ArrayBuilder extends BuilderBase {
        public Object[] contents;
        /**
         * When set, the next ensureCapacity copies the array even without growth and then clears
         * the flag.
         */
        public boolean forceCopy;
        public int size;

        public ArrayBuilder(int i) {
            du3.b(i, "initialCapacity");
            this.contents = new Object[i];
            this.size = 0;
        }

        public ArrayBuilder addItem(Object element) {
            // A null element is rejected with NullPointerException before any capacity change.
            element.getClass();
            ensureCapacity(1);
            Object[] objArr = this.contents;
            int i = this.size;
            this.size = i + 1;
            objArr[i] = element;
            return this;
        }

        @Override
        public BuilderBase add(Object obj) {
            return addItem(obj);
        }

        public final void ensureCapacity(int i) {
            Object[] objArr = this.contents;
            int length = objArr.length;
            int expandCapacity = BuilderBase.expandCapacity(length, this.size + i);
            // Reallocates only when the capacity must grow or forceCopy is set; otherwise contents
            // is kept as is.
            if (expandCapacity > length || this.forceCopy) {
                this.contents = Arrays.copyOf(this.contents, expandCapacity);
                this.forceCopy = false;
            }
        }

        /**
         * For any Collection, room is reserved once for its size. An ImmutableCollectionBase
         * source then copies straight into contents, bypassing addItem, and size moves to the
         * returned slot. Other iterables add their elements one at a time.
         */
        public final void appendAll(Iterable iterable) {
            if (iterable instanceof Collection) {
                Collection collection = (Collection) iterable;
                ensureCapacity(collection.size());
                if (collection instanceof ImmutableCollectionBase) {
                    this.size = ((ImmutableCollectionBase) collection).copyInto(this.size, this.contents);
                    return;
                }
            }
            for (Object obj : iterable) {
                add(obj);
            }
        }
    }
}
