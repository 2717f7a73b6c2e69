/*
 * A growable list that keeps its elements in an Object array plus a count of the slots in use,
 * with one shared immutable empty instance. Each mutator calls ensureMutable first, shifts
 * elements with System.arraycopy when it inserts or removes, and increments modCount. Reads go
 * through checkIndex, so slots past size are never returned.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList extends MutableListBase implements RandomAccess {
    /**
     * Shared zero-capacity instance, built with the mutable flag false.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0, false);

    public Object[] array;
    /**
     * Count of leading slots in array that hold elements; the slots at size and above are spare
     * capacity.
     */
    public int size;

    private ArrayBackedList(Object[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    public ArrayBackedList() {
        this(new Object[10], 0, true);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        // An index equal to size is accepted and appends at the end.
        if (index < 0 || index > size) {
            Preconditions2.throwIndexError(size, DefinitionRegistrar.buildIndexMessage(index, "Index:", ", Size:"));
            return;
        }

        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // When the array is full, the prefix and the suffix are copied into the new array
            // separately, leaving a gap at index, so growing and shifting happen in one pass.
            final Object[] newArray = new Object[GrowthPolicy.newCapacity(size, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);

        Object element = array[index];

        // Removing the last element needs no shift. The slot just past the new size still holds
        // its old reference.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }

        size--;
        modCount++;
        return element;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object oldValue = array[index];
        array[index] = element;
        modCount++;
        return oldValue;
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        if(size == array.length){
            // The array grows to half again plus one, e.g. a full array of 10 becomes 16. The +1
            // lets a zero-length array, such as one from mutableCopyWithCapacity(0), grow to 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public  Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            Preconditions2.throwIndexError(size, DefinitionRegistrar.buildIndexMessage(index, "Index:", ", Size:"));
        }
    }

    @Override
    public ListCopy mutableCopyWithCapacity(int capacity) {
        // A capacity below size could not hold the current elements, so it is rejected.
        // Arrays.copyOf pads any extra capacity with nulls.
        if (capacity < size) {
            CoroutineErrors.throwUnsupported();
            return null;
        }
        Object[] arrayCopy = Arrays.copyOf(array, capacity);
        return new ArrayBackedList(arrayCopy, size, true);
    }
}
